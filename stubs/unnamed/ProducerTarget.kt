// Stand-in name for where a lifecycle-bound flow sends its values: a kotlinx.coroutines SendChannel
// (the channel of a callbackFlow's ProducerScope).
package unnamed

typealias ProducerTarget = kotlinx.coroutines.channels.SendChannel<Any?>
