// Stand-in for kotlin suspend lambdas `suspend CoroutineScope.() -> Unit` that several tasks build,
// one class with a kind per body (as the compiler's shared lambda classes do):
//  6: collect `source` and send every value to `target` (flowWithLifecycle's repeat block; the
//     EmitScope is the producer's scope).
// 11: the Recomposer's loop: run the FrameBody with the frame clock (case 9 of ConnectionTask).
// invoke(scope, completion) runs the body as real Kotlin suspend code.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TaskBlock : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val completion: TaskContinuation?

    constructor(source: FlowSource, target: ProducerTarget, emitScope: EmitScope, completion: TaskContinuation?, kind: Int) {
        this.kind = kind
        this.arg0 = source
        this.arg1 = target
        this.arg2 = emitScope
        this.completion = completion
    }

    /** Kind 11: the Recomposer's recompositionRunner block, coroutineScope { body(clock) }. */
    constructor(body: FrameBody, clock: FrameClock, completion: TaskContinuation?, kind: Int) {
        this.kind = kind
        this.arg0 = body
        this.arg1 = clock
        this.arg2 = null
        this.completion = completion
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run(scope) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: Any?): Any? {
        when (kind) {
            6 -> {
                val target = arg1 as ProducerTarget
                (arg0 as FlowSource).collect { target.send(it) }
            }
            11 -> (arg0 as FrameBody).run(scope as kotlinx.coroutines.CoroutineScope, arg1 as FrameClock)
            else -> throw IllegalStateException("TaskBlock kind $kind has no body")
        }
        return Unit
    }
}
