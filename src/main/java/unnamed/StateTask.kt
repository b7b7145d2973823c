/*
 * Loads up to 100 events through the client, filtered by the app and type filters of a UiState
 * snapshot, and writes either the list or the error into the live state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the events with the filters of [filters] (the state before the load began). */
class StateTask(
    private val viewModel: SessionViewModel,
    private val filters: UiState,
    completion: Continuation<*>?,
    tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching {
            // The filters come from the snapshot, so filter edits made while the request runs do
            // not change this load. Success also clears any earlier eventsError.
            viewModel.repository.client.listEvents(filters.eventAppFilter, filters.eventTypeFilter, 100)
        }
        value.onSuccess { list -> uiState.update { it.copy(events = list, eventsLoading = false, eventsError = null) } }
        val e = value.exceptionOrNull()
        if (e != null && !viewModel.handleSessionExpired(e)) {
            uiState.update { it.copy(eventsLoading = false, eventsError = e.message ?: "Failed to load events") }
        }
    }
}
