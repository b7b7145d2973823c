/*
 * Zero-argument action bound to a SessionViewModel, where kind decides what invoking it does. Most
 * kinds forward to a single view-model handler: refresh, retry, tab or More-screen selection,
 * sign-in, sign-out, settings, help or clearing the error. Kinds 0, 7 and 15 work on the view
 * model's MutableStateFlow directly. Kind 0 opens an edit draft for the selected rule, kind 7
 * clears the client's base URL and resets the state, and kind 15 validates the draft and, if its
 * name is set, launches a ConnectionTask with the rebuilt JSON definition.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EditorAction implements Function0Lambda {
    /**
     * Values 0 to 19 each have their own case, and any other value, negatives included, opens
     * MoreScreen.SCHEDULES. The pairs 8/11, 9/13, 10/12 and 17/18 do the same thing.
     */
    public final int kind;
    public final SessionViewModel viewModel;

    public EditorAction(SessionViewModel sessionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke() {
        // Any Throwable thrown by a branch leaves through sneakyThrow unchanged, neither wrapped
        // nor swallowed.
        try {
            Unit unitInstance = Unit.INSTANCE;
            int kind = this.kind;
            SessionViewModel this$0 = this.viewModel;
            switch (kind) {
                case 0: {
                    MutableStateFlow state = this$0.state;
                    WorkflowSummary workflowSummary = ((UiState) state.getValue()).selectedRule;
                    // Without a selected rule the state is left untouched.
                    if (workflowSummary != null) {
                        Object failure;
                        try {
                            // Any parse failure is turned into an empty array below, so the drafts
                            // are still built, only without fields.
                            failure = new JSONArray(workflowSummary.definitionJson);
                        } catch (Throwable th) {
                            failure = new Failure(th);
                        }
                        JSONArray emptyArray = new JSONArray();
                        JSONArray jSONArray = (JSONArray) (failure instanceof Failure ? emptyArray : failure);
                        Iterable iterable = workflowSummary.steps;
                        // Steps are matched to definition entries by position: step i takes its
                        // fields from element i of the array.
                        ArrayList arrayList = new ArrayList(CollectionOps.sizeOrDefault(iterable));
                        int index = 0;
                        for (Object obj : iterable) {
                            int nextIndex = index + 1;
                            // index only turns negative after an int overflow, which is reported
                            // through throwIndexOverflow.
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            Step argument = (Step) obj;
                            JSONObject actionObj = jSONArray.optJSONObject(index);
                            // A missing element, or one that is not an object, gives an empty
                            // object. Example: three steps against a two-element array leave the
                            // third draft with no fields.
                            if (actionObj == null) {
                                actionObj = new JSONObject();
                            }
                            List comp_fields = ListFactory.createList();
                            Iterator<String> itKeys = actionObj.keys();
                            while (itKeys.hasNext()) {
                                String field = itKeys.next();
                                // Only string-valued keys other than type become editable fields.
                                // Numbers, booleans and nested values are left out of the draft
                                // but stay in the stored definition, which case 15 reuses.
                                if (!Equality.areEqual(field, "type")) {
                                    Object objOpt = actionObj.opt(field);
                                    if (objOpt instanceof String) {
                                        comp_fields.add(new FieldValue(Objects.requireNonNull(field), (String) objOpt));
                                    }
                                }
                            }
                            List comp_fields_ = ListFactory.build(comp_fields);
                            // Every draft starts enabled and keeps its position, so case 15 can
                            // find its original JSON element.
                            arrayList.add(new ActionDraft(index, argument.type, argument.title, argument.kind, comp_fields_, true));
                            index = nextIndex;
                        }
                        Object value;
                        // compareAndSet is retried with a fresh getValue until it succeeds, so an
                        // update made between the read and the write is not replaced by a stale
                        // copy.
                        while (!state.compareAndSet(value = state.getValue(),
                                UiState.copy((UiState) value, false, false, null, null, null, null, false, null, false, null,
                                null, false, null, new EditState(workflowSummary.id, workflowSummary.name, arrayList, false, null), null, false, null, null,
                                false, null, null, false, null, null, null, null, false, null, null, null, false,
                                null, null, null, false, null, null, false, null, -32769, 511))) {
                        }
                    }
                    return unitInstance;
                }
                case 1:
                    this$0.onRefreshRequested();
                    return unitInstance;
                case 2:
                    this$0.onRetryRequested();
                    return unitInstance;
                case 3:
                    this$0.onSectionSelected(Tab.RULES);
                    return unitInstance;
                case 4:
                    this$0.onSectionSelected(Tab.RUNS);
                    return unitInstance;
                case 5:
                    this$0.onSectionSelected(Tab.EVENTS);
                    return unitInstance;
                case 6:
                    this$0.onSectionSelected(Tab.MORE);
                    return unitInstance;
                case 7: {
                    this$0.repository.client.clearBaseUrl();
                    MutableStateFlow state2 = this$0.state;
                    do {
                    } while (!state2.compareAndSet(state2.getValue(), new UiState(-132)));
                    return unitInstance;
                }
                case 8:
                    this$0.onSignInRequested();
                    return unitInstance;
                case 9:
                    this$0.onSignOutRequested();
                    return unitInstance;
                case 10:
                    this$0.onSettingsRequested();
                    return unitInstance;
                case 11:
                    this$0.onSignInRequested();
                    return unitInstance;
                case 12:
                    this$0.onSettingsRequested();
                    return unitInstance;
                case 13:
                    this$0.onSignOutRequested();
                    return unitInstance;
                case 14:
                    this$0.clearError();
                    return unitInstance;
                case 15: {
                    MutableStateFlow state3 = this$0.state;
                    EditState editState2 = ((UiState) state3.getValue()).editState;
                    // Saving needs both an open draft and a selected rule; if either is missing,
                    // nothing happens.
                    if (editState2 != null) {
                        WorkflowSummary workflowSummary2 = ((UiState) state3.getValue()).selectedRule;
                        if (workflowSummary2 != null) {
                            // A blank name stores the error message on the draft and stops there,
                            // so no request is started.
                            if (StringUtils.isBlank(editState2.name)) {
                                Object value;
                                while (!state3.compareAndSet(value = state3.getValue(),
                                        UiState.copy((UiState) value, false, false, null, null, null, null, false, null, false,
                                        null, null, false, null,
                                        EditState.copy(editState2, null, null, false, "Name cannot be empty", 15), null, false, null,
                                        null, false, null, null, false, null, null, null, null, false, null, null,
                                        null, false, null, null, null, false, null, null, false, null, -32769, 511))) {
                                }
                            } else {
                                Object value;
                                // Otherwise the draft's flag is set to true and its error is
                                // cleared before the JSON is assembled and the task is launched.
                                while (!state3.compareAndSet(value = state3.getValue(),
                                        UiState.copy((UiState) value, false, false, null, null, null, null, false, null, false,
                                        null, null, false, null, EditState.copy(editState2, null, null, true, null, 7), null, false,
                                        null, null, false, null, null, false, null, null, null, null, false, null,
                                        null, null, false, null, null, null, false, null, null, false, null, -32769,
                                        511))) {
                                }
                                String actionsJson = workflowSummary2.definitionJson;
                                Iterable iterable2 = editState2.actions;
                                Object failure2;
                                try {
                                    // The rule's stored definition is parsed again, and a failure
                                    // falls back to an empty array, as in case 0.
                                    failure2 = new JSONArray(actionsJson);
                                } catch (Throwable th) {
                                    failure2 = new Failure(th);
                                }
                                JSONArray emptyArray2 = new JSONArray();
                                JSONArray jSONArray2 = (JSONArray) (failure2 instanceof Failure ? emptyArray2 : failure2);
                                JSONArray jSONArray3 = new JSONArray();
                                for (ActionDraft actionDraft : (Iterable<ActionDraft>) iterable2) {
                                    // Disabled drafts are left out, so their actions are missing
                                    // from the saved array and the later elements move down.
                                    if (actionDraft.enabled) {
                                        // Reusing the original element keeps keys the draft never
                                        // exposed, such as type and non-string values. Example:
                                        // {"type":"a","n":1,"msg":"x"} with the field msg = y
                                        // becomes {"type":"a","n":1,"msg":"y"}.
                                        JSONObject jSONObjectOptJSONObject = jSONArray2.optJSONObject(actionDraft.index);
                                        if (jSONObjectOptJSONObject == null) {
                                            // When the original element is missing, a new object
                                            // holding only the draft's type is used.
                                            jSONObjectOptJSONObject = new JSONObject().put("type", actionDraft.type);
                                        }
                                        for (FieldValue fieldValue : (List<FieldValue>) actionDraft.fields) {
                                            jSONObjectOptJSONObject.put(fieldValue.key, fieldValue.value);
                                        }
                                        jSONArray3.put(jSONObjectOptJSONObject);
                                    }
                                }
                                // The save runs as a coroutine in the view-model scope, so invoke
                                // returns before it finishes. editState2 is the draft read before
                                // the flag was set.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTask(this$0, workflowSummary2, editState2, jSONArray3, null, 7));
                            }
                        }
                    }
                    return unitInstance;
                }
                case 16:
                    this$0.onStatusChanged(MoreScreen.CONNECTIONS);
                    return unitInstance;
                case 17:
                    this$0.onHelpRequested();
                    return unitInstance;
                case 18:
                    this$0.onHelpRequested();
                    return unitInstance;
                case 19:
                    this$0.onStatusChanged(MoreScreen.TEMPLATES);
                    return unitInstance;
                default:
                    this$0.onStatusChanged(MoreScreen.SCHEDULES);
                    return unitInstance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes straight through and the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
