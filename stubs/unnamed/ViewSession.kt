// Stands in for Compose ui's InputMethodSession: while open it makes input connections for the
// view through its callback; opening and closing restart the view's input; handwriting requests
// are queued for whoever collects them (AsyncBlock).
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.channels.Channel

class ViewSession(@JvmField val view: View, @JvmField val callback: SessionCallback, @JvmField val handle: ViewHandle) {
    @JvmField
    var isActive = false

    @JvmField
    val handwritingRequests = Channel<Unit>(Channel.CONFLATED)

    fun open() {
        isActive = true
        handle.restartInput()
    }

    fun dispose() {
        isActive = false
        handwritingRequests.close()
        handle.restartInput()
    }

    fun createInputConnection(outAttributes: EditorInfo): InputConnection? =
        if (isActive) callback.createInputConnection(outAttributes) else null

    fun requestStylusHandwriting() {
        handwritingRequests.trySend(Unit)
    }
}
