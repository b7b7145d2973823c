@file:JvmName("UiStateCopy")

package unnamed

/**
 * Kotlin-style copy of a UiState with named arguments (what LoadContinuation and the view-model
 * tasks call); every field not named keeps its value. `loading` is the booting flag. The app
 * version always carries over.
 */
fun UiState.copy(
    loading: Boolean = booting,
    authRequired: Boolean = this.authRequired,
    signingIn: Boolean = this.signingIn,
    me: User? = this.me,
    tab: Tab = this.tab,
    moreScreen: MoreScreen = this.moreScreen,
    status: String? = this.status,
    busy: Boolean = this.busy,
    rules: List<*> = this.rules,
    rulesLoading: Boolean = this.rulesLoading,
    rulesError: String? = this.rulesError,
    selectedRule: WorkflowSummary? = this.selectedRule,
    ruleDetailLoading: Boolean = this.ruleDetailLoading,
    ruleDetailError: String? = this.ruleDetailError,
    editState: EditState? = this.editState,
    runs: List<*> = this.runs,
    runsLoading: Boolean = this.runsLoading,
    runsError: String? = this.runsError,
    selectedRun: RunDetail? = this.selectedRun,
    runDetailLoading: Boolean = this.runDetailLoading,
    runDetailError: String? = this.runDetailError,
    events: List<*> = this.events,
    eventsLoading: Boolean = this.eventsLoading,
    eventsError: String? = this.eventsError,
    eventAppFilter: String = this.eventAppFilter,
    eventTypeFilter: String = this.eventTypeFilter,
    selectedEvent: EventDetail? = this.selectedEvent,
    eventDetailLoading: Boolean = this.eventDetailLoading,
    eventDetailError: String? = this.eventDetailError,
    connections: List<*> = this.connections,
    secrets: List<*> = this.secrets,
    connectionsLoading: Boolean = this.connectionsLoading,
    connectionsError: String? = this.connectionsError,
    connectors: List<*> = this.connectors,
    schedules: List<*> = this.schedules,
    schedulesLoading: Boolean = this.schedulesLoading,
    schedulesError: String? = this.schedulesError,
    templates: List<*> = this.templates,
    templatesLoading: Boolean = this.templatesLoading,
    templatesError: String? = this.templatesError,
): UiState = UiState(
    loading, authRequired, signingIn, me, tab, moreScreen, status, appVersion, busy,
    rules, rulesLoading, rulesError, selectedRule, ruleDetailLoading, ruleDetailError, editState,
    runs, runsLoading, runsError, selectedRun, runDetailLoading, runDetailError,
    events, eventsLoading, eventsError, eventAppFilter, eventTypeFilter, selectedEvent, eventDetailLoading, eventDetailError,
    connections, secrets, connectionsLoading, connectionsError, connectors,
    schedules, schedulesLoading, schedulesError, templates, templatesLoading, templatesError,
)
