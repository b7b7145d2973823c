/*
 * Draws the whole screen from one UiState read out of the view model's flow, and sends user
 * actions back to the view model as method calls. Content picks one of three screens. The sign-in
 * form keeps its typed URL, email and password in local value holders that its buttons read only
 * when clicked. The scaffold derives flags from the state that decide what the body shows and
 * whether the tab bar appears.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The activity's root composable. It follows the view model's UiState: while booting a loading
 * text; when sign-in is required the sign-in form (server URL, email, password, Sign in, dev-auth
 * mode, status); otherwise the scaffold with SelectionPanelContent as its body, the status line
 * and the four tabs. Each branch sits in its own group.
 */
public final class RootScreen {
   private RootScreen() {
   }

   public static void Content(SessionViewModel viewModel, Composer composer, int changed) {
      // The state is read once here, and every branch below works on this single snapshot.
      UiState state = (UiState) FlowState.collectAsState(viewModel.uiState, composer).getValue();
      ColorSet scheme = (ColorSet) composer.consume(ButtonUtil.LOCAL_COLOR_SCHEME);
      ComposableContent body = ComposableLambdas.composableLambda(-1021644901, (Function2) (c, ch) -> {
         Composer inner = (Composer) c;
         // booting is tested first, so while it is true the loading text shows even if
         // authRequired is also set; Scaffold is reached only when both are false.
         if (state.booting) {
            inner.S(-1021640237);
            Loading(inner);
            inner.q(false);
         } else if (state.authRequired) {
            inner.S(-1021637118);
            SignIn(state, viewModel, inner, 0);
            inner.q(false);
         } else {
            inner.S(-1021633462);
            Scaffold(state, viewModel, inner, 0);
            inner.q(false);
         }
         return Unit.INSTANCE;
      }, composer);
      // Surface(Modifier.fillMaxSize(), color = background): shape, content colour, shadow and
      // border take their defaults.
      ComposeStyles.AnimatedBorder(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, null, scheme.background, 0L, 0f, null, body, composer, 0, 2 | 8 | 0x20 | 0x40);
   }

