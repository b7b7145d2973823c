/*
 * Fetches one rule and stores it as the selected rule, ending the detail-loading flag either way
 * unless the session has expired.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Opens rule [ruleId]: GET /api/rules/{id} into selectedRule. */
class RuleTask(
    private val viewModel: SessionViewModel,
    private val ruleId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.getRule(ruleId) }
        value.onSuccess { rule -> uiState.update { it.copy(selectedRule = rule, ruleDetailLoading = false) } }
        val e = value.exceptionOrNull()
        // When handleSessionExpired takes the error, this task writes nothing more. Otherwise the
        // message, or the fallback text when it has none, goes into ruleDetailError.
        if (e != null && !viewModel.handleSessionExpired(e)) {
            uiState.update { it.copy(ruleDetailLoading = false, ruleDetailError = e.message ?: "Failed to load rule") }
        }
    }
}
