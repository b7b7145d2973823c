// Stands in for the place Compose ui's AndroidComposeView keeps the current input method session:
// the view's onCreateInputConnection asks it.
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

class ViewSessionHolder {
    @JvmField
    var session: ViewSession? = null

    fun createInputConnection(outAttributes: EditorInfo): InputConnection? = session?.createInputConnection(outAttributes)
}
