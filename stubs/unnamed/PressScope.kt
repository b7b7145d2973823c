// Stands in for Compose foundation's PressGestureScopeImpl: a press handler waits in
// tryAwaitRelease until the gesture is released (true) or cancelled (false); reset starts a new
// gesture. A kotlinx Mutex does the waiting, as in Compose.
package unnamed

import kotlinx.coroutines.sync.Mutex

class PressScope(@JvmField val input: GestureInputScope) {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
