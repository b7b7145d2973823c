// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (BaseContinuationImpl): the base of
// hand-written suspend lambdas with a `label` state machine. invoke(value, completion) builds a
// fresh task through create and runs it; resumeWith re-enters invokeSuspended and completes the
// completion unless the body suspended again.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: TaskContinuation?,
) : Continuation<Any?>, Function2<Any?, Any?, Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the body from its current label; `result` is the resumed value or a [ResultFailure]. */
    abstract fun invokeSuspended(result: Any?): Any?

    /** A fresh task for [value], completing into [completion]. */
    abstract fun create(completion: TaskContinuation, value: Any?): TaskContinuation

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as TaskContinuation, value) as SuspendLambdaBase).invokeSuspended(UnitValue.INSTANCE)

    override fun resumeWith(result: Result<Any?>) {
        val input: Any? = result.exceptionOrNull()?.let { ResultFailure(it) } ?: result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspended(input)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val done = completion
        if (done != null) done.resumeWith(outcome) else outcome.getOrThrow()
    }
}
