package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The row composables the detail bodies call (label/value rows, sections, tags, list items, empty
 * states) and the rule and run screens: the Rules and Runs tabs and the rule and run details.
 * Every composable takes the composer and its change flags, as the first commit's bodies do; the
 * small package-private helpers below are shared with PanelScreens.
 */
public final class DetailRows {
   /** Background of cards and tags. */
   static final long CARD_COLOR = 0xFFF1F3F4L << 32;
   /** Tint behind the steps of a nested group. */
   static final long NESTED_COLOR = 0xFFF8F9FAL << 32;

   private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

   private DetailRows() {
   }

   /** A piece of content emitted through a composer. */
   interface Body {
      void emit(Composer composer);
   }

   // ---- the rows the first commit's bodies call ----

   /** Empty-state note: a muted line with room around it. */
   public static void emptyState(String text, Composer composer, int changed) {
      line(text, pad(ModifierCompanion.INSTANCE, 16f), colors(composer).onSurfaceVariant, null, null, composer);
   }

   /** The short name ComposeScreenLambda calls emptyState by. */
   public static void e(String text, Composer composer, int changed) {
      emptyState(text, composer, changed);
   }

   /** Secondary text under a title. */
   public static void detailText(String text, Composer composer, int changed) {
      line(text, null, colors(composer).onSurfaceVariant, null, theme(composer).bodySmall, composer);
   }

