/*
 * Saves one secret through the client. On success it clears busy, names the key in the status and
 * then calls onSignInRequested; a failure goes through actionFailed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Stores secret [key]; then connections and secrets reload. */
class SecretTask(
    private val viewModel: SessionViewModel,
    private val key: String,
    private val value: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state
        val result = runCatching { viewModel.repository.client.putSecret(key, value) }
        // Example: key "API_KEY" gives the status "Secret 'API_KEY' saved"; the secret's value
        // never enters the status.
        if (result.isSuccess) {
            uiState.update { it.copy(busy = false, status = "Secret '$key' saved") }
            viewModel.onSignInRequested()
        }
        result.exceptionOrNull()?.let { uiState.actionFailed(viewModel, it, "Could not save the secret") }
    }
}
