// Stands in for Compose ui's InputMethodSession: opening and closing restart the view's input;
// closing ends the handwriting requests that AsyncBlock collects.
package unnamed

import android.view.View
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
}
