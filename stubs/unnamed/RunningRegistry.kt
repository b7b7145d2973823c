// Stand-in for the part of Compose runtime's Recomposer.Companion that keeps the running
// recomposers (_runningRecomposers): removeRunning(info).
package unnamed

object RunningRegistry {
    @JvmStatic
    fun unregister(info: Any?) {
        val active = RecomposeController.ACTIVE_INSTANCES
        while (true) {
            val current = active.value
            val updated = current.minus(info)
            if (current === updated || active.compareAndSet(current, updated)) return
        }
    }
}
