// Stands in for CoreTextField's collector of `snapshotFlow { writeable }` (kind 1 of a shared
// lambda class): a writeable, focused field gets an input session, any other ends it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectorBlock(
    @JvmField val state: ToggleState,
    @JvmField val textInputService: SelectionSource,
    @JvmField val imeOptions: SelectionCallbacks,
    @JvmField val manager: TextFieldSelectionManager,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && state.isFocused()) {
            ListFactory.startInputSession(textInputService, state, manager.value, imeOptions, manager.offsetMapping)
        } else {
            ListFactory.endInputSession(state)
        }
    }
}
