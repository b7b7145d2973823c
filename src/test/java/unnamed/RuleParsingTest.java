/*
 * Tests ApiClient.Companion's JSON parsing without any UI. Each step type becomes a Step, and read
 * flattens its title, kind, detail pairs and groups into one comparable line. The branch and loop
 * tests check how nested step lists become labelled groups, and describeConditions is checked
 * against a nested condition tree. The last test pins the defaults for absent, null or non-object
 * fields in rules and runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

/** What the rule detail, editor and run screens rest on: ApiClient's parsing of rules, steps and runs. */
public class RuleParsingTest {
   private static final ApiClient.Companion API = ApiClient.Companion;

   private static Step step(String json) throws Exception {
      return API.parseStep(new JSONObject(json));
   }

   /** "title | kind | details | group labels". */
   private static String read(Step s) {
      // Each group is written as its label, a space, its step count and a semicolon, so an If of
      // one step followed by an empty Else reads "If ... 1;Else 0;".
      StringBuilder groups = new StringBuilder();
      for (StepGroup g : s.groups) {
         groups.append(g.label).append(" ").append(g.steps.size()).append(";");
      }
      return s.title + " | " + s.kind + " | " + s.details + " | " + groups;
   }

   @Test
   public void eachStepKindHasItsTitleAndDetails() throws Exception {
      // With op exists the null value adds no Value row, while gt with 3 below adds one.
      assertEquals("If a.b exists | CONDITION | [(Path, a.b), (Operator, exists)] | ",
         read(step("{\"type\":\"condition.field\",\"path\":\"a.b\",\"op\":\"exists\",\"value\":null}")));
      assertEquals("If x gt 3 | CONDITION | [(Path, x), (Operator, gt), (Value, 3)] | ",
         read(step("{\"type\":\"condition.field\",\"path\":\"x\",\"op\":\"gt\",\"value\":3}")));
      // A bare condition.user falls back to the subject {{ event.actor }} and the check "org
      // member".
      assertEquals("If {{ event.actor }} is in org member | CONDITION | [(Subject, {{ event.actor }})] | ",
         read(step("{\"type\":\"condition.user\"}")));
      assertEquals("If u is in role admin / group ops | CONDITION | [(Subject, u), (Role, admin), (Group, ops)] | ",
         read(step("{\"type\":\"condition.user\",\"subject\":\"u\",\"role\":\"admin\",\"group\":\"ops\"}")));
      assertEquals("Log: hi | DATA | [(Message, hi)] | ", read(step("{\"type\":\"log\",\"message\":\"hi\"}")));
      // An object value is shown as its compact JSON text in both the title and the Value row.
      assertEquals("Set var n = {\"a\":1} | DATA | [(Name, n), (Value, {\"a\":1})] | ",
         read(step("{\"type\":\"set_var\",\"name\":\"n\",\"value\":{\"a\":1}}")));
      // Stop without a reason has an empty detail list and no " — " suffix on its title.
      assertEquals("Stop rule | FLOW | [] | ", read(step("{\"type\":\"stop\"}")));
      assertEquals("Stop rule — done | FLOW | [(Reason, done)] | ", read(step("{\"type\":\"stop\",\"reason\":\"done\"}")));
      // a JSON null "as" leaves the " as" part out
      assertEquals("Lookup crm.find | ACTION | [(Connector, crm), (Action, find), (Limit, 5)] | ",
         read(step("{\"type\":\"lookup\",\"connector\":\"crm\",\"action\":\"find\",\"as\":null,\"limit\":5}")));
      // Without a method the request defaults to GET, and an empty headers object adds no detail.
      assertEquals("HTTP GET http://h | ACTION | [(Method, GET), (URL, http://h)] | ",
         read(step("{\"type\":\"action.http.request\",\"url\":\"http://h\",\"headers\":{}}")));
      // only the first dot splits connector from action; other keys become details
      assertEquals("Action: action.slack.post.message | ACTION | [(Connector, slack), (Action, post.message), (to, #a)] | ",
         read(step("{\"type\":\"action.slack.post.message\",\"to\":\"#a\"}")));
      assertEquals("Action: action.slack | ACTION | [(Connector, slack)] | ", read(step("{\"type\":\"action.slack\"}")));
      // With no type at all the title is "component"; an unknown type, as in the next line,
      // becomes its own title, and both are of kind OTHER.
      assertEquals("component | OTHER | [] | ", read(step("{\"x\":1}")));
      assertEquals("webhook.reply | OTHER | [] | ", read(step("{\"type\":\"webhook.reply\"}")));
   }

