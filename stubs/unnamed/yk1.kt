// Stand-in for kotlinx.coroutines' StateFlowImpl under its renamed name: a MutableStateFlow whose
// `i` is compareAndSet. Hands on to the real kotlinx MutableStateFlow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class yk1 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
