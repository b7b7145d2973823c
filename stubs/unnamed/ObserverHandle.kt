// Stand-in for Compose runtime's ObserverHandle of Snapshot.registerApplyObserver: dispose()
// removes the observer again.
package unnamed

class ObserverHandle(@JvmField val observer: Function2<Any?, Any?, Any?>) {
    fun dispose() {
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = ListOps.minus(SnapshotGlobals.applyObservers, observer)
        }
    }
}
