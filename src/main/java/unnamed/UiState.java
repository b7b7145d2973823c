/*
 * Holds one immutable snapshot of the app's UI: the sign-in flags, the current user, the tab and
 * sub-screen, a status line, and, for each area such as rules, runs, events, connections,
 * schedules and templates, its list with loading flags, error strings and, where present, a
 * selected detail. Nothing is set after construction, so each change builds a new instance,
 * normally through copy. copy picks each field from either the old snapshot or a passed value,
 * steered by two bit masks. The int constructor builds the starting snapshot. equals, hashCode and
 * toString each walk all 41 fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whole-app UI snapshot.
 */
public final class UiState {
    /**
     * Every field is public and final. Readers take values straight from the fields, and updates
     * go through copy, which returns a new UiState and leaves the old one as it was.
     */
    public final boolean booting;
    public final boolean authRequired;
    public final boolean signingIn;
    /**
     * May be null: the int constructor passes null here, and the equals, hashCode and toString
     * code handles a null user.
     */
    public final User me;
    /**
     * The int constructor starts on Tab.RULES. copy rejects a null value, and hashCode calls
     * tab.hashCode() directly, so a null tab would throw there.
     */
    public final Tab tab;
    public final MoreScreen moreScreen;
    /**
     * May be null. hashCode adds 0 for it in that case, and the int constructor starts it as null.
     */
    public final String status;
    /**
     * The only field the main constructor checks for null. copy never takes a new value for it, so
     * it stays fixed across every copy of a snapshot.
     */
    public final String appVersion;
    public final boolean busy;
    /**
     * Declared as a raw List, so the element type is not fixed by this class. The int constructor
     * starts it as EmptyLists.EMPTY, and copy rejects null.
     */
    public final List rules;
    public final boolean rulesLoading;
    public final String rulesError;
    /**
     * Nullable selection, paired with ruleDetailLoading and ruleDetailError just below. copy sets
     * each of the three from its own mask bit, 12, 13 and 14.
     */
    public final WorkflowSummary selectedRule;
    public final boolean ruleDetailLoading;
    public final String ruleDetailError;
    /**
     * May be null, as the int constructor passes null and copy does not check it.
     */
    public final EditState editState;
    public final List runs;
    public final boolean runsLoading;
    public final String runsError;
    public final RunDetail selectedRun;
    public final boolean runDetailLoading;
    public final String runDetailError;
    public final List events;
    public final boolean eventsLoading;
    public final String eventsError;
    /**
     * Both filter strings start as empty strings rather than null, and copy throws if either would
     * end up null.
     */
    public final String eventAppFilter;
    public final String eventTypeFilter;
    public final EventDetail selectedEvent;
    public final boolean eventDetailLoading;
    public final String eventDetailError;
    public final List connections;
    /**
     * Held as a separate list from connections. copy keeps it with flags1 bit 31 and connections
     * with bit 30, so the two can be replaced independently.
     */
    public final List secrets;
    public final boolean connectionsLoading;
    public final String connectionsError;
    public final List connectors;
    public final List schedules;
    public final boolean schedulesLoading;
    public final String schedulesError;
    public final List templates;
    public final boolean templatesLoading;
    public final String templatesError;

