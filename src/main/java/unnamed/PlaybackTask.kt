package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Replays event [eventId] (a dry run when [dryRun]); the status names the run it went into. */
class PlaybackTask(
    private val viewModel: SessionViewModel,
    private val eventId: Long,
    private val dryRun: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val uiState = viewModel.state as MutableStateFlow<UiState>
        val value = runCatching { viewModel.repository.client.replayEvent(eventId, "", dryRun) }
        value.onSuccess { runId ->
            val text = if (dryRun) "Dry run: replayed into run #$runId" else "Replayed into run #$runId"
            uiState.update { it.copy(busy = false, status = text) }
        }
        val e = value.exceptionOrNull()
        if (e != null) {
            // busy is cleared whatever the error, so a later replay is not blocked.
            if (viewModel.handleSessionExpired(e)) {
                uiState.update { it.copy(busy = false) }
            } else {
                uiState.update { it.copy(busy = false, status = e.message ?: "Replay failed") }
            }
        }
    }
}
