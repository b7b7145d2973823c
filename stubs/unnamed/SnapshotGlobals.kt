// Stand-in for Compose runtime's global snapshot bookkeeping (SnapshotKt): the apply observers
// and the state objects written since the last apply notification. A write to a state object
// (recordWrite) schedules sendApplyNotifications on the main looper, which tells every apply
// observer which states changed (as Snapshot.sendApplyNotifications does on Android).
package unnamed

import android.os.Handler
import android.os.Looper

object SnapshotGlobals {
    @JvmField
    val lock = Any()

    @JvmField
    var applyObservers: List<Function2<Any?, Any?, Any?>> = emptyList()

    private val pendingWrites = LinkedHashSet<Any>()
    private var scheduled = false

    /** A state object was written: its change will reach the apply observers. */
    @JvmStatic
    fun recordWrite(state: Any) {
        val post: Boolean
        synchronized(lock) {
            pendingWrites.add(state)
            post = !scheduled
            scheduled = true
        }
        if (post) {
            Handler(Looper.getMainLooper()).post { sendApplyNotifications() }
        }
    }

    /** Snapshot.sendApplyNotifications: hands the written states to each apply observer. */
    @JvmStatic
    fun sendApplyNotifications() {
        val changed: Set<Any>
        val observers: List<Function2<Any?, Any?, Any?>>
        synchronized(lock) {
            scheduled = false
            if (pendingWrites.isEmpty()) return
            changed = LinkedHashSet(pendingWrites)
            pendingWrites.clear()
            observers = applyObservers
        }
        for (observer in observers) {
            observer.invoke(changed, null)
        }
    }

    /** advanceGlobalSnapshot(action): runs action, then sends the pending apply notifications. */
    @JvmStatic
    fun advance(action: (Any?) -> Unit) {
        action(null)
        sendApplyNotifications()
    }
}