   /** A "label  value" row; the label is muted and a fixed width, the value takes the rest. */
   public static void detailRow(String label, String value, Composer composer, int changed) {
      Layouts.Row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), 8f, content(c -> {
         line(label, androidx.compose.foundation.layout.SizeKt.width(120f), colors(c).onSurfaceVariant, null, theme(c).bodySmall, c);
         line(value == null ? "" : value, new androidx.compose.foundation.layout.LayoutWeightElement(1f, true), 0L, null, theme(c).bodyMedium, c);
      }), composer, 0);
   }

   /** A titled section: the title, then the content (given a LayoutScope) in a padded card. */
   public static void section(String title, Object content, Composer composer, int changed) {
      Layouts.Column(pad(ModifierCompanion.INSTANCE, 0f, 8f, 0f, 4f), 4f, content(c -> {
         line(title, null, 0L, TextOverflowMode.BOLD, theme(c).titleMedium, c);
         card(c, null, c1 -> ((Function3) content).invoke(LayoutScope.INSTANCE, c1, 0));
      }), composer, 0);
   }

   /** A small tag (chip) with a text. bit 1 of defaults: no modifier given. */
   public static void tag(String text, Modifier modifier, Composer composer, int changed, int defaults) {
      Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
      Layouts.Box(androidx.compose.foundation.BackgroundKt.background(base, CARD_COLOR, null).then(pad(ModifierCompanion.INSTANCE, 8f, 2f, 8f, 2f)), content(c ->
         line(text, null, 0L, null, theme(c).labelMedium, c)), composer, 0);
   }

   /** One bulleted line. */
   public static void listItem(String text, Composer composer, int changed) {
      line("\u2022 " + text, null, 0L, null, theme(composer).bodyMedium, composer);
   }

   /** A small plain text, such as a state word next to a title. */
   public static void plainText(String text, Composer composer, int changed) {
      line(text, null, colors(composer).onSurfaceVariant, null, theme(composer).labelMedium, composer);
   }

   /**
    * A server timestamp (ISO-8601, with an offset, a Z or none) as local date and time
    * "yyyy-MM-dd HH:mm:ss"; text that is no timestamp is shown as it is.
    */
   public static String formatTimestamp(String value) {
      if (value == null) {
         return "";
      }
      String text = value.trim();
      try {
         return OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).format(SHOWN);
      } catch (RuntimeException notOffset) {
         try {
            return Instant.parse(text).atZone(ZoneId.systemDefault()).format(SHOWN);
         } catch (RuntimeException notInstant) {
            try {
               return LocalDateTime.parse(text.replace(' ', 'T')).format(SHOWN);
            } catch (RuntimeException notLocal) {
               return value;
            }
         }
      }
   }

   /** Packs two dp values into one long as DpSize does: width bits high, height bits low. */
   public static long packSize(float width, float height) {
      return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
   }

   // ---- screens ----

   /** Rules tab: Refresh, then the rule cards (a tap opens the rule) or the empty/error state. */
   public static void RulesTab(int changed, Composer composer, Function0 onRefresh, Function1 onOpen, UiState state) {
      screen(composer, c -> {
         header("Rules", "Refresh", onRefresh, c);
         if (listState(c, state.rulesLoading, state.rulesError, state.rules, onRefresh, new ComposeScreenLambda(7))) {
            for (Object item : state.rules) {
               WorkflowSummary rule = (WorkflowSummary) item;
               keyed(c, rule.id, c1 -> card(c1, () -> onOpen.invoke(rule.id), c2 -> new WorkflowPanelContent(rule, 7).invoke(LayoutScope.INSTANCE, c2, 0)));
            }
         }
      });
   }

   /**
    * Rule detail: Back, the header, Edit and Enable/Disable (both through onItem: the rule opens
    * the editor, a Boolean sets enabled), Overview, Trigger and the steps with their groups.
    */
   public static void RuleDetail(int changed, Composer composer, Function0 onBack, Function1 onItem, UiState state) {
      screen(composer, c -> {
         button("Back", onBack, true, c);
         WorkflowSummary rule = state.selectedRule;
         if (state.ruleDetailLoading) {
            loading(c);
         }
         if (state.ruleDetailError != null) {
            error(state.ruleDetailError, c);
         }
         if (rule == null) {
            return;
         }
         new WorkflowPanelContent(rule, 3).invoke(PanelScope.INSTANCE, c, 0);
         Layouts.Row(null, 8f, content(c1 -> {
            Button.Button(() -> onItem.invoke(rule), null, true, new ComposeScreenLambda(8), c1, 0);
            Button.Button(() -> onItem.invoke(!rule.enabled), null, true, new WorkflowPanelContent(rule, 2), c1, 0);
         }), c, 0);
         new WorkflowPanelContent(rule, 4).invoke(PanelScope.INSTANCE, c, 0);
         new WorkflowPanelContent(rule, 5).invoke(PanelScope.INSTANCE, c, 0);
         new ComposeScreenLambda(13).invoke(PanelScope.INSTANCE, c, 0);
         new WorkflowPanelContent(rule, 6).invoke(PanelScope.INSTANCE, c, 0);
         if (rule.steps.isEmpty()) {
            new ComposeScreenLambda(0).invoke(PanelScope.INSTANCE, c, 0);
         } else {
            steps(rule.steps, c);
         }
      });
   }

   /** Runs tab: Refresh, then one row per run (a tap opens it) or the empty/error state. */
   public static void RunsTab(int changed, Composer composer, Function0 onRefresh, Function1 onOpen, UiState state) {
      screen(composer, c -> {
         header("Runs", "Refresh", onRefresh, c);
         if (listState(c, state.runsLoading, state.runsError, state.runs, onRefresh, new ComposeScreenLambda(1))) {
            for (Object item : state.runs) {
               runRow((RunSummary) item, state, onOpen, c);
            }
         }
      });
   }

   /**
    * Run detail: Back, the Summary, "Retry whole run", then each step with "Retry from this step".
    * onRetry gets (run id, step index or null); (null, null) goes back.
    */
   public static void RunDetail(UiState state, Function2 onRetry, Composer composer, int changed) {
      screen(composer, c -> {
         button("Back", () -> onRetry.invoke(null, null), true, c);
         if (state.runDetailLoading) {
            loading(c);
         }
         if (state.runDetailError != null) {
            error(state.runDetailError, c);
         }
         RunDetail detail = state.selectedRun;
         if (detail == null) {
            return;
         }
         RunSummary run = detail.run;
         title("Run #" + run.id + " \u00b7 " + run.status, c);
         if (!StringUtils.isBlank(run.error)) {
            error(run.error, c);
         }
         new RuleDetailsLambda(run, detail, 1).invoke(PanelScope.INSTANCE, c, 0);
         Button.Button(() -> onRetry.invoke(run.id, null), null, true, new ComposeScreenLambda(2), c, 0);
         new ComposeScreenLambda(14).invoke(PanelScope.INSTANCE, c, 0);
         title("Steps", c);
         if (detail.steps.isEmpty()) {
            new ComposeScreenLambda(3).invoke(PanelScope.INSTANCE, c, 0);
         }
         for (Object item : detail.steps) {
            RunStep step = (RunStep) item;
            keyed(c, step.idx, c1 -> card(c1, null, c2 -> {
               bold("#" + step.idx + " " + step.component + " \u2014 " + step.status, c2);
               detailRow("Attempts", String.valueOf(step.attempts), c2, 6);
               if (step.durationMs != null) {
                  detailRow("Duration", step.durationMs + " ms", c2, 6);
               }
               if (!StringUtils.isBlank(step.input)) {
                  detailRow("Input", step.input, c2, 6);
               }
               if (!StringUtils.isBlank(step.output)) {
                  detailRow("Output", step.output, c2, 6);
               }
               if (!StringUtils.isBlank(step.error)) {
                  error(step.error, c2);
               }
               Button.Button(() -> onRetry.invoke(run.id, step.idx), null, true, new ComposeScreenLambda(4), c2, 0);
            }));
         }
      });
   }

   // ---- shared pieces (also used by PanelScreens) ----

   /** A run as a tappable row: "#id · status", rule and trigger, then times and error. */
   static void runRow(RunSummary run, UiState state, Function1 onOpen, Composer composer) {
      keyed(composer, run.id, c -> card(c, () -> onOpen.invoke(run.id), c1 -> {
         bold("#" + run.id + " \u00b7 " + run.status, c1);
         String trigger = StringUtils.isBlank(run.triggerKind) ? "" : " \u00b7 " + run.triggerKind;
         new LabelComposable(ruleName(state, run.ruleId) + trigger, 0, 0).invoke(c1, 0);
         String when = StringUtils.isBlank(run.queuedAt) ? "" : formatTimestamp(run.queuedAt);
         String took = run.durationMs == null ? "" : (when.isEmpty() ? "" : " \u00b7 ") + run.durationMs + " ms";
         if (!(when + took).isEmpty()) {
            new LabelComposable(when + took, 0, 0).invoke(c1, 0);
         }
         if (!StringUtils.isBlank(run.error)) {
            error(run.error, c1);
         }
      }));
   }

   /** The name of the loaded rule with that id, else the id. */
   static String ruleName(UiState state, String ruleId) {
      if (ruleId == null) {
         return "";
      }
      for (Object item : state.rules) {
         WorkflowSummary rule = (WorkflowSummary) item;
         if (ruleId.equals(rule.id)) {
            return rule.name;
         }
      }
      return ruleId;
   }

   /** Steps with their details; each nested group's label, then its steps indented on a tint. */
   static void steps(List stepList, Composer composer) {
      int index = 0;
      for (Object item : stepList) {
         Step step = (Step) item;
         keyed(composer, index++, c -> Layouts.Column(pad(ModifierCompanion.INSTANCE, 0f, 4f, 0f, 4f), 2f, content(c1 -> {
            bold(step.title, c1);
            plainText(step.kind.name().toLowerCase() + " \u00b7 " + step.type, c1, 0);
            for (Object d : step.details) {
               Pair pair = (Pair) d;
               detailRow((String) pair.getFirst(), (String) pair.getSecond(), c1, 6);
            }
            for (Object g : step.groups) {
               StepGroup group = (StepGroup) g;
               line(group.label, pad(ModifierCompanion.INSTANCE, 0f, 4f, 0f, 0f), 0L, TextOverflowMode.BOLD, theme(c1).labelLarge, c1);
               Layouts.Column(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), NESTED_COLOR, null)
                  .then(pad(ModifierCompanion.INSTANCE, 12f, 0f, 0f, 0f)), 2f, content(c2 -> steps(group.steps, c2)), c1, 0);
            }
         }), c, 0));
      }
   }

   /**
    * The loading line, the error with a Retry button (ComposeScreenLambda 6) and, for an empty
    * list, the empty-state body; true when the list has items to show.
    */
   static boolean listState(Composer composer, boolean loading, String error, List items, Function0 retry, Function3 empty) {
      if (loading) {
         loading(composer);
      }
      if (error != null) {
         error(error, composer);
         Button.Button(retry, null, true, new ComposeScreenLambda(6), composer, 0);
      }
      if (items.isEmpty()) {
         if (!loading && error == null) {
            empty.invoke(PanelScope.INSTANCE, composer, 0);
         }
         return false;
      }
      return true;
   }

   /** A screen: a scrolling column with padding. */
   static void screen(Composer composer, Body body) {
      Layouts.ScrollColumn(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 12f), 8f, content(body), composer, 0);
   }

   /** A title row with one button at its end. */
   static void header(String title, String action, Function0 onAction, Composer composer) {
      Layouts.Row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), 8f, content(c -> {
         line(title, new androidx.compose.foundation.layout.LayoutWeightElement(1f, true), 0L, TextOverflowMode.BOLD, theme(c).titleLarge, c);
         button(action, onAction, true, c);
      }), composer, 0);
   }

   /** A card: a padded column on a light background, tappable when onClick is given. */
   static void card(Composer composer, Function0 onClick, Body body) {
      Modifier m = androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), CARD_COLOR, null);
      if (onClick != null) {
         m = Clickable.clickable(m, onClick);
      }
      Layouts.Column(m.then(pad(ModifierCompanion.INSTANCE, 10f)), 4f, content(body), composer, 0);
   }

   /** Runs body inside a group keyed by key, so its remembered values follow the key. */
   static void keyed(Composer composer, Object key, Body body) {
      composer.startGroup(key);
      body.emit(composer);
      composer.q(false);
   }

   static void title(String text, Composer composer) {
      line(text, null, 0L, TextOverflowMode.BOLD, theme(composer).titleMedium, composer);
   }

   static void bold(String text, Composer composer) {
      new LabelComposable(text).invoke(composer, 0);
   }

   static void text(String text, Composer composer) {
      line(text, null, 0L, null, null, composer);
   }

   static void error(String text, Composer composer) {
      line(text, null, colors(composer).error, null, null, composer);
   }

   static void loading(Composer composer) {
      line("Loading\u2026", null, colors(composer).onSurfaceVariant, null, null, composer);
   }

   /**
    * One Text: text, modifier, colour (0 for the theme's), weight (null for the style's) and
    * style (null for the current one); every other argument takes its default.
    */
   static void line(String text, Modifier modifier, long color, Object weight, Object style, Composer composer) {
      Text.b(text, modifier, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0xFFD8);
   }

   static void button(String label, Function0 onClick, boolean enabled, Composer composer) {
      Button.text(label, onClick, null, enabled, composer);
   }

   /** A labelled text field; secret ones are masked. */
   static void field(String label, String value, Function1 onChange, boolean secret, Composer composer) {
      TextField.TextField(value == null ? "" : value, onChange, label, true, secret, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), composer, 0);
   }

   static ThemeColors theme(Composer composer) {
      return (ThemeColors) composer.k(ThemeColorPicker.THEME_LOCAL_KEY);
   }

   /** The theme's colour scheme (its onSurfaceVariant for secondary texts, its error for errors). */
   static ColorSet colors(Composer composer) {
      return (ColorSet) composer.consume(ButtonUtil.LOCAL_COLOR_SCHEME);
   }

   static Modifier pad(Modifier modifier, float all) {
      return androidx.compose.foundation.layout.PaddingKt.padding(modifier, all);
   }

   static Modifier pad(Modifier modifier, float start, float top, float end, float bottom) {
      return androidx.compose.foundation.layout.PaddingKt.padding(modifier, start, top, end, bottom, 0);
   }

   /** A body as the (Composer, changed) content lambda the layouts take. */
   static Function2 content(Body body) {
      return (Function2<Object, Object, Unit>) (composer, changed) -> {
         body.emit((Composer) composer);
         return Unit.INSTANCE;
      };
   }
}
