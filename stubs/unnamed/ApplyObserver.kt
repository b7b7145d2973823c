// Stand-in for the apply-observer lambda the Recomposer registers while it runs (kind 12 of the
// compiler's shared lambda class): changed states are handed to the controller, and a waiting
// recompose loop is woken when there is work.
package unnamed

import kotlin.coroutines.resume

class ApplyObserver(@JvmField val kind: Int, @JvmField val controller: RecomposeController) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val wake = synchronized(controller.lock) {
            if ((controller.stateFlow.value as ControllerState) >= ControllerState.Idle) {
                controller.recordSnapshotChanges(changed as Set<*>)
                controller.deriveStateLocked()
            } else {
                null
            }
        }
        wake?.resume(Unit)
        return Unit
    }
}
