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
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.replayEvent(eventId, "", dryRun) }
        value.onSuccess { runId ->
            val text = if (dryRun) "Dry run: replayed into run #$runId" else "Replayed into run #$runId"
            uiState.update { it.copy(busy = false, status = text) }
        }
        value.exceptionOrNull()?.let { uiState.actionFailed(viewModel, it, "Replay failed") }
    }
}

/**
 * An action task failed: busy is cleared whatever the error, so a later action is not blocked;
 * unless the session expired, the status says why (or [fallback]).
 */
internal fun MutableStateFlow<UiState>.actionFailed(viewModel: SessionViewModel, e: Throwable, fallback: String) {
    val expired = viewModel.handleSessionExpired(e)
    update { if (expired) it.copy(busy = false) else it.copy(busy = false, status = e.message ?: fallback) }
}
