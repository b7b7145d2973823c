// Stand-in for Compose runtime's emptyLambda: the do-nothing action given to advanceGlobalSnapshot.
package unnamed

object SnapshotActions {
    @JvmField
    val NO_OP: (Any?) -> Unit = { }
}
