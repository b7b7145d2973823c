/*
 * Holds the screen state in _uiState, exposes it read-only as uiState, and changes it in response
 * to user actions. Every handler follows the same order. A loop rereads the current UiState and
 * offers a UiState.copy of it to stateFlow.compareAndSet until that call returns true, so a copy that loses a
 * race is rebuilt from the newest value. Then, for most handlers, a task built from this object is
 * launched in the view model's scope. The state change is therefore complete before the task object is
 * created.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONObject;

public final class SessionViewModel extends ViewModel {
   public final AppContainer repository;
   /**
    * Starts from UiState(-1); every later write goes through the copy loop, never a plain set.
    */
   public final MutableStateFlow<UiState> _uiState = StateFlowKt.MutableStateFlow(new UiState(-1));
   /** The same flow as _uiState, under the name the tasks and actions use. */
   public final MutableStateFlow<UiState> state = this._uiState;
   public final StateFlow uiState;

   public SessionViewModel(AppContainer repository) {
      super();
      this.repository = repository;
      this.uiState = FlowKt.asStateFlow(this._uiState);
      // Preferences come from the repository's ApiClient, the same object on which
      // handleSessionExpired clears the base URL.
      SharedPreferences preferences = repository.client.getSession().prefs;
      // A missing token reads as an empty string, and the null check below also turns a null
      // result into "".
      String storedToken = preferences.getString("bearer_token", "");
      String token = "";
      if (storedToken != null) {
         token = storedToken;
      }

      // LoadContinuation tag 4 is handed off when StringUtils.isBlank(token) is false or dev_mode is
      // true. Otherwise no task is created, and only the first copy flag is set to true.
      if (!StringUtils.isBlank(token) || preferences.getBoolean("dev_mode", false)) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 4));
      } else {
         MutableStateFlow<UiState> stateFlow = this._uiState;

         UiState current;
         do {
            current = stateFlow.getValue();
         } while (!stateFlow.compareAndSet(
            current,
            UiState.copy(
               current, true, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
               null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
               -4, 511
            )
         ));
      }
   }

   public final void clearError() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -32769, 511
         )
      ));
   }

   public final boolean handleSessionExpired(Throwable error) {
      // Only UnauthorizedException is handled. The API client's base URL is cleared, and the state
      // gets the session-expired message with its first flag true. The method returns true for
      // that error and false for any other, and in the false case the state is left untouched.
      if (error instanceof UnauthorizedException) {
         this.repository.client.clearBaseUrl();
         MutableStateFlow<UiState> stateFlow = this._uiState;

         UiState current;
         do {
            current = stateFlow.getValue();
         } while (!stateFlow.compareAndSet(
            current,
            UiState.copy(
               current, true, false, null, null, null, "Session expired \u2014 please sign in again.", false, null, false, null, null, false, null,
               null, null, false, null, null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null,
               null, false, null, null, false, null, -76, 511
            )
         ));

         return true;
      } else {
         return false;
      }
   }

   public final void onHelpRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, true, null, -1,
            127
         )
      ));

      // Help uses tag 3; refresh, retry, settings and the constructor use tags 0, 1, 2 and 4.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 3));
   }

   public final void onPlaybackChanged(long id, boolean enabled) {
      MutableStateFlow<UiState> stateFlow = this._uiState;
      boolean updating = stateFlow.getValue().busy;
      // While isUpdating is true the call does nothing, so a second call during that time is
      // dropped, not queued.
      if (!updating) {
         MutableStateFlow<UiState> target = this._uiState;

         UiState current;
         do {
            current = target.getValue();
         } while (!target.compareAndSet(
            current,
            UiState.copy(
               current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null, null, false,
               null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
               -257, 511
            )
         ));

         // The id and the enabled value travel in the PlaybackTask, not in the state.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackTask(this, id, enabled, null));
      }
   }

   public final void onRefreshRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, true, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -3073, 511
         )
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 0));
   }

   public final void onRetryRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, true, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -393217, 511
         )
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 1));
   }

   public final void onSectionSelected(Tab tab) {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      // The tab and the reset of moreScreen to NONE go into one copy, so they always change
      // together.
      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, tab, MoreScreen.NONE, null, false, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null,
            false, null, -49, 511
         )
      ));

      // Load the section's content the first time it is opened
      switch (tab.ordinal()) {
         case 0:
            // The state is reread after the update. The load handler is called only when the list
            // is empty and its loading flag is false, so an empty list triggers it on every
            // selection while a running load is not repeated.
            current = stateFlow.getValue();
            if (current.rules.isEmpty() && !current.rulesLoading) {
               this.onRefreshRequested();
            }
            break;
         case 1:
            current = stateFlow.getValue();
            if (current.runs.isEmpty() && !current.runsLoading) {
               this.onRetryRequested();
            }
            break;
         case 2:
            current = stateFlow.getValue();
            if (current.events.isEmpty() && !current.eventsLoading) {
               this.onSignOutRequested();
            }
            break;
         // Ordinal 3 triggers nothing.
         case 3:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final void onSeekRequested(long position) {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, true,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -3670017, 511
         )
      ));

      // The target position travels in the SeekTask (tag 1) rather than in the state.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeekTask(this, position, null, 1));
   }

   public final void onSettingsRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, true, null, null, false, null,
            -1, 463
         )
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 2));
   }

   public final void onSignInRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, true, null, null, null, false, null, null, false, null,
            -1, 508
         )
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTask(this, null));
   }

   public final void onSignOutRequested() {
      MutableStateFlow<UiState> stateFlow = this._uiState;
      // previous is read before the update loop, so StateTask gets the state as it was before this
      // call set its flag, even if other writers change it in the meantime.
      UiState previous = stateFlow.getValue();

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, true, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -25165825, 511
         )
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateTask(this, previous, null, 9));
   }

   public final void onStatusChanged(MoreScreen screen) {
      MutableStateFlow<UiState> stateFlow = this._uiState;

      UiState current;
      do {
         current = stateFlow.getValue();
      } while (!stateFlow.compareAndSet(
         current,
         UiState.copy(
            current, false, false, null, null, screen, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -33, 511
         )
      ));

      // Ordinal 0 only records the screen. Ordinals 1, 2 and 3 call the settings, sign-in and help
      // handlers, and each of those applies its own copy after this one and hands off its own
      // task.
      switch (screen.ordinal()) {
         case 0:
            return;
         case 1:
            this.onSettingsRequested();
            return;
         case 2:
            this.onSignInRequested();
            return;
         case 3:
            this.onHelpRequested();
            return;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /** Applies copy to the newest state until no other writer got in between. */
   private void update(Function1<UiState, UiState> copy) {
      UiState current;
      do {
         current = this._uiState.getValue();
      } while (!this._uiState.compareAndSet(current, copy.invoke(current)));
   }

   /** Opens rule id: GET /api/rules/{id} into selectedRule. */
   public final void selectRule(String id) {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, true, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -61441, 511
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RuleTask(this, id, null));
   }

   /** Back from the rule detail: clears the selection and closes the editor. */
   public final void closeRule() {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -61441, 511
      ));
   }

   /** Enables or disables the selected rule; does nothing without a selection or while busy. */
   public final void setRuleEnabled(boolean enabled) {
      UiState previous = this._uiState.getValue();
      WorkflowSummary rule = previous.selectedRule;
      if (rule != null && !previous.busy) {
         this.update(current -> UiState.copy(
            current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
            null, false, null, -321, 511
         ));

         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RuleToggleTask(this, rule.id, enabled, null));
      }
   }

   /** Opens event id: GET /api/events/{id} into selectedEvent. */
   public final void openEvent(long id) {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, true, null, null, null, false, null, null, null, false, null,
         null, false, null, -939524097, 511
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventTask(this, id, null));
   }

   /** Back from the event detail. */
   public final void closeEvent() {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -939524097, 511
      ));
   }

   /** Back from the run detail. */
   public final void closeRun() {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -3670017, 511
      ));
   }

   /** Sets the event filters and reloads the events with them. */
   public final void setEventFilters(String app, String type) {
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, app.trim(), type.trim(), null, false, null, null, null, false, null, null, null,
         false, null, null, false, null, -100663297, 511
      ));

      this.onSignOutRequested();
   }

   /** Retries run runId, whole (fromStep null) or from a step; the status names the new run. */
   public final void retryRun(long runId, Integer fromStep) {
      if (!this._uiState.getValue().busy) {
         this.update(current -> UiState.copy(
            current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
            null, false, null, -321, 511
         ));

         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryTask(this, runId, fromStep, null));
      }
   }

   /** Stores a secret, then reloads connections and secrets. */
   public final void putSecret(String key, String value) {
      if (!this._uiState.getValue().busy) {
         this.update(current -> UiState.copy(
            current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
            null, false, null, -321, 511
         ));

         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecretTask(this, key.trim(), value, null));
      }
   }

   /** Installs template slug; the status names the rule and the connectors still missing. */
   public final void installTemplate(String slug) {
      if (!this._uiState.getValue().busy) {
         this.update(current -> UiState.copy(
            current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
            null, false, null, -321, 511
         ));

         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplateTask(this, slug, null));
      }
   }

   /** Signs in at server url with email and password (ConnectionTask 8). */
   public final void signIn(String url, String email, String password) {
      this.update(current -> UiState.copy(
         current, false, true, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -69, 511
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTask(url, this, email.trim(), password, null, 8));
   }

   /** Dev-auth mode: keeps the server url, sends no token, and loads the current user. */
   public final void enterDevMode(String url) {
      Session session = this.repository.session;
      if (!StringUtils.isBlank(url)) {
         session.setBaseUrl(url);
      }
      session.setDevMode(true);
      this.update(current -> UiState.copy(
         current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null,
         null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
         null, false, null, -65, 511
      ));

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContinuation(this, null, 4));
   }

   /** Creates a connection of connector type with name and config (ConnectionTask 5). */
   public final void createConnection(String connector, String name, JSONObject config) {
      if (!this._uiState.getValue().busy) {
         this.update(current -> UiState.copy(
            current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null,
            null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null,
            null, false, null, -321, 511
         ));

         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTask(this, connector, name, config, null, 5));
      }
   }

   /** Rule editor: the edited name. */
   public final void updateEditorName(String name) {
      this.update(current -> {
         EditState editState = current.editState;
         if (editState == null) {
            return current;
         }
         EditState edited = new EditState(editState.ruleId, name, editState.actions, editState.saving, editState.error);
         return UiState.copy(current, false, false, null, null, null, null, false, null, false, null, null, false, null, edited, null, false, null, null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, -32769, 511);
      });
   }

   /** Rule editor: sets string field key of step draft number draft. */
   public final void updateDraftField(int draft, String key, String value) {
      this.update(current -> {
         EditState editState = current.editState;
         if (editState == null || draft < 0 || draft >= editState.actions.size()) {
            return current;
         }
         ArrayList<ActionDraft> drafts = new ArrayList<>(editState.actions);
         ActionDraft old = drafts.get(draft);
         ArrayList<FieldValue> fields = new ArrayList<>();
         for (FieldValue field : old.fields) {
            fields.add(field.key.equals(key) ? new FieldValue(key, value) : field);
         }
         drafts.set(draft, new ActionDraft(old.index, old.type, old.title, old.kind, fields, old.enabled));
         EditState edited = new EditState(editState.ruleId, editState.name, drafts, editState.saving, editState.error);
         return UiState.copy(current, false, false, null, null, null, null, false, null, false, null, null, false, null, edited, null, false, null, null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, -32769, 511);
      });
   }

   /** Rule editor: turns step draft number draft on or off (off drafts are left out on save). */
   public final void toggleDraft(int draft) {
      this.update(current -> {
         EditState editState = current.editState;
         if (editState == null || draft < 0 || draft >= editState.actions.size()) {
            return current;
         }
         ArrayList<ActionDraft> drafts = new ArrayList<>(editState.actions);
         ActionDraft old = drafts.get(draft);
         drafts.set(draft, new ActionDraft(old.index, old.type, old.title, old.kind, old.fields, !old.enabled));
         EditState edited = new EditState(editState.ruleId, editState.name, drafts, editState.saving, editState.error);
         return UiState.copy(current, false, false, null, null, null, null, false, null, false, null, null, false, null, edited, null, false, null, null, false, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, -32769, 511);
      });
   }
}
