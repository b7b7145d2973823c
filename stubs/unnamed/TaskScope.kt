// Stand-in for kotlinx.coroutines' CoroutineScope as the renamed code calls it; context() is its
// coroutineContext.
package unnamed

import kotlin.coroutines.CoroutineContext

typealias TaskScope = kotlinx.coroutines.CoroutineScope

fun TaskScope.context(): CoroutineContext = coroutineContext
