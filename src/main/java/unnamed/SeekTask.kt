/*
 * Fetches one run's detail into selectedRun and ends runDetailLoading. Any error other than an
 * expired session sets runDetailError, using a fallback text when the error has no message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Opens run [runId]: GET /api/runs/{id} into selectedRun. (The last argument is the caller's lambda tag.) */
class SeekTask(
    private val viewModel: SessionViewModel,
    private val runId: Long,
    completion: Continuation<*>?,
    tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.getRun(runId) }
        value.onSuccess { run -> uiState.update { it.copy(selectedRun = run, runDetailLoading = false) } }
        val e = value.exceptionOrNull()
        // When handleSessionExpired reports an expired session, the run-detail fields are left as
        // they are here.
        if (e != null && !viewModel.handleSessionExpired(e)) {
            uiState.update { it.copy(runDetailLoading = false, runDetailError = e.message ?: "Failed to load run") }
        }
    }
}