    public UiState(boolean booting, boolean authRequired, boolean signingIn, User me, Tab tab, MoreScreen moreScreen, String status, String appVersion, boolean busy, List rules, boolean rulesLoading, String rulesError, WorkflowSummary selectedRule, boolean ruleDetailLoading, String ruleDetailError, EditState editState, List runs, boolean runsLoading, String runsError, RunDetail selectedRun, boolean runDetailLoading, String runDetailError, List events, boolean eventsLoading, String eventsError, String eventAppFilter, String eventTypeFilter, EventDetail selectedEvent, boolean eventDetailLoading, String eventDetailError, List connections, List secrets, boolean connectionsLoading, String connectionsError, List connectors, List schedules, boolean schedulesLoading, String schedulesError, List templates, boolean templatesLoading, String templatesError) {
        // getClass() throws NullPointerException when appVersion is null, so an instance can never
        // hold a null version. No other argument is checked here.
        appVersion.getClass();
        this.booting = booting;
        this.authRequired = authRequired;
        this.signingIn = signingIn;
        this.me = me;
        this.tab = tab;
        this.moreScreen = moreScreen;
        this.status = status;
        this.appVersion = appVersion;
        this.busy = busy;
        this.rules = rules;
        this.rulesLoading = rulesLoading;
        this.rulesError = rulesError;
        this.selectedRule = selectedRule;
        this.ruleDetailLoading = ruleDetailLoading;
        this.ruleDetailError = ruleDetailError;
        this.editState = editState;
        this.runs = runs;
        this.runsLoading = runsLoading;
        this.runsError = runsError;
        this.selectedRun = selectedRun;
        this.runDetailLoading = runDetailLoading;
        this.runDetailError = runDetailError;
        this.events = events;
        this.eventsLoading = eventsLoading;
        this.eventsError = eventsError;
        this.eventAppFilter = eventAppFilter;
        this.eventTypeFilter = eventTypeFilter;
        this.selectedEvent = selectedEvent;
        this.eventDetailLoading = eventDetailLoading;
        this.eventDetailError = eventDetailError;
        this.connections = connections;
        this.secrets = secrets;
        this.connectionsLoading = connectionsLoading;
        this.connectionsError = connectionsError;
        this.connectors = connectors;
        this.schedules = schedules;
        this.schedulesLoading = schedulesLoading;
        this.schedulesError = schedulesError;
        this.templates = templates;
        this.templatesLoading = templatesLoading;
        this.templatesError = templatesError;
    }

