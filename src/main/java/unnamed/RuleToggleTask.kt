/*
 * Sends the enabled flag for one rule and folds the rule the server returns back into UiState in
 * one update, so status, selection and list change together; failures go through actionFailed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Enables or disables rule [ruleId]; the returned rule replaces the selection and its list entry. */
class RuleToggleTask(
    private val viewModel: SessionViewModel,
    private val ruleId: String,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val value = runCatching { viewModel.repository.client.setRuleEnabled(ruleId, enabled) }
        value.onSuccess { rule ->
            uiState.update { current ->
                val selected = current.selectedRule
                // The status follows the returned rule.enabled, not the requested flag. The
                // selection is swapped only when its id matches, and in the list only
                // WorkflowSummary entries with that id are replaced; all other entries stay as
                // they are.
                current.copy(
                    busy = false,
                    status = "Rule '${rule.name}' " + (if (rule.enabled) "enabled" else "disabled"),
                    selectedRule = if (selected != null && selected.id == rule.id) rule else selected,
                    rules = current.rules.map { if (it is WorkflowSummary && it.id == rule.id) rule else it },
                )
            }
        }
        value.exceptionOrNull()?.let { uiState.actionFailed(viewModel, it, "Could not change the rule") }
    }
}
