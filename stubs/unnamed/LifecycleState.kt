// Stand-in for androidx.lifecycle.Lifecycle.State: the states of a lifecycle in their order.
package unnamed

enum class LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    fun isAtLeast(state: LifecycleState): Boolean = compareTo(state) >= 0
}