    /**
     * Copies the state. A set bit in the masks keeps the existing field; a clear bit takes the
     * passed value. The app version is always kept and booting falls back to false.
     */
    public static UiState copy(UiState state, boolean newAuthRequired, boolean newSigningIn, User newMe, Tab newTab, MoreScreen newMoreScreen, String newStatus, boolean newBusy, List newRules, boolean newRulesLoading, String newRulesError, WorkflowSummary newSelectedRule, boolean newRuleDetailLoading, String newRuleDetailError, EditState newEditState, List newRuns, boolean newRunsLoading, String newRunsError, RunDetail newSelectedRun, boolean newRunDetailLoading, String newRunDetailError, List newEvents, boolean newEventsLoading, String newEventsError, String newEventAppFilter, String newEventTypeFilter, EventDetail newSelectedEvent, boolean newEventDetailLoading, String newEventDetailError, List newConnections, List newSecrets, boolean newConnectionsLoading, String newConnectionsError, List newConnectors, ArrayList newSchedules, boolean newSchedulesLoading, String newSchedulesError, List newTemplates, boolean newTemplatesLoading, String newTemplatesError, int flags1, int flags2) {
        // flags1 bits 0 to 6 map to booting through status. Bit 7 is never read because appVersion
        // is always kept. Bits 8 to 31 map to busy through secrets. In flags2, bits 0 to 8 map to
        // connectionsLoading through templatesError. Example: to change only status, pass flags1 =
        // ~64 (every bit but 6) and flags2 = 511 (bits 0 to 8); every other field then comes from
        // state.
        boolean booting = (flags1 & 1) != 0 ? state.booting : false;
        // If flags1 is 0, authRequired comes from newAuthRequired regardless of its old value. The
        // same holds for every field below whose bit is clear.
        boolean authRequired = (flags1 & 2) != 0 ? state.authRequired : newAuthRequired;
        boolean signingIn = (flags1 & 4) != 0 ? state.signingIn : newSigningIn;
        User me = (flags1 & 8) != 0 ? state.me : newMe;
        Tab tab = (flags1 & 16) != 0 ? state.tab : newTab;
        MoreScreen moreScreen = (flags1 & 32) != 0 ? state.moreScreen : newMoreScreen;
        String status = (flags1 & 64) != 0 ? state.status : newStatus;
        // appVersion has no mask bit, so the passed arguments have no way to change it.
        String appVersion = state.appVersion;
        boolean busy = (flags1 & 256) != 0 ? state.busy : newBusy;
        List rules = (flags1 & 512) != 0 ? state.rules : newRules;
        boolean rulesLoading = (flags1 & 1024) != 0 ? state.rulesLoading : newRulesLoading;
        String rulesError = (flags1 & 2048) != 0 ? state.rulesError : newRulesError;
        WorkflowSummary selectedRule = (flags1 & 4096) != 0 ? state.selectedRule : newSelectedRule;
        boolean ruleDetailLoading = (flags1 & 8192) != 0 ? state.ruleDetailLoading : newRuleDetailLoading;
        String ruleDetailError = (flags1 & 16384) != 0 ? state.ruleDetailError : newRuleDetailError;
        EditState editState = (flags1 & 32768) != 0 ? state.editState : newEditState;
        List runs = (flags1 & 65536) != 0 ? state.runs : newRuns;
        boolean runsLoading = (flags1 & 131072) != 0 ? state.runsLoading : newRunsLoading;
        String runsError = (flags1 & 262144) != 0 ? state.runsError : newRunsError;
        RunDetail selectedRun = (flags1 & 524288) != 0 ? state.selectedRun : newSelectedRun;
        boolean runDetailLoading = (flags1 & 1048576) != 0 ? state.runDetailLoading : newRunDetailLoading;
        String runDetailError = (flags1 & 2097152) != 0 ? state.runDetailError : newRunDetailError;
        List events = (flags1 & 4194304) != 0 ? state.events : newEvents;
        boolean eventsLoading = (flags1 & 8388608) != 0 ? state.eventsLoading : newEventsLoading;
        String eventsError = (flags1 & 16777216) != 0 ? state.eventsError : newEventsError;
        String eventAppFilter = (flags1 & 33554432) != 0 ? state.eventAppFilter : newEventAppFilter;
        String eventTypeFilter = (flags1 & 67108864) != 0 ? state.eventTypeFilter : newEventTypeFilter;
        EventDetail selectedEvent = (flags1 & 134217728) != 0 ? state.selectedEvent : newSelectedEvent;
        boolean eventDetailLoading = (flags1 & 268435456) != 0 ? state.eventDetailLoading : newEventDetailLoading;
        String eventDetailError = (flags1 & 536870912) != 0 ? state.eventDetailError : newEventDetailError;
        List connections = (flags1 & 1073741824) != 0 ? state.connections : newConnections;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative flags1 keeps the old secrets
        // list.
        List secrets = (flags1 & Integer.MIN_VALUE) != 0 ? state.secrets : newSecrets;
        boolean connectionsLoading = (flags2 & 1) != 0 ? state.connectionsLoading : newConnectionsLoading;
        String connectionsError = (flags2 & 2) != 0 ? state.connectionsError : newConnectionsError;
        List connectors = (flags2 & 4) != 0 ? state.connectors : newConnectors;
        // newSchedules is declared as ArrayList while the field is a List. Callers must pass an
        // ArrayList or null, and a null is only accepted if bit 3 of flags2 keeps the old value.
        List schedules = (flags2 & 8) != 0 ? state.schedules : newSchedules;
        boolean schedulesLoading = (flags2 & 16) != 0 ? state.schedulesLoading : newSchedulesLoading;
        String schedulesError = (flags2 & 32) != 0 ? state.schedulesError : newSchedulesError;
        List templates = (flags2 & 64) != 0 ? state.templates : newTemplates;
        boolean templatesLoading = (flags2 & 128) != 0 ? state.templatesLoading : newTemplatesLoading;
        String templatesError = (flags2 & 256) != 0 ? state.templatesError : newTemplatesError;
        // Null checks run on the values already chosen, so a kept field is checked as well as a
        // passed one. These must be non-null or a NullPointerException is thrown before anything
        // is built: tab, moreScreen, appVersion, every list field, and both event filters. The
        // user, status, error strings, selections and editState may be null.
        state.getClass();
        tab.getClass();
        moreScreen.getClass();
        appVersion.getClass();
        rules.getClass();
        runs.getClass();
        events.getClass();
        eventAppFilter.getClass();
        eventTypeFilter.getClass();
        connections.getClass();
        secrets.getClass();
        connectors.getClass();
        schedules.getClass();
        templates.getClass();
        // The result is a new object; state itself is left unchanged.
        UiState kClass = new UiState(booting, authRequired, signingIn, me, tab, moreScreen, status, appVersion, busy, rules, rulesLoading, rulesError, selectedRule, ruleDetailLoading, ruleDetailError, editState, runs, runsLoading, runsError, selectedRun, runDetailLoading, runDetailError, events, eventsLoading, eventsError, eventAppFilter, eventTypeFilter, selectedEvent, eventDetailLoading, eventDetailError, connections, secrets, connectionsLoading, connectionsError, connectors, schedules, schedulesLoading, schedulesError, templates, templatesLoading, templatesError);
        return kClass;
    }

