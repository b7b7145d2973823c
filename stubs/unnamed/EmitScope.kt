// Stand-in name for the scope a lifecycle-bound collection is started in: a kotlinx CoroutineScope.
package unnamed

typealias EmitScope = kotlinx.coroutines.CoroutineScope
