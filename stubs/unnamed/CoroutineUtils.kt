// Stands in for renamed kotlinx.coroutines / Compose foundation helpers: launch (hands on to
// kotlinx launch) and dispose (CoreTextField's endInputSession, the finally
// of its input session effect).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        @Suppress("UNCHECKED_CAST")
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun dispose(state: ToggleState) {
        ListFactory.endInputSession(state)
    }
}
