/*
 * Installs one rule template through the repository's client and reports the outcome in the shared
 * UI state; on success it also reloads the rules, and any thrown failure goes to actionFailed
 * instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Installs template [slug]; the status names the new rule and the connectors still missing, then rules reload. */
class TemplateTask(
    private val viewModel: SessionViewModel,
    private val slug: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.installTemplate(slug) }
        // An empty missing list gives just "Installed 'X'"; with [a, b] the status reads
        // "Installed 'X' — missing connectors: a, b".
        value.onSuccess { (name, missing) ->
            val text = "Installed '$name'" +
                (if (missing.isEmpty()) "" else " — missing connectors: " + missing.joinToString(", "))
            uiState.update { it.copy(busy = false, status = text) }
            viewModel.onRefreshRequested()
        }
        value.exceptionOrNull()?.let { uiState.actionFailed(viewModel, it, "Install failed") }
    }
}
