// Stand-in for the body of androidx.lifecycle's repeatOnLifecycle inside its coroutineScope: while
// the tracker is at least `target`, `block` runs in a new coroutine of the scope; it is cancelled
// when the state drops below `target` and started again when it comes back. The block ends when
// the lifecycle is destroyed. Runs are serialised with a Mutex, as in androidx. kind is the
// lambda's kind number (9). The suspending work is done by kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleBlock(
    @JvmField val tracker: LifecycleTracker,
    @JvmField val target: LifecycleState,
    @JvmField val block: Any,
    @JvmField val completion: TaskContinuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        if (tracker.currentState == LifecycleState.DESTROYED) return
        val work = block as suspend CoroutineScope.() -> Any?
        var launchedJob: Job? = null
        var observer: ((LifecycleState) -> Unit)? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val mutex = Mutex()
                val onChange: (LifecycleState) -> Unit = { state ->
                    if (target != LifecycleState.DESTROYED && state.isAtLeast(target)) {
                        if (launchedJob == null) {
                            launchedJob = scope.launch {
                                mutex.withLock { coroutineScope { work() } }
                            }
                        }
                    } else {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (state == LifecycleState.DESTROYED && cont.isActive) cont.resume(Unit)
                }
                observer = onChange
                tracker.addObserver(onChange)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { tracker.removeObserver(it) }
        }
    }
}
