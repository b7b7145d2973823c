package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads one part of the UI state; caseIndex picks rules, runs, schedules, templates or the current user.
class LoadContinuation(
    private val caseIndex: Int,
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form SessionViewModel calls: (view model, completion, case). */
    constructor(viewModel: SessionViewModel, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, viewModel)

    /**
     * Runs the one load that caseIndex selects and returns Unit. Each client call is wrapped in
     * runCatching, so a failed request becomes an update to viewModel.state instead of an
     * exception thrown to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Every update below copies the current state and changes only the named fields, so the
        // fields of the other sections keep their values.
        val uiState = viewModel.state
        // Cases 0 to 3 follow one pattern. On success the fetched list is stored and that
        // section's loading flag is cleared. On failure, unless handleSessionExpired takes the
        // error, the flag is cleared and the error message is stored, or a fixed fallback text
        // when the message is null. Any other index, negatives included, loads the current user.
        when (caseIndex) {
            0 -> {
                val value = runCatching { viewModel.repository.client.listRules() }
                if (value.isSuccess) {
                    val list = value.getOrThrow()
                    uiState.update { it.copy(rules = list, rulesLoading = false) }
                }
                val e = value.exceptionOrNull()
                // When handleSessionExpired returns true, nothing is written here: the rules
                // loading flag stays as it was and rulesError is left unchanged, and the error is
                // left to that call.
                if (e != null && !viewModel.handleSessionExpired(e)) {
                    var message = e.message
                    if (message == null) {
                        message = "Failed to load rules"
                    }
                    uiState.update { it.copy(rulesLoading = false, rulesError = message) }
                }
                return Unit
            }
            1 -> {
                val value = runCatching { viewModel.repository.client.listRuns(100) }
                if (value.isSuccess) {
                    val list = value.getOrThrow()
                    uiState.update { it.copy(runs = list, runsLoading = false) }
                }
                val e = value.exceptionOrNull()
                if (e != null && !viewModel.handleSessionExpired(e)) {
                    var message = e.message
                    if (message == null) {
                        message = "Failed to load runs"
                    }
                    uiState.update { it.copy(runsLoading = false, runsError = message) }
                }
                return Unit
            }
            2 -> {
                val value = runCatching { viewModel.repository.client.listSchedules() }
                if (value.isSuccess) {
                    val iterable = value.getOrThrow()
                    // Builds a new list sized to the fetched one, which copies each schedule with
                    // a display name in place of its third field.
                    val list = ArrayList<Schedule>(iterable.size)
                    for (schedule in iterable) {
                        // Take the name of the matching rule, or the rule id when no rule matches.
                        val iterator = uiState.value.rules.iterator()
                        var found: WorkflowSummary? = null
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            // This is a linear search over the rules in the current state, so the
                            // cost grows with schedules times rules, and the first rule with a
                            // matching id wins.
                            if ((candidate as WorkflowSummary).id == schedule.ruleId) {
                                found = candidate
                                break
                            }
                        }
                        val match = found
                        // Example: for a schedule with ruleId "r1", a loaded rule with id "r1" and
                        // name "Daily" gives "Daily", while no matching rule gives "r1". Because
                        // rules are read from state at this moment, schedules loaded before the
                        // rules show only rule ids.
                        val s = match?.name ?: schedule.ruleId
                        list.add(
                            Schedule(
                                schedule.id,
                                schedule.ruleId,
                                s,
                                schedule.cron,
                                schedule.timezone,
                                schedule.hasFeedQuery,
                                schedule.enabled,
                                schedule.nextRunAt,
                                schedule.lastRunAt,
                            )
                        )
                    }
                    // Replaces the whole schedules list, so any schedules stored before this load
                    // are dropped.
                    uiState.update { it.copy(schedules = list, schedulesLoading = false) }
                }
                val e = value.exceptionOrNull()
                if (e != null && !viewModel.handleSessionExpired(e)) {
                    var message = e.message
                    if (message == null) {
                        message = "Failed to load schedules"
                    }
                    uiState.update { it.copy(schedulesLoading = false, schedulesError = message) }
                }
                return Unit
            }
            3 -> {
                val value = runCatching { viewModel.repository.client.listTemplates() }
                if (value.isSuccess) {
                    val list = value.getOrThrow()
                    uiState.update { it.copy(templates = list, templatesLoading = false) }
                }
                val e = value.exceptionOrNull()
                if (e != null && !viewModel.handleSessionExpired(e)) {
                    var message = e.message
                    if (message == null) {
                        message = "Failed to load templates"
                    }
                    uiState.update { it.copy(templatesLoading = false, templatesError = message) }
                }
                return Unit
            }
            else -> {
                val value = runCatching { viewModel.repository.client.getCurrentUser() }
                if (value.isSuccess) {
                    val user = value.getOrThrow()
                    // A signed-in user is stored, and the refresh request is made only after the
                    // state already says auth is not required.
                    if (user.authenticated) {
                        uiState.update { it.copy(authRequired = false, loading = false, me = user) }
                        viewModel.onRefreshRequested()
                    } else {
                        // A reply that says the user is not authenticated clears the stored base
                        // URL and marks auth as required, with no user.
                        viewModel.repository.client.clearBaseUrl()
                        uiState.update { it.copy(authRequired = true, loading = false, me = null) }
                    }
                }
                val e = value.exceptionOrNull()
                // This branch never calls handleSessionExpired, so every failure of this load ends
                // with auth required, loading cleared and me set to null.
                if (e != null) {
                    // UnauthorizedException clears the base URL as an unauthenticated reply does
                    // and sets no status text. Other errors keep the base URL and show their
                    // message, or the fallback, in status.
                    if (e is UnauthorizedException) {
                        viewModel.repository.client.clearBaseUrl()
                        uiState.update { it.copy(authRequired = true, loading = false, me = null) }
                    } else {
                        var message = e.message
                        if (message == null) {
                            message = "Could not reach Examplify."
                        }
                        uiState.update {
                            it.copy(authRequired = true, loading = false, me = null, status = message)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
