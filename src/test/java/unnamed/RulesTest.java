/*
 * Drives the Rules tab and the rule screens against the server: card text for each trigger kind,
 * the detail sections with nested step groups, enabling and disabling, and the rule editor. Some
 * steps change the server directly through the app's client with server(...), bypassing the UI, to
 * check that a screen shows only what it last loaded. The editor test reads the rule back from the
 * server to check the definition JSON that Save sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Jobs 6-9: the Rules tab, rule detail, enable/disable, the editor. */
public class RulesTest extends AppTestBase {
   @Test
   public void rulesTabShowsCardsAndRefreshes() {
      signIn();
      // Each card reads name, state, trigger summary, step count and version, and the draft adds a
      // draft marker.
      assertShows("[Welcome new members enabled on members.member.joined · 4 step(s) · v3",
         "[Nightly issue report enabled schedule 0 2 * * * Europe/Berlin · feed · 3 step(s) · v5",
         "[Escalate failed deploys disabled inbound webhook · HMAC · sync · 2 step(s) · v1",
         "[Draft: manual cleanup disabled manual trigger · 0 step(s) · v1 draft]");
      // changed behind the app's back: only a refresh shows it
      server(c -> activity.container.client.setRuleEnabled("rule-4", true, c));
      assertShows("Draft: manual cleanup disabled");
      tap("Refresh");
      assertShows("[Draft: manual cleanup enabled manual trigger");
   }

   @Test
   public void ruleDetailShowsSectionsAndNestedGroups() {
      signIn();
      tap("Nightly issue report");
      assertShows("Nightly issue report  enabled", "Posts stale high-priority issues every night.",
         "Overview", "Version  v5", "Scope  apps: tracker", "Recent runs  30 (4 failed)",
         "Trigger", "Cron  0 2 * * *", "Timezone  Europe/Berlin", "Steps (3)",
         "Lookup tracker.search_issues as issues",
         "For each issue in {{ vars.issues }}\n",
         // the branch sits inside the loop's Do group, its groups inside it
         "  Do\n    Branch (1 condition)\n    flow · branch\n"
            + "    If issue.priority eq high AND (issue.age_days gt 3 OR issue.assignee empty)\n"
            + "      Action: action.chat.post_message\n",
         "    Else\n      Log: skipped {{ issue.key }}\n",
         "HTTP POST https://hooks.example.com/report");
      // no tab bar under a detail: only Back leaves it
      assertHides("[Runs]", "[*Rules]");
      tap("Back");
      tap("Draft: manual cleanup");
      // The draft has no steps, so the detail shows the empty-steps message, and its run roles
      // read "any with access".
      assertShows("Steps (0)", "This rule has no components.", "Run roles  any with access");
      tap("Back");
      assertShows("[*Rules]", "Welcome new members enabled");
   }

   @Test
   public void disableThenEnableFollowsTheServer() {
      signIn();
      tap("Welcome new members");
      tap("Disable");
      // The header, the toggle button's label and a message all follow the server's answer; after
      // Back the card is updated too, without a Refresh.
      assertShows("Welcome new members  disabled", "[Enable]", "Rule 'Welcome new members' disabled");
      tap("Back");
      assertShows("[Welcome new members disabled on");
      tap("Welcome new members");
      tap("Enable");
      assertShows("Welcome new members  enabled", "[Disable]", "Rule 'Welcome new members' enabled");
      tap("Back");
      assertShows("[Welcome new members enabled on");
   }

   @Test
   public void editAndSaveSendsTheRebuiltDefinition() throws Exception {
      signIn();
      tap("Nightly issue report");
      tap("Edit");
      assertShows("Edit rule", "{Name: Nightly issue report}", "Toggle a step off to exclude it", "{as: issues}");
      type("Name", "Nightly report");
      type("as", "found");
      // Tapping a step's title switches it off, and its row then reads kind, type and off.
      tap("HTTP POST");
      assertShows("action · action.http.request · off");
      tap("Save");
      // Saving raises the version from v5 to v6 and drops the detail to two steps, while the run
      // statistics stay the same.
      assertShows("Rule saved (v6)", "Nightly report  enabled", "Steps (2)", "Lookup tracker.search_issues as found",
         "Recent runs  30 (4 failed)");
      assertHides("Edit rule", "HTTP POST");
      // the saved definition: the step switched off is gone, the edited field overwritten, the
      // keys the editor does not show (query, limit, the loop's body) kept
      JSONArray def = new JSONArray(this.<WorkflowSummary>server(c -> activity.container.client.getRule("rule-2", c)).definitionJson);
      assertEquals(2, def.length());
      JSONObject lookup = def.getJSONObject(0);
      assertEquals("found", lookup.getString("as"));
      assertEquals("open", lookup.getJSONObject("query").getString("status"));
      assertEquals(20, lookup.getInt("limit"));
      // The loop keeps its body: the branch inside its "do" list survives untouched.
      assertEquals("branch", def.getJSONObject(1).getJSONArray("do").getJSONObject(0).getString("type"));
   }

   @Test
   public void blankNameIsRefusedAndCancelCloses() throws Exception {
      signIn();
      tap("Welcome new members");
      tap("Edit");
      // A name made only of a space counts as blank.
      type("Name", " ");
      tap("Save");
      assertShows("Name cannot be empty", "Edit rule");
      tap("Cancel");
      assertHides("Edit rule");
      assertShows("Welcome new members  enabled", "Version  v3");
      // The server still holds version 3, so neither the refused save nor Cancel changed the
      // stored rule.
      assertEquals(3, this.<WorkflowSummary>server(c -> activity.container.client.getRule("rule-1", c)).version);
   }
}
