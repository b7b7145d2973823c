// Stands in for the awaitEachGesture block of Compose foundation's detectTapAndPress (kind 0 of a
// shared suspend lambda class): per gesture, reset the press scope, wait for the down and start
// onPress, then wait for the up: an up releases the press and calls onTap, a cancel cancels it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureBlock(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3Type,
    @JvmField val onTap: Function1Type?,
    @JvmField val pressScope: PressScope,
    @JvmField val completion: TaskContinuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run(input as GestureInputScope) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(input: GestureInputScope) {
        scope.launch { pressScope.reset() }
        val down = input.awaitFirstDown()
        scope.launch { GestureHelpers.call3(onPress, pressScope, down) }
        val up = input.waitForUpOrCancellation()
        if (up == null) {
            scope.launch { pressScope.cancel() }
        } else {
            scope.launch { pressScope.release() }
            onTap?.invoke(up)
        }
    }
}
