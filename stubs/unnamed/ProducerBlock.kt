// Stands in for Compose runtime's snapshotFlow producer: emits the provider's value, then every
// new value (the stand-in checks once per frame, 16 ms, instead of observing snapshot applies).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProducerBlock(@JvmField val provider: Function0<*>, @JvmField val completion: TaskContinuation?) {
    suspend fun produce(out: FlowCollector<Any?>) {
        var last: Any? = NONE
        while (true) {
            val value = provider.invoke()
            if (last === NONE || value != last) {
                last = value
                out.emit(value)
            }
            delay(16)
        }
    }

    private companion object {
        val NONE = Any()
    }
}