   static void Loading(Composer composer) {
      // A box that fills the screen with 24 units of padding and holds only the loading text.
      Layouts.Box(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24f), (Function2) (c, ch) -> {
         Text.simple("Loading\u2026", null, (Composer) c);
         return Unit.INSTANCE;
      }, composer, 0);
   }

   /** Sign-in: the server URL (pre-filled from base_url), email and password fields. */
   public static void SignIn(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      // Session returns an empty string when no URL is stored, so the field then starts empty;
      // email and password always start empty.
      ValueStateImpl url = Remember.state(composer, viewModel.repository.session.getBaseUrl());
      ValueStateImpl email = Remember.state(composer, "");
      ValueStateImpl password = Remember.state(composer, "");
      Layouts.ScrollColumn(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24f), 12f, (Function2) (c, ch) -> {
         Composer col = (Composer) c;
         Text.b("Sign in to your automation server", null, 0L, 0L, TextWeight.i, null, 0L, null, 0L, 0, false, 0, 0,
            ((ThemeColors) col.consume(ThemeColorPicker.THEME_LOCAL_KEY)).titleLarge, col, 0, 0, 65518);
         // Each field writes every edit straight into its holder; nothing reaches the view model
         // until a button is pressed.
         TextField.TextField((String) url.getValue(), value -> {
            url.setValue(value);
            return Unit.INSTANCE;
         }, "Server URL", true, false, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, col, 0);
         TextField.TextField((String) email.getValue(), value -> {
            email.setValue(value);
            return Unit.INSTANCE;
         }, "Email", true, false, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, col, 0);
         TextField.TextField((String) password.getValue(), value -> {
            password.setValue(value);
            return Unit.INSTANCE;
         }, "Password", true, true, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, col, 0);
         // signingIn drives both the label and the boolean passed as the fourth argument, and the
         // dev-mode button gets the same flag.
         Button.text(state.signingIn ? "Signing in\u2026" : "Sign in", () -> {
            // The holders are read inside the click handler, so the call carries what the fields
            // hold at the moment of the click, not at composition.
            viewModel.signIn((String) url.getValue(), (String) email.getValue(), (String) password.getValue());
            return Unit.INSTANCE;
         }, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, !state.signingIn, col);
         Button.Button(() -> {
            // Dev mode takes only the URL; whatever was typed for email and password is not passed
            // on.
            viewModel.enterDevMode((String) url.getValue());
            return Unit.INSTANCE;
         }, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, !state.signingIn, new ComposeScreenLambda(5), col, 0);
         // A null or blank status takes the empty branch, so no text is drawn.
         if (state.status != null && !StringUtils.isBlank(state.status)) {
            col.S(-1490318802);
            Text.b(state.status, null, ((ColorSet) col.consume(ButtonUtil.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, col, 0, 0, 131066);
            col.q(false);
         } else {
            col.S(-1490315071);
            col.q(false);
         }
         return Unit.INSTANCE;
      }, composer, 0);
   }

   /**
    * The signed-in scaffold: the body (SelectionPanelContent with its six flags from the state),
    * the status line, and the tab bar (EditorAction 3 to 6) while no rule, run or event is open
    * and the editor is closed.
    */
   public static void Scaffold(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      // A full-size column holds the body on top, then the optional status line and the optional
      // tab bar, in that order.
      Layouts.Column(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 0f, (Function2) (c, ch) -> {
         Composer col = (Composer) c;
         // Weight 1 with fill makes the body take all the height the status line and tab bar
         // leave, which keeps those two at the bottom.
         Layouts.Box(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), (Function2) (c2, ch2) -> {
            // The editor flag and the three selection flags come from null checks here; the same
            // four checks decide below whether the tab bar is drawn.
            SelectionPanelContent panel = new SelectionPanelContent(state.editState != null, state, viewModel,
               state.selectedRule != null, state.selectedRun != null, state.selectedEvent != null);
            panel.invoke(new PaddingValues(0f, 0f, 0f, 0f), c2, 0);
            return Unit.INSTANCE;
         }, col, 0);
         // The status line appears only for a non-null, non-blank status, with a divider above it
         // to set it off from the body.
         if (state.status != null && !StringUtils.isBlank(state.status)) {
            col.S(-1341101710);
            Divider.a(null, 0L, 0f, 0L, 0, col, 0, 31);
            Text.b(state.status, androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 16f, 6f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ((ThemeColors) col.consume(ThemeColorPicker.THEME_LOCAL_KEY)).bodySmall, col, 0, 0, 65530);
            col.q(false);
         } else {
            col.S(-1341098327);
            col.q(false);
         }
         // The tab bar only under a list: the details and the editor carry their own Back / Cancel.
         if (state.editState == null && state.selectedRule == null && state.selectedRun == null && state.selectedEvent == null) {
            col.S(-1341095012);
            Divider.a(null, 0L, 0f, 0L, 0, col, 0, 31);
            Layouts.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 4f, (Function2) (c3, ch3) -> {
               Composer row = (Composer) c3;
               // Codes 3 to 6 go with Rules, Runs, Events and More, in that order. A tab is
               // selected only when state.tab equals its own Tab value, so with Tab.RUNS only the
               // second tab is selected.
               TabItem(row, "Rules", state.tab == Tab.RULES, new EditorAction(viewModel, 3));
               TabItem(row, "Runs", state.tab == Tab.RUNS, new EditorAction(viewModel, 4));
               TabItem(row, "Events", state.tab == Tab.EVENTS, new EditorAction(viewModel, 5));
               TabItem(row, "More", state.tab == Tab.MORE, new EditorAction(viewModel, 6));
               return Unit.INSTANCE;
            }, col, 0);
            col.q(false);
         } else {
            col.S(-1341093540);
            col.q(false);
         }
         return Unit.INSTANCE;
      }, composer, 0);
   }

   /** One tab: a weighted button; the selected one is marked selected and tinted. */
   static void TabItem(Composer composer, String label, boolean selected, Function0 onClick) {
      ColorSet scheme = (ColorSet) composer.consume(ButtonUtil.LOCAL_COLOR_SCHEME);
      // Every tab carries weight 1, so the four share equally the row width left after the 4-unit
      // gaps.
      Modifier modifier = new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
      if (selected) {
         // The tint is added on top of the weight modifier, so a selected tab keeps its share of
         // the width.
         modifier = androidx.compose.foundation.BackgroundKt.background(modifier, scheme.secondaryContainer, Shapes.RECTANGLE);
      }
      composer.startGroup(label);
      Button.Button(onClick, modifier, true, (Function3) (scope, c, ch) -> {
         Text.simple(label, null, (Composer) c);
         return Unit.INSTANCE;
      }, composer, 0);
      // The selected flag is also set on the view of composer.lastNode, so it agrees with the
      // tint.
      composer.lastNode.view.setSelected(selected);
      composer.q(false);
   }
}
