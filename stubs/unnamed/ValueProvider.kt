// Stands in for the snapshotFlow reader lambda `{ state.value }` (kind 0 of a shared lambda class).
package unnamed

class ValueProvider(@JvmField val state: ValueState, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
