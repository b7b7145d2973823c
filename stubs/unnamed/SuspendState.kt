// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
