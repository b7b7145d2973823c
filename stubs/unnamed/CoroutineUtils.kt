// Stands in for renamed kotlinx.coroutines / Compose foundation helpers: launch (hands on to
// kotlinx launch through ListFactory.F) and dispose (CoreTextField's endInputSession, the finally
// of its input session effect).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        ListFactory.F(scope, context, block, mask)

    @JvmStatic
    fun dispose(state: ToggleState) {
        ListFactory.endInputSession(state)
    }
}
