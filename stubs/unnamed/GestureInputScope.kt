// Stands in for Compose ui's PointerInputScope / AwaitPointerEventScope: pointer events arrive
// through a channel (down, up, cancel at packed offsets: x float bits high, y low), and the
// gesture code awaits them.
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

    /** awaitFirstDown(): the position of the next down; ups and cancels before it are dropped. */
    suspend fun awaitFirstDown(): Long {
        while (true) {
            val (kind, offset) = events.receive()
            if (kind == DOWN) return offset
        }
    }

    /** waitForUpOrCancellation(): the position of the up, or null when the gesture was cancelled. */
    suspend fun waitForUpOrCancellation(): Long? {
        while (true) {
            val (kind, offset) = events.receive()
            when (kind) {
                UP -> return offset
                CANCEL -> return null
            }
        }
    }

    companion object {
        private const val DOWN = 0
        private const val UP = 1
        private const val CANCEL = 2

        /** Offset(x, y) packed. */
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
