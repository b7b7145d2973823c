// Stands in for the runner of a node's input job (ConnectionTask case 1): state is what the owner
// prepared for the input; run performs the start action, runs the body on the state, and always
// ends with the finish callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NodeRunner(private val body: suspend (state: Any?) -> Unit) {
    @JvmField
    var state: Any? = null

    fun run(action: RunnerAction, callback: RunnerCallback, continuation: Continuation<Any?>): Any? {
        val work: suspend () -> Any? = {
            action.invoke()
            try {
                body(state)
            } finally {
                callback.invoke()
            }
            Unit
        }
        return work.startCoroutineUninterceptedOrReturn(continuation)
    }
}
