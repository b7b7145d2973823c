// Stand-in for Compose runtime's MonotonicFrameClock (AndroidUiFrameClock): withFrameNanos runs
// onFrame in the next frame, a message on the main looper.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FrameClock {
    private val handler = Handler(Looper.getMainLooper())

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val frame = Runnable {
            val result = runCatching { onFrame(System.nanoTime()) }
            result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
        }
        handler.post(frame)
        cont.invokeOnCancellation { handler.removeCallbacks(frame) }
    }
}
