// Stands in for Compose foundation's awaitEachGesture, and calls hand-written suspend lambdas
// (Function2 / Function3 taking a continuation last) from Kotlin suspend code.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object GestureHelpers {
    /** awaitEachGesture { block }: runs block for one gesture after another until cancelled. */
    @JvmStatic
    fun awaitEachGesture(scope: GestureInputScope, block: GestureBlock, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            while (currentCoroutineContext().isActive) {
                call2(block, scope)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Calls a suspend (A) -> R written as a Function2 (value, continuation). */
    suspend fun call2(function: Any, value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        (function as Function2<Any?, Any?, Any?>).invoke(value, c)
    }

    /** Calls a suspend (A, B) -> R written as a Function3 (first, second, continuation). */
    suspend fun call3(function: Any, first: Any?, second: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        (function as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, c)
    }
}
