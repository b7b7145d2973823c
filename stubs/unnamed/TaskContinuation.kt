// Stands in for kotlin.coroutines.Continuation as the renamed helpers call it.
package unnamed

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>
