// Stand-in name for the upstream of a lifecycle-bound flow: a kotlinx.coroutines Flow.
package unnamed

typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
