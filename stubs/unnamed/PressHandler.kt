// Stands in for clickable's onPress lambda (handlePressInteraction): when the node is enabled, a
// press is emitted and held in pressed until the gesture is released or cancelled, which emits
// "release" or "cancel" and clears pressed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PressHandler(
    @JvmField val callbacks: TapCallbacks,
    @JvmField val pressed: ValueState,
    @JvmField val source: PressSource,
    @JvmField val completion: TaskContinuation?,
) : Function3Type {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pressScope: Any?, offset: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run(pressScope as PressScope, offset as Long) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(pressScope: PressScope, offset: Long) {
        if (!callbacks.enabled) return
        source.emit("press")
        (pressed as? ValueStateImpl)?.setValue(offset)
        val released = pressScope.tryAwaitRelease()
        source.emit(if (released) "release" else "cancel")
        (pressed as? ValueStateImpl)?.setValue(null)
    }
}
