// Stand-in for Compose runtime's Recomposer: it knows the compositions, tracks its state, and
// its recompose loop (runRecomposeAndApplyChanges = ConnectionTask case 9 with FrameBody and
// FrameClock) recomposes invalidated compositions on the main looper. A snapshot change (a state
// write seen by the ApplyObserver) invalidates every composition: the stand-in does not track
// which composition read which state.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RecomposeController {
    @JvmField
    val lock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val stateFlow = MutableStateFlow<Any>(ControllerState.Inactive)

    @JvmField
    var runnerJob: Job? = null

    /** RecomposerInfo: this recomposer's entry in ACTIVE_INSTANCES. */
    @JvmField
    val info: Any = Info(this)

    class Info(@JvmField val controller: RecomposeController)

    private val compositions = ArrayList<CompositionRef>()
    private var snapshotChanged = false
    private var closed = false
    private var workContinuation: CancellableContinuation<Unit>? = null

    @JvmField
    val clock = FrameClock()

    fun knownCompositions(): List<Any?> = ArrayList<Any?>(compositions)

    private fun hasWorkLocked(): Boolean = snapshotChanged || compositions.any { it.hasInvalidations() }

    /** Recomputes the state; returns the waiting loop's continuation to resume when work is ready. */
    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        val newState = when {
            closed || closeCause != null -> if (runnerJob == null) ControllerState.ShutDown else ControllerState.ShuttingDown
            runnerJob == null -> if (hasWorkLocked()) ControllerState.InactivePendingWork else ControllerState.Inactive
            hasWorkLocked() -> ControllerState.PendingWork
            else -> ControllerState.Idle
        }
        stateFlow.value = newState
        if (newState == ControllerState.PendingWork || newState <= ControllerState.ShuttingDown) {
            val cont = workContinuation
            workContinuation = null
            return cont
        }
        return null
    }

    /** Called by the ApplyObserver with the states written since the last notification. */
    fun recordSnapshotChanges(changed: Set<*>) {
        if (changed.isNotEmpty()) snapshotChanged = true
    }

    /** A composition was added or invalidated: wakes the loop. */
    fun compositionChanged() {
        synchronized(lock) { deriveStateLocked() }?.resume(Unit)
    }

    fun register(composition: CompositionRef) {
        synchronized(lock) {
            if (!compositions.contains(composition)) compositions.add(composition)
            deriveStateLocked()
        }?.resume(Unit)
    }

    fun unregister(composition: CompositionRef) {
        synchronized(lock) {
            compositions.remove(composition)
            deriveStateLocked()
        }
    }

    fun shouldKeepRecomposing(): Boolean = synchronized(lock) { !closed && closeCause == null }

    suspend fun awaitWorkAvailable() {
        if (synchronized(lock) { hasWorkLocked() || closed }) return
        suspendCancellableCoroutine<Unit> { cont ->
            val now = synchronized(lock) {
                if (hasWorkLocked() || closed) {
                    true
                } else {
                    workContinuation = cont
                    false
                }
            }
            if (now) cont.resume(Unit)
        }
    }

    /** One frame's work: recompose every invalidated composition. */
    fun recomposePending() {
        val toRecompose = synchronized(lock) {
            if (snapshotChanged) {
                snapshotChanged = false
                compositions.forEach { it.invalidateAll() }
            }
            ArrayList(compositions)
        }
        for (composition in toRecompose) {
            composition.recompose()
        }
        synchronized(lock) { deriveStateLocked() }
    }

    /** Recomposer.runRecomposeAndApplyChanges, launched in scope (ConnectionTask case 9). */
    @Suppress("UNCHECKED_CAST")
    fun runRecomposeAndApplyChanges(scope: CoroutineScope): Job {
        val task = ConnectionTask(this, FrameBody(this), clock, null)
        return scope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    /** Recomposer.cancel: the loop ends. */
    fun cancel() {
        val job = synchronized(lock) {
            closed = true
            deriveStateLocked()?.resume(Unit)
            runnerJob
        }
        job?.cancel()
    }

    companion object {
        /** The running recomposers' infos (Recomposer._runningRecomposers). */
        @JvmField
        val ACTIVE_INSTANCES = MutableStateFlow(LinkedSet.EMPTY)
    }
}
