// Stands in for Compose ui's InputMethodManagerImpl: the view's InputMethodManager calls.
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewHandle(@JvmField val view: View) {
    /**
     * Counts restartInput calls; Compose's InputMethodManagerImpl keeps no such counter.
     */
    @JvmField
    var restarts = 0

    private val manager: InputMethodManager?
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun restartInput() {
        restarts++
        manager?.restartInput(view)
    }

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) manager?.startStylusHandwriting(view)
    }
}
