// Stands in for kotlinx.coroutines' CoroutineScope as the node runner's receiver.
package unnamed

typealias RunnerScope = kotlinx.coroutines.CoroutineScope