   @Test
   public void branchesAndLoopsNestTheirGroups() throws Exception {
      // the label follows the array index: the skipped non-object entry still makes the third "Else if"
      Step branch = step("{\"type\":\"branch\",\"branches\":["
         + "{\"when\":{\"conditions\":[{\"path\":\"a\",\"op\":\"eq\",\"value\":1}]},\"do\":[{\"type\":\"log\",\"message\":\"m\"}]},"
         + "5,{\"do\":[]}],\"else\":[{\"type\":\"stop\"},7]}");
      // Three conditions are counted even though only two entries are objects; the else list keeps
      // its stop step and drops the 7, hence "Else 1".
      assertEquals("Branch (3 conditions) | FLOW | [] | If a eq 1 1;Else if (always) 0;Else 1;", read(branch));
      assertEquals("Log: m", branch.groups.get(0).steps.get(0).title);
      // A single branch is labelled If, and an empty else array adds no Else group.
      assertEquals("Branch (1 condition) | FLOW | [] | If (always) 0;",
         read(step("{\"type\":\"branch\",\"branches\":[{}],\"else\":[]}")));
      Step loop = step("{\"type\":\"for_each\",\"items\":\"{{ xs }}\",\"do\":[{\"type\":\"branch\",\"branches\":[]}]}");
      // Without "as" the loop variable defaults to item, and the loop body becomes the Do group.
      assertEquals("For each item in {{ xs }} | FLOW | [(Items, {{ xs }}), (As, item)] | Do 1;", read(loop));
      assertEquals("Branch (0 conditions) | FLOW | [] | ", read(loop.groups.get(0).steps.get(0)));
   }

   @Test
   public void conditionsReadAsText() throws Exception {
      // A missing tree and one with no conditions or groups both read "(always)".
      assertEquals("(always)", API.describeConditions(null));
      assertEquals("(always)", API.describeConditions(new JSONObject("{\"op\":\"or\",\"conditions\":[],\"groups\":[]}")));
      // Top-level conditions come first, joined by the tree's op in capitals, and the non-object
      // "skip" entry is dropped. Each group follows in parentheses, its conditions joined by AND
      // when it names no op, and deeper groups add further parentheses.
      assertEquals("a eq 1 OR b exists OR (c in [\"x\"] AND (d eq true))", API.describeConditions(new JSONObject(
         "{\"op\":\"or\",\"groups\":[{\"conditions\":[{\"path\":\"c\",\"op\":\"in\",\"value\":[\"x\"]}],"
            + "\"groups\":[{\"conditions\":[{\"path\":\"d\",\"op\":\"eq\",\"value\":true}]}]}],"
            + "\"conditions\":[{\"path\":\"a\",\"op\":\"eq\",\"value\":1},\"skip\",{\"path\":\"b\",\"op\":\"exists\",\"value\":null}]}")));
   }

   @Test
   public void ruleAndRunDefaults() throws Exception {
      // non-object matches and steps are skipped (the count keeps them), a blank event type reads "*",
      // a JSON null cron reads "" and a JSON null feed query reads as none
      WorkflowSummary rule = API.parseRule(new JSONObject("{\"id\":\"r\",\"name\":\"N\",\"trigger\":{\"cron\":null,"
         + "\"feed_query\":null,\"matches\":[{\"app\":\"a\"},1]},\"definition\":[{\"type\":\"log\"},2]}"));
      assertEquals("[EventFilter(app=a, type=*)]", rule.trigger.matches.toString());
      assertEquals("", rule.trigger.cron);
      assertFalse(rule.trigger.hasFeedQuery);
      assertEquals(1, rule.steps.size());
      assertEquals(2, rule.stepsCount);
      // A rule without a runs field reports -1.
      assertEquals(-1, rule.runs);

      RunSummary run = API.parseRun(new JSONObject("{\"id\":7,\"status\":\"queued\",\"duration_ms\":null,\"trigger_event_id\":null}"));
      // JSON nulls for the duration and the trigger event come back as Java nulls, not as zero.
      assertNull(run.durationMs);
      assertNull(run.triggerEventId);
   }
}
