// Stands in for a kotlinx flow built from a producer (kind 5: flow { producer }): collect runs it
// through kotlinx.coroutines' flow and hands each value to the collector.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class DataChannel(@JvmField val kind: Int, @JvmField val producer: ProducerBlock) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            flow { producer.produce(this) }.collect(collector)
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
