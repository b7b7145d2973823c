// Stands in for Compose ui's PointerInputScope / AwaitPointerEventScope: pointer events arrive
// through a channel (down and up at packed offsets: x float bits high, y low), and the gesture
// code awaits them. Nothing here cancels a gesture.
package unnamed

import kotlinx.coroutines.channels.Channel

class GestureInputScope {
    private val events = Channel<Pair<Int, Long>>(Channel.UNLIMITED)

    fun down(x: Float, y: Float) {
        events.trySend(DOWN to pack(x, y))
    }

    fun up(x: Float, y: Float) {
        events.trySend(UP to pack(x, y))
    }

    /** awaitFirstDown(): the position of the next down; ups before it are dropped. */
    suspend fun awaitFirstDown(): Long {
        while (true) {
            val (kind, offset) = events.receive()
            if (kind == DOWN) return offset
        }
    }

    /** waitForUpOrCancellation(): the position of the up (null would mean a cancelled gesture). */
    suspend fun waitForUpOrCancellation(): Long? {
        while (true) {
            val (kind, offset) = events.receive()
            if (kind == UP) return offset
        }
    }

    companion object {
        private const val DOWN = 0
        private const val UP = 1

        /** Offset(x, y) packed. */
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
