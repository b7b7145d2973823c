// Stand-in for the collecting coroutine of Compose runtime's collectAsState: collects a flow on
// the main looper (Dispatchers.Main.immediate) and hands each value to onValue.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowCollect {
    @JvmStatic
    fun onMain(flow: Flow<*>, onValue: (Any?) -> Unit): Job =
        CoroutineScope(Dispatchers.Main.immediate).launch {
            flow.collect { onValue(it) }
        }
}
