// Stand-in for androidx.lifecycle.Lifecycle (LifecycleRegistry): holds the current state and tells
// observers of each change. A new observer is told the current state at once, as the registry
// brings a new observer up to the current state.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class LifecycleTracker(initial: LifecycleState = LifecycleState.INITIALIZED) {
    private val observers = CopyOnWriteArrayList<(LifecycleState) -> Unit>()

    @Volatile
    private var state: LifecycleState = initial

    var currentState: LifecycleState
        get() = state
        set(value) {
            if (state == value) return
            state = value
            for (observer in observers) observer(value)
        }

    fun addObserver(observer: (LifecycleState) -> Unit) {
        observers.add(observer)
        observer(state)
    }

    fun removeObserver(observer: (LifecycleState) -> Unit) {
        observers.remove(observer)
    }
}
