package unnamed;

import android.view.View;

import org.junit.Test;

/** Jobs 13-15: the Events tab with filters, event detail, replay. */
public class EventsTest extends AppTestBase {
   @Test
   public void filtersNarrowTheList() {
      signIn();
      tap("Events");
      assertShows("[#103 members.member.left bob@example.com", "[#102 deploys.deploy.failed ci-bot", "[#101 members.member.joined");
      type("App", "members");
      tap("Apply filters");
      assertShows("[#103 members.member.left", "[#101 members.member.joined");
      assertHides("#102");
      type("Type", "member.joined");
      tap("Apply filters");
      assertShows("[#101 members.member.joined");
      assertHides("#103");
      // The Type field still holds member.joined, so app deploys with that type matches nothing,
      // even though #102 is a deploys event.
      type("App", "deploys");
      tap("Apply filters");
      assertShows("No events found.");
   }

   @Test
   public void eventDetailShowsPayloadAndTriggeredRuns() {
      signIn();
      tap("Events");
      tap("#101");
      assertShows("Event #101", "Actor  grace@example.com", "Via rule  Welcome new members", "Dedup key  members:u42:joined",
         "Payload", "\"invited_by\": \"admin@example.com\"", "Triggered runs\n  [#1 · succeeded Welcome new members");
      tap("#1 · succeeded");
      assertShows("Run #1 · succeeded", "Event  #101");
      tap("Back");
      assertShows("Event #101");
      tap("Back");
      tap("#102");
      assertShows("Event #102", "Via rule  Escalate failed deploys", "[#3 · succeeded");
      // #102 carries no dedup key, so that line is left out.
      assertHides("Dedup key");
      tap("Back");
      tap("#103");
      assertShows("Event #103", "No runs triggered by this event.");
      tap("Back");
      assertShows("[Apply filters]");
   }

   @Test
   public void replayAndDryReplayReportTheirRuns() {
      signIn();
      tap("Events");
      tap("#101");
      tap("Replay");
      // Replays take the next run ids: #4 live, then #5 dry, then #6 below.
      assertShows("Replayed into run #4");
      tap("Dry replay");
      assertShows("Dry run: replayed into run #5");
      // A second press while the first replay is under way is dropped, not queued.
      View replay = ViewTree.findTappable(root(), "Replay");
      replay.performClick();
      replay.performClick();
      ConsoleSession.settle(activity, 15000);
      assertShows("Replayed into run #6");
      tap("Back");
      tap("#103");
      tap("Replay");
      // #103 has no rule to replay into, so Replay shows this message instead of making a run.
      assertShows("no rule matches this event; choose a rule to replay into");
      tap("Back");
      tap("Runs");
      assertShows("[#6 · queued", "[#5 · queued Welcome new members · dry_run", "[#4 · queued Welcome new members · replay");
      // Exactly three runs were added, so the double press made only one.
      assertHides("#7");
   }
}
