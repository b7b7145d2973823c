// Stands in for Compose ui's AndroidPlatformTextInputSession (the view side): startSession opens
// the session and suspends until cancelled, then closes it (it never returns normally).
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

class ViewSessionHost(@JvmField val view: View) {
    fun startSession(session: ViewSession, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            session.open()
            try {
                awaitCancellation()
            } finally {
                session.dispose()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
