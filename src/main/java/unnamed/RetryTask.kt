/*
 * Retries a run through the client and reports the outcome in the shared UiState. Success clears
 * busy, writes a status naming the old and new run, then calls onRetryRequested; failure goes
 * through actionFailed with "Retry failed" as the fallback text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Retries run [runId], whole or from step [fromStep]; the status names the new run, then runs reload. */
class RetryTask(
    private val viewModel: SessionViewModel,
    private val runId: Long,
    private val fromStep: Int?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.retryRun(runId, fromStep) }
        // Example: runId 12, fromStep 3 and a new run id 15 give "Retried run #12 from step 3 as
        // run #15"; with fromStep null the middle part is empty.
        value.onSuccess { run ->
            val from = if (fromStep != null) " from step $fromStep" else ""
            uiState.update { it.copy(busy = false, status = "Retried run #$runId$from as run #${run.id}") }
            viewModel.onRetryRequested()
        }
        value.exceptionOrNull()?.let { uiState.actionFailed(viewModel, it, "Retry failed") }
    }
}
