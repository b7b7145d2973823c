/*
 * Picks one screen for a panel and emits it through the composer given to invoke. The six
 * constructor values are fixed for each instance. invoke checks the selection and show flags
 * first, then state.tab, and for any other tab state.moreScreen. Actions handed to the
 * detail and tab screens wrap the SessionViewModel with a small integer tag, and a stored action
 * is reused unless the check on callbacks or the stored value calls for a new one. Every branch
 * places its screen call between composer.S with its own key and composer.q(false).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionPanelContent implements Function3Base {
   /**
    * When several flags are true the earliest one checked wins: singleSelection, then showRules,
    * showRuns and showEvents. state.tab is read only when all four are false.
    */
   public final boolean singleSelection;
   public final UiState state;
   public final SessionViewModel callbacks;
   public final boolean showRules;
   public final boolean showRuns;
   public final boolean showEvents;

   public SelectionPanelContent(boolean singleSelection, UiState state, SessionViewModel callbacks, boolean showRules, boolean showRuns, boolean showEvents) {
      this.singleSelection = singleSelection;
      this.state = state;
      this.callbacks = callbacks;
      this.showRules = showRules;
      this.showRuns = showRuns;
      this.showEvents = showEvents;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      PaddingValues scope = (PaddingValues)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs unless the masked bits equal 18 and composer.getSkipping() returns true. When the bits
      // of 6 in changed are clear, 4 or 2 is ORed in from composer.f(scope). For changed 0 and f
      // false this gives 2, and 2 & 19 = 2, so the body runs. For changed 18 the bits stay as they
      // are, 18 & 19 = 18, and getSkipping() alone decides between the body and composer.skipToGroupEnd().
      if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
         Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, scope);
         LayoutPolicy measurePolicy = BoxPolicies.d(Arrangements.i, false);
         int keyHash = composer.compoundKeyHash;
         CompositionContext localMap = composer.m();
         Modifier modifier = ModifierMaterializer.K(composer, paddedModifier);
         ComposeNodeCompanion.b.getClass();
         ComposeNodeFactory nodeFactory = NodeConstructors.b;
         composer.startNode();
         // composer.inserting chooses between passing nodeFactory to createNode and calling useNode; the NodeUpdater.q
         // writes that follow run on both paths.
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.q(composer, NodeConstructors.e, measurePolicy);
         NodeUpdater.q(composer, NodeConstructors.d, localMap);
         NodeSetter setKeyHash = NodeConstructors.f;
         // keyHash is passed to ComposeUtils.o only when composer.inserting is set or
         // composer.rememberedValue() differs from keyHash, so a repeat call with an equal hash
         // writes nothing.
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeUtils.o(keyHash, composer, keyHash, setKeyHash);
         }

         NodeUpdater.q(composer, NodeConstructors.c, modifier);
         UiState state = this.state;
         SessionViewModel callbacks = this.callbacks;
         if (this.singleSelection) {
            composer.S(-1186943057);
            PanelScreens.SelectionDetail(state, callbacks, composer, 72);
            composer.q(false);
         } else if (this.showRules) {
            composer.S(-1186941224);
            boolean changedFirst = composer.changed(callbacks);
            Object cached = composer.rememberedValue();
            Object created;
            // A new ViewModelArgAction is made and given to composer.updateRememberedValue only when
            // composer.changed(callbacks) is true or the stored value is Composer.EMPTY; otherwise the stored
            // object is cast and reused. Every action below follows the same pattern.
            if (changedFirst || cached == Composer.EMPTY) {
               created = new ViewModelArgAction(callbacks, 0);
               composer.updateRememberedValue(created);
               cached = created;
            }

            Function1 onItem = (Function1)cached;
            boolean changedSecond = composer.changed(callbacks);
            created = composer.rememberedValue();
            Object action;
            if (changedSecond || created == Composer.EMPTY) {
               action = new ViewModelAction(callbacks, 0);
               composer.updateRememberedValue(action);
               created = action;
            }

            // Both actions here carry tag 0. The Rules and Runs tab branches build the same two
            // classes with tags 1 and 2, and the run detail uses a ViewModelPairAction with tag 1.
            DetailRows.RuleDetail(8, composer, (Function0)created, onItem, state);
            composer.q(false);
         } else if (this.showRuns) {
            composer.S(-1186937183);
            boolean changedFirst = composer.changed(callbacks);
            Object cached = composer.rememberedValue();
            Object created;
            if (changedFirst || cached == Composer.EMPTY) {
               created = new ViewModelPairAction(1, callbacks);
               composer.updateRememberedValue(created);
               cached = created;
            }

            DetailRows.RunDetail(state, (Function2)cached, composer, 8);
            composer.q(false);
         } else if (this.showEvents) {
            composer.S(-1186933840);
            PanelScreens.EventDetail(state, callbacks, composer, 72);
            composer.q(false);
         } else if (state.tab == Tab.RULES) {
            composer.S(-1186931772);
            boolean changedFirst = composer.changed(callbacks);
            Object cached = composer.rememberedValue();
            Object created;
            if (changedFirst || cached == Composer.EMPTY) {
               created = new ViewModelAction(callbacks, 1);
               composer.updateRememberedValue(created);
               cached = created;
            }

            Function0 onAction = (Function0)cached;
            boolean changedSecond = composer.changed(callbacks);
            created = composer.rememberedValue();
            Object itemAction;
            if (changedSecond || created == Composer.EMPTY) {
               itemAction = new ViewModelArgAction(callbacks, 1);
               composer.updateRememberedValue(itemAction);
               created = itemAction;
            }

            DetailRows.RulesTab(8, composer, onAction, (Function1)created, state);
            composer.q(false);
         } else if (state.tab == Tab.RUNS) {
            composer.S(-1186928127);
            boolean changedFirst = composer.changed(callbacks);
            Object cached = composer.rememberedValue();
            Object created;
            if (changedFirst || cached == Composer.EMPTY) {
               created = new ViewModelAction(callbacks, 2);
               composer.updateRememberedValue(created);
               cached = created;
            }

            Function0 onAction = (Function0)cached;
            boolean changedSecond = composer.changed(callbacks);
            created = composer.rememberedValue();
            Object itemAction;
            if (changedSecond || created == Composer.EMPTY) {
               itemAction = new ViewModelArgAction(callbacks, 2);
               composer.updateRememberedValue(itemAction);
               created = itemAction;
            }

            DetailRows.RunsTab(8, composer, onAction, (Function1)created, state);
            composer.q(false);
         } else if (state.tab == Tab.EVENTS) {
            composer.S(-1186924565);
            PanelScreens.EventsTab(state, callbacks, composer, 72);
            composer.q(false);
         } else {
            composer.S(1860095642);
            // Ordinals 0 to 3 select MoreMenu, SettingsScreen, SignInScreen and HelpScreen, the
            // same numbering SessionViewModel.onStatusChanged uses for a MoreScreen.
            switch (state.moreScreen.ordinal()) {
               case 0:
                  composer.S(-1186914552);
                  PanelScreens.MoreMenu(state, callbacks, composer, 72);
                  composer.q(false);
                  break;
               case 1:
                  composer.S(-1186921040);
                  PanelScreens.SettingsScreen(state, callbacks, composer, 72);
                  composer.q(false);
                  break;
               case 2:
                  composer.S(-1186918798);
                  PanelScreens.SignInScreen(state, callbacks, composer, 72);
                  composer.q(false);
                  break;
               case 3:
                  composer.S(-1186916560);
                  PanelScreens.HelpScreen(state, callbacks, composer, 72);
                  composer.q(false);
                  break;
               default:
                  composer.S(-1186922904);
                  composer.q(false);
                  Failures.noWhenBranchMatched();
                  return null;
            }

            // Pairs with the S call made before the switch, after the chosen case has closed its
            // own S call.
            composer.q(false);
         }

         composer.q(true);
      } else {
         // Taken when the changed bits equal 18 and composer.getSkipping() is true; no screen is emitted.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