    /**
     * Returns true for the same reference and false for anything that is not a UiState, including
     * null. It then compares fields in declaration order and returns false at the first
     * difference. Booleans, tab and moreScreen are compared with != (identity for the two object
     * fields), and every other field goes through Equality.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState thisOther = (UiState) other;
        if (this.booting != thisOther.booting) {
            return false;
        }
        if (this.authRequired != thisOther.authRequired) {
            return false;
        }
        if (this.signingIn != thisOther.signingIn) {
            return false;
        }
        if (!Equality.areEqual(this.me, thisOther.me)) {
            return false;
        }
        if (this.tab != thisOther.tab) {
            return false;
        }
        if (this.moreScreen != thisOther.moreScreen) {
            return false;
        }
        if (!Equality.areEqual(this.status, thisOther.status)) {
            return false;
        }
        if (!Equality.areEqual(this.appVersion, thisOther.appVersion)) {
            return false;
        }
        if (this.busy != thisOther.busy) {
            return false;
        }
        if (!Equality.areEqual(this.rules, thisOther.rules)) {
            return false;
        }
        if (this.rulesLoading != thisOther.rulesLoading) {
            return false;
        }
        if (!Equality.areEqual(this.rulesError, thisOther.rulesError)) {
            return false;
        }
        if (!Equality.areEqual(this.selectedRule, thisOther.selectedRule)) {
            return false;
        }
        if (this.ruleDetailLoading != thisOther.ruleDetailLoading) {
            return false;
        }
        if (!Equality.areEqual(this.ruleDetailError, thisOther.ruleDetailError)) {
            return false;
        }
        if (!Equality.areEqual(this.editState, thisOther.editState)) {
            return false;
        }
        if (!Equality.areEqual(this.runs, thisOther.runs)) {
            return false;
        }
        if (this.runsLoading != thisOther.runsLoading) {
            return false;
        }
        if (!Equality.areEqual(this.runsError, thisOther.runsError)) {
            return false;
        }
        if (!Equality.areEqual(this.selectedRun, thisOther.selectedRun)) {
            return false;
        }
        if (this.runDetailLoading != thisOther.runDetailLoading) {
            return false;
        }
        if (!Equality.areEqual(this.runDetailError, thisOther.runDetailError)) {
            return false;
        }
        if (!Equality.areEqual(this.events, thisOther.events)) {
            return false;
        }
        if (this.eventsLoading != thisOther.eventsLoading) {
            return false;
        }
        if (!Equality.areEqual(this.eventsError, thisOther.eventsError)) {
            return false;
        }
        if (!Equality.areEqual(this.eventAppFilter, thisOther.eventAppFilter)) {
            return false;
        }
        if (!Equality.areEqual(this.eventTypeFilter, thisOther.eventTypeFilter)) {
            return false;
        }
        if (!Equality.areEqual(this.selectedEvent, thisOther.selectedEvent)) {
            return false;
        }
        if (this.eventDetailLoading != thisOther.eventDetailLoading) {
            return false;
        }
        if (!Equality.areEqual(this.eventDetailError, thisOther.eventDetailError)) {
            return false;
        }
        if (!Equality.areEqual(this.connections, thisOther.connections)) {
            return false;
        }
        if (!Equality.areEqual(this.secrets, thisOther.secrets)) {
            return false;
        }
        if (this.connectionsLoading != thisOther.connectionsLoading) {
            return false;
        }
        if (!Equality.areEqual(this.connectionsError, thisOther.connectionsError)) {
            return false;
        }
        if (!Equality.areEqual(this.connectors, thisOther.connectors)) {
            return false;
        }
        if (!Equality.areEqual(this.schedules, thisOther.schedules)) {
            return false;
        }
        if (this.schedulesLoading != thisOther.schedulesLoading) {
            return false;
        }
        if (!Equality.areEqual(this.schedulesError, thisOther.schedulesError)) {
            return false;
        }
        if (!Equality.areEqual(this.templates, thisOther.templates)) {
            return false;
        }
        if (this.templatesLoading != thisOther.templatesLoading) {
            return false;
        }
        if (!Equality.areEqual(this.templatesError, thisOther.templatesError)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash in the usual running form, multiplying by 31 between fields. It visits the
     * same 41 fields in the same order as equals, with helper calls for booleans, strings and
     * lists. Example start: booting false gives Boolean.hashCode(false) = 1237, and 1237 * 31 =
     * 38347; with booting true it is 1231 * 31 = 38161.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.booting) * 31;
        int result2 = ComposeUtils.hashBoolean(this.authRequired, result, 31);
        int result3 = ComposeUtils.hashBoolean(this.signingIn, result2, 31);
        // Starts at 0 and is only set once templatesError is reached. It stays 0 when that field
        // is null.
        int result4 = 0;
        User result5 = this.me;
        // Each nullable field adds 0 when null, so a null value and a value whose hashCode is 0
        // add the same amount at this step.
        int result6 = result5 == null ? 0 : result5.hashCode();
        int result7 = (result3 + result6) * 31;
        // tab and moreScreen are hashed without a null test. This relies on them being non-null,
        // which copy checks and the int constructor guarantees.
        int result8 = (this.tab.hashCode() + result7) * 31;
        int result9 = (this.moreScreen.hashCode() + result8) * 31;
        String result10 = this.status;
        int result11 = result10 == null ? 0 : result10.hashCode();
        int result12 = StringTemplates.hashString(this.appVersion, (result9 + result11) * 31, 31);
        int result13 = StringTemplates.hashList(ComposeUtils.hashBoolean(this.busy, result12, 31), 31, this.rules);
        int result14 = ComposeUtils.hashBoolean(this.rulesLoading, result13, 31);
        String result15 = this.rulesError;
        int result16 = result15 == null ? 0 : result15.hashCode();
        int result17 = (result14 + result16) * 31;
        WorkflowSummary result18 = this.selectedRule;
        int result19 = result18 == null ? 0 : result18.hashCode();
        int result20 = (result17 + result19) * 31;
        int result21 = ComposeUtils.hashBoolean(this.ruleDetailLoading, result20, 31);
        String result22 = this.ruleDetailError;
        int result23 = result22 == null ? 0 : result22.hashCode();
        int result24 = (result21 + result23) * 31;
        EditState result25 = this.editState;
        int result26 = result25 == null ? 0 : result25.hashCode();
        int result27 = StringTemplates.hashList((result24 + result26) * 31, 31, this.runs);
        int result28 = ComposeUtils.hashBoolean(this.runsLoading, result27, 31);
        String result29 = this.runsError;
        int result30 = result29 == null ? 0 : result29.hashCode();
        int result31 = (result28 + result30) * 31;
        RunDetail result32 = this.selectedRun;
        int result33 = result32 == null ? 0 : result32.hashCode();
        int result34 = (result31 + result33) * 31;
        int result35 = ComposeUtils.hashBoolean(this.runDetailLoading, result34, 31);
        String result36 = this.runDetailError;
        int result37 = result36 == null ? 0 : result36.hashCode();
        int result38 = StringTemplates.hashList((result35 + result37) * 31, 31, this.events);
        int result39 = ComposeUtils.hashBoolean(this.eventsLoading, result38, 31);
        String result40 = this.eventsError;
        int result41 = result40 == null ? 0 : result40.hashCode();
        int result42 = StringTemplates.hashString(this.eventAppFilter, (result39 + result41) * 31, 31);
        int result43 = StringTemplates.hashString(this.eventTypeFilter, result42, 31);
        EventDetail result44 = this.selectedEvent;
        int result45 = result44 == null ? 0 : result44.hashCode();
        int result46 = ComposeUtils.hashBoolean(this.eventDetailLoading, (result43 + result45) * 31, 31);
        String result47 = this.eventDetailError;
        int result48 = result47 == null ? 0 : result47.hashCode();
        // connections and secrets are folded in one after the other. The order matters, because
        // swapping the two lists would in general give a different hash.
        int result49 = StringTemplates.hashList(StringTemplates.hashList((result46 + result48) * 31, 31, this.connections), 31, this.secrets);
        int result50 = ComposeUtils.hashBoolean(this.connectionsLoading, result49, 31);
        String result51 = this.connectionsError;
        int result52 = result51 == null ? 0 : result51.hashCode();
        // connectors and then schedules are folded in the same nested way as connections and
        // secrets above.
        int result53 = StringTemplates.hashList(StringTemplates.hashList((result50 + result52) * 31, 31, this.connectors), 31, this.schedules);
        int result54 = ComposeUtils.hashBoolean(this.schedulesLoading, result53, 31);
        String result55 = this.schedulesError;
        int result56 = result55 == null ? 0 : result55.hashCode();
        int result57 = StringTemplates.hashList((result54 + result56) * 31, 31, this.templates);
        int result58 = ComposeUtils.hashBoolean(this.templatesLoading, result57, 31);
        String result59 = this.templatesError;
        // The last field, templatesError, is added without a trailing multiply by 31, so the final
        // result is result58 plus its hash, or plus 0 when it is null.
        if (result59 != null) {
            result4 = result59.hashCode();
        }
        return result58 + result4;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order inside "UiState(...)". Lists and
        // nested objects print through their own toString, and null values print as "null".
        return "UiState(booting=" + this.booting + ", authRequired=" + this.authRequired + ", signingIn=" + this.signingIn + ", me=" + this.me + ", tab=" + this.tab + ", moreScreen=" + this.moreScreen + ", status=" + this.status + ", appVersion=" + this.appVersion + ", busy=" + this.busy + ", rules=" + this.rules + ", rulesLoading=" + this.rulesLoading + ", rulesError=" + this.rulesError + ", selectedRule=" + this.selectedRule + ", ruleDetailLoading=" + this.ruleDetailLoading + ", ruleDetailError=" + this.ruleDetailError + ", editState=" + this.editState + ", runs=" + this.runs + ", runsLoading=" + this.runsLoading + ", runsError=" + this.runsError + ", selectedRun=" + this.selectedRun + ", runDetailLoading=" + this.runDetailLoading + ", runDetailError=" + this.runDetailError + ", events=" + this.events + ", eventsLoading=" + this.eventsLoading + ", eventsError=" + this.eventsError + ", eventAppFilter=" + this.eventAppFilter + ", eventTypeFilter=" + this.eventTypeFilter + ", selectedEvent=" + this.selectedEvent + ", eventDetailLoading=" + this.eventDetailLoading + ", eventDetailError=" + this.eventDetailError + ", connections=" + this.connections + ", secrets=" + this.secrets + ", connectionsLoading=" + this.connectionsLoading + ", connectionsError=" + this.connectionsError + ", connectors=" + this.connectors + ", schedules=" + this.schedules + ", schedulesLoading=" + this.schedulesLoading + ", schedulesError=" + this.schedulesError + ", templates=" + this.templates + ", templatesLoading=" + this.templatesLoading + ", templatesError=" + this.templatesError + ")";
    }

    /** Initial state: bit 0 sets booting, a clear bit 1 sets authRequired. */
    public UiState(int i) {
        // Example: i = 0 gives booting false and authRequired true; i = 1 gives both true; i = 2
        // gives both false; i = 3 gives booting true and authRequired false. Every other field
        // gets a fixed start. signingIn and busy are false, the lists are EmptyLists.EMPTY, the
        // filters are empty strings, and the user, status, selections, editState and error strings
        // are null. These starting values pass every null check in copy.
        this((i & 1) != 0, (i & 2) == 0, false, null, Tab.RULES, MoreScreen.NONE, null, "1.0.0", false, EmptyLists.EMPTY, false, null, null, false, null, null, EmptyLists.EMPTY, false, null, null, false, null, EmptyLists.EMPTY, false, null, "", "", null, false, null, EmptyLists.EMPTY, EmptyLists.EMPTY, false, null, EmptyLists.EMPTY, EmptyLists.EMPTY, false, null, EmptyLists.EMPTY, false, null);
    }
}
