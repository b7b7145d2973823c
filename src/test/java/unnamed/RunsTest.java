/*
 * Drives the Runs tab, a run's detail and the retry actions against the server. Each new run takes
 * the next number, so the seeded runs #1 to #3 are followed by #4 and then #5.
 */
package unnamed;

import org.junit.Test;

/** Jobs 10-12: the Runs tab, run detail, retry. */
public class RunsTest extends AppTestBase {
   @Test
   public void runsTabListsRunsAndRefreshes() {
      signIn();
      tap("Runs");
      // Each row shows the run's number, status, rule, trigger kind, time and duration, and a
      // failed run adds its error.
      assertShows("[*Runs]", "[#3 · succeeded Escalate failed deploys · webhook 2025-05-04 09:10:00 · 150 ms]",
         "[#2 · failed Nightly issue report · schedule 2025-05-04 02:00:00 · 5020 ms tracker.search_issues: 503 Service Unavailable]",
         "[#1 · succeeded Welcome new members · event");
      // A retry created on the server directly is listed only after Refresh.
      server(c -> activity.container.client.retryRun(1L, null, c));
      assertHides("#4");
      tap("Refresh");
      assertShows("[#4 · queued Welcome new members · retry");
   }

   @Test
   public void runDetailShowsSummaryAndSteps() {
      signIn();
      tap("Runs");
      tap("#2 · failed");
      // The failed step shows its attempts, its own duration, its JSON and the error.
      assertShows("Run #2 · failed", "tracker.search_issues: 503 Service Unavailable",
         "Summary\n    Rule  rule-2\n    Rule version  v5\n    Trigger  schedule\n    Duration  5020 ms\n"
            + "    Queued  2025-05-04 02:00:00\n    Finished  2025-05-04 02:00:05\n",
         "#0 lookup — failed", "Attempts  3", "Duration  5000 ms", "\"status\": \"open\"", "503 Service Unavailable");
      tap("Back");
      tap("#3 · succeeded");
      assertShows("Event  #102", "Chain depth  1", "Subject  deploys://api/77", "#1 branch — succeeded", "\"taken\": 0");
      tap("Back");
      assertShows("[*Runs]", "[#1 · succeeded");
   }

   @Test
   public void retryFromStepAndWholeRun() {
      signIn();
      tap("Runs");
      tap("#2 · failed");
      tap("Retry from this step");
      // Retrying run #2 from its failed step 0 creates run #4; retrying #4 as a whole then creates
      // #5, and the new run shows which run it retries.
      assertShows("Retried run #2 from step 0 as run #4");
      tap("Back");
      tap("#4 · queued Nightly issue report · retry");
      assertShows("Run #4 · queued", "Retry of  #2", "No steps recorded.");
      tap("Retry whole run");
      assertShows("Retried run #4 as run #5");
      tap("Back");
      assertShows("[#5 · queued Nightly issue report · retry");
   }
}
