// Stands in for the suspend lambda an input method session launches when stylus handwriting is on
// (kind 4 of a shared lambda class): each handwriting request of the session held in holder
// starts stylus handwriting on the view, until the session closes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield

class AsyncBlock(
    @JvmField val holder: ViewSessionHolder,
    @JvmField val handle: ViewHandle,
    @JvmField val completion: TaskContinuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = {
            // The session is stored in the holder right after this block is launched.
            yield()
            val session = holder.session
            if (session != null) {
                for (request in session.handwritingRequests) handle.startStylusHandwriting()
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
