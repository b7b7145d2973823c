/*
 * Holds the screen state in _uiState, exposes it read-only as uiState, and changes it in response
 * to user actions. Every handler follows the same order. A loop rereads the current UiState and
 * offers a UiState.copy of it to stateFlow.i until that call returns true, so a copy that loses a
 * race is rebuilt from the newest value. Then, for most handlers, a task built from this object is
 * handed to ListFactory.F. The state change is therefore complete before the task object is
 * created.
 */
package unnamed;

public final class SessionViewModel extends bx1 {
   public final xc0 repository;
   /**
    * Starts from UiState(-1); every later write goes through the copy loop, never a plain set.
    */
   public final yk1 _uiState = c02.d(new UiState(-1));
   public final k71 uiState;

   public SessionViewModel(xc0 repository) {
      super();
      this.repository = repository;
      this.uiState = new k71(this._uiState);
      // Preferences come from the repository's ApiClient, the same object on which
      // handleSessionExpired clears the base URL.
      r10 preferences = (r10)((ApiClient)repository.f).storage.preferences;
      // A missing token reads as an empty string, and the null check below also turns a null
      // result into "".
      String storedToken = preferences.getString("bearer_token", "");
      String token = "";
      if (storedToken != null) {
         token = storedToken;
      }

      // LoadContinuation tag 4 is handed off when StringUtils.J(token) is false or dev_mode is
      // true. Otherwise no task is created, and only the first copy flag is set to true.
      if (!StringUtils.J(token) || preferences.getBoolean("dev_mode", false)) {
         ListFactory.F(LayoutModifiers.x(this), null, new LoadContinuation(this, null, 4), 3);
      } else {
         yk1 stateFlow = this._uiState;

         UiState current;
         do {
            current = (UiState)stateFlow.getValue();
         } while (!stateFlow.i(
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
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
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
         ((ApiClient)this.repository.f).clearBaseUrl();
         yk1 stateFlow = this._uiState;

         UiState current;
         do {
            current = (UiState)stateFlow.getValue();
         } while (!stateFlow.i(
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
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, true, null, -1,
            127
         )
      ));

      // Help uses tag 3; refresh, retry, settings and the constructor use tags 0, 1, 2 and 4.
      ListFactory.F(LayoutModifiers.x(this), null, new LoadContinuation(this, null, 3), 3);
   }

   public final void onPlaybackChanged(long id, boolean enabled) {
      yk1 stateFlow = this._uiState;
      boolean updating = ((UiState)stateFlow.getValue()).isUpdating;
      // While isUpdating is true the call does nothing, so a second call during that time is
      // dropped, not queued.
      if (!updating) {
         yk1 target = this._uiState;

         UiState current;
         do {
            current = (UiState)target.getValue();
         } while (!target.i(
            current,
            UiState.copy(
               current, false, false, null, null, null, null, true, null, false, null, null, false, null, null, null, false, null, null, false,
               null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
               -257, 511
            )
         ));

         // The id and the enabled value travel in the PlaybackTask, not in the state.
         ListFactory.F(LayoutModifiers.x(this), null, new PlaybackTask(this, id, enabled, null), 3);
      }
   }

   public final void onRefreshRequested() {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, true, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -3073, 511
         )
      ));

      ListFactory.F(LayoutModifiers.x(this), null, new LoadContinuation(this, null, 0), 3);
   }

   public final void onRetryRequested() {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, true, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -393217, 511
         )
      ));

      ListFactory.F(LayoutModifiers.x(this), null, new LoadContinuation(this, null, 1), 3);
   }

   public final void onSectionSelected(Tab tab) {
      yk1 stateFlow = this._uiState;

      // The tab and the reset of moreScreen to NONE go into one copy, so they always change
      // together.
      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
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
            current = (UiState)stateFlow.getValue();
            if (current.rules.isEmpty() && !current.rulesLoading) {
               this.onRefreshRequested();
            }
            break;
         case 1:
            current = (UiState)stateFlow.getValue();
            if (current.runs.isEmpty() && !current.runsLoading) {
               this.onRetryRequested();
            }
            break;
         case 2:
            current = (UiState)stateFlow.getValue();
            if (current.events.isEmpty() && !current.eventsLoading) {
               this.onSignOutRequested();
            }
            break;
         // Ordinal 3 triggers nothing.
         case 3:
            break;
         default:
            dh0.o();
      }
   }

   public final void onSeekRequested(long position) {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, true,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -3670017, 511
         )
      ));

      // The target position travels in the SeekTask (tag 1) rather than in the state.
      ListFactory.F(LayoutModifiers.x(this), null, new SeekTask(this, position, null, 1), 3);
   }

   public final void onSettingsRequested() {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, true, null, null, false, null,
            -1, 463
         )
      ));

      ListFactory.F(LayoutModifiers.x(this), null, new LoadContinuation(this, null, 2), 3);
   }

   public final void onSignInRequested() {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, false, null, null, null, null, false, null, null, null, true, null, null, null, false, null, null, false, null,
            -1, 508
         )
      ));

      ListFactory.F(LayoutModifiers.x(this), null, new ConnectionTask(this, null), 3);
   }

   public final void onSignOutRequested() {
      yk1 stateFlow = this._uiState;
      // previous is read before the update loop, so StateTask gets the state as it was before this
      // call set its flag, even if other writers change it in the meantime.
      UiState previous = (UiState)stateFlow.getValue();

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
         current,
         UiState.copy(
            current, false, false, null, null, null, null, false, null, false, null, null, false, null, null, null, false, null, null, false,
            null, null, true, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null,
            -25165825, 511
         )
      ));

      ListFactory.F(LayoutModifiers.x(this), null, new StateTask(this, previous, null, 9), 3);
   }

   public final void onStatusChanged(MoreScreen screen) {
      yk1 stateFlow = this._uiState;

      UiState current;
      do {
         current = (UiState)stateFlow.getValue();
      } while (!stateFlow.i(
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
            dh0.o();
      }
   }
}
