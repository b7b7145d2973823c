/*
 * Renders single composables on their own: a rule card, a rule's trigger section and a run's
 * summary, each on a fresh Robolectric activity, and compares the whole rendered text exactly.
 * compose sets the content through ComposeHost, drains the main looper and renders the content
 * view to text. rule builds a minimal rule from a trigger JSON, so only the trigger varies between
 * cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The rule card and trigger section (WorkflowPanelContent) and the run Summary (RuleDetailsLambda), composed alone. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
   @After
   public void shutDown() {
      // Every compose call sets new content on ComposeHost, so it is torn down after each test.
      ComposeHost.shutDown();
   }

   private static String compose(Function1<Composer, Object> content) {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ComposeHost.setContent(activity, (composer, changed) -> {
         content.invoke((Composer) composer);
         return Unit.INSTANCE;
      });
      // Idling the main looper runs the work queued on it before the view tree is read.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      return ViewTree.render(activity.findViewById(android.R.id.content));
   }

   private static WorkflowSummary rule(String trigger) throws Exception {
      // Every rule here has version 2 and a single log step, which is where "1 step(s) · v2" in
      // each expected card comes from.
      return ApiClient.Companion.parseRule(new JSONObject("{\"id\":\"r\",\"name\":\"R\",\"version\":2,"
         + "\"enabled\":true,\"trigger\":" + trigger + ",\"definition\":[{\"type\":\"log\"}]}"));
   }

   private static String card(WorkflowSummary r) {
      // The 7 with LayoutScope makes WorkflowPanelContent draw the card lines; triggerSection's 5
      // with PanelScope gives the Trigger section instead, as the expected text shows.
      return compose(c -> new WorkflowPanelContent(r, 7).invoke(LayoutScope.INSTANCE, c, 0));
   }

   private static String triggerSection(WorkflowSummary r) {
      return compose(c -> new WorkflowPanelContent(r, 5).invoke(PanelScope.INSTANCE, c, 0));
   }

   /** What the seeded rules do not show in RulesTest: no matches, no timezone, no webhook flags, roles and input prompts, another kind. */
   @Test
   public void cardsAndTriggerSectionsPerKind() throws Exception {
      WorkflowSummary anyEvent = rule("{\"kind\":\"event\"}");
      WorkflowSummary schedule = rule("{\"kind\":\"schedule\",\"cron\":\"0 * * * *\"}");
      WorkflowSummary webhook = rule("{\"kind\":\"webhook\"}");
      WorkflowSummary manual = rule("{\"kind\":\"manual\",\"run_roles\":[\"admin\",\"ops\"],\"inputs\":[{},{}]}");
      // poll has no wording of its own, so the card shows the raw kind and the trigger section
      // shows only its Kind row.
      WorkflowSummary other = rule("{\"kind\":\"poll\"}");
      assertEquals("R  enabled\non any event · 1 step(s) · v2\n", card(anyEvent));
      assertEquals("R  enabled\nschedule 0 * * * * · 1 step(s) · v2\n", card(schedule));
      assertEquals("R  enabled\ninbound webhook · 1 step(s) · v2\n", card(webhook));
      assertEquals("R  enabled\npoll · 1 step(s) · v2\n", card(other));

      assertEquals("Trigger\n  Kind  event\n  any event\n", triggerSection(anyEvent));
      assertEquals("Trigger\n  Kind  schedule\n  Cron  0 * * * *\n", triggerSection(schedule));
      // A webhook that sets no flags reads "HMAC none" and "Sync response no".
      assertEquals("Trigger\n  Kind  webhook\n  HMAC  none\n  Sync response  no\n", triggerSection(webhook));
      assertEquals("Trigger\n  Kind  manual\n  Run roles  admin, ops\n  Input prompts  2\n", triggerSection(manual));
      assertEquals("Trigger\n  Kind  poll\n", triggerSection(other));
   }

   @Test
   public void runSummaryShowsOnlyPresentRows() throws Exception {
      // Only id, status and trigger kind are given, and the RunDetail carries no steps, so every
      // other Summary row is left out.
      RunSummary bare = ApiClient.Companion.parseRun(new JSONObject("{\"id\":1,\"status\":\"queued\",\"trigger_kind\":\"manual\"}"));
      assertEquals("Summary\n  Trigger  manual\n",
         compose(c -> new RuleDetailsLambda(bare, new RunDetail(bare, 0, null, Collections.emptyList()), 1).invoke(PanelScope.INSTANCE, c, 0)));
   }
}
