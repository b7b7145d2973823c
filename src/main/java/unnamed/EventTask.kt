/*
 * Loads one event's detail into the view model's shared UI state. On success the event becomes
 * selectedEvent and eventDetailLoading is cleared; on failure the error goes first to
 * handleSessionExpired.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Opens event [eventId]: GET /api/events/{id} into selectedEvent. */
class EventTask(
    private val viewModel: SessionViewModel,
    private val eventId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.getEvent(eventId) }
        value.onSuccess { event -> uiState.update { it.copy(selectedEvent = event, eventDetailLoading = false) } }
        val e = value.exceptionOrNull()
        // If handleSessionExpired returns true, nothing more is written. Otherwise loading ends
        // and the message, or a fallback text, becomes eventDetailError.
        if (e != null && !viewModel.handleSessionExpired(e)) {
            uiState.update { it.copy(eventDetailLoading = false, eventDetailError = e.message ?: "Failed to load event") }
        }
    }
}
