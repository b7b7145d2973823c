/*
 * Drives the signed-in app through the More tab and its Connections, Schedules and Templates
 * screens against the server the base class starts, and checks the rendered text with assertShows
 * and assertHides. Each test signs in first, then taps its way down, and uses Back to return to
 * the More list rather than the tab bar. The last test replaces the running server with one whose
 * seed data has every list emptied, so each screen falls back to its empty-state message.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Jobs 16-21: the More menu, connections, secrets, schedules, templates; the empty states. */
public class MoreTest extends AppTestBase {
   @Test
   public void moreMenuShowsWhoIsSignedInAndItsEntries() {
      signIn();
      tap("More");
      assertShows("Signed in\n  Ada Admin\n  admin@example.com\n  Organisation  Acme\n", "App version  1.0.0",
         "[Connections]\n  [Schedules]\n  [Templates]\n  [Sign out]");
   }

   @Test
   public void connectionsShowConnectionsAndSecrets() {
      signIn();
      tap("More");
      tap("Connections");
      assertShows("Acme chat\n    chat\n    workspace  acme\n    bot_token  ********", "[Add connection]",
         "Secrets\n", "DEPLOY_HOOK_SECRET  updated 2025-04-02 11:00:00");
      // The test expects the secret's value to stay off screen; only the key and its update time
      // are listed.
      assertHides("s3cr3t-value");
      tap("Back");
      assertShows("[Connections]");
   }

   @Test
   public void addConnectionShowsRefusalThenCreates() {
      signIn();
      tap("More");
      tap("Connections");
      tap("Add connection");
      tap("Team Chat");
      assertShows("[✓ Team Chat]", "{Workspace: acme}", "{Bot token: }");
      tap("Create");
      // The refusal comes before any name is typed, and the form stays open with its fields so the
      // next steps can complete it.
      assertShows("name is required");
      type("Name", "Ops chat");
      type("Bot token", "xoxb-1");
      // The typed token is masked one asterisk per character, so the six-character value shows six
      // asterisks, while a saved connection shows eight.
      assertShows("{Bot token: ******}");
      tap("Create");
      assertShows("Connection 'Ops chat' created", "Ops chat\n    chat\n    workspace  acme\n    bot_token  ********");
   }

   @Test
   public void setSecretListsTheKey() {
      signIn();
      tap("More");
      tap("Connections");
      type("Key", "NEW_KEY");
      type("Value", "v-123");
      tap("Set a secret");
      // After saving, both inputs are cleared and the new key is listed with its update time,
      // while the value itself is not shown.
      assertShows("Secret 'NEW_KEY' saved", "NEW_KEY  updated", "{Key: }", "{Value: }");
      assertHides("v-123");
   }

   @Test
   public void schedulesNameTheirRules() {
      signIn();
      tap("More");
      tap("Schedules");
      assertShows("Nightly issue report\n    Cron  0 2 * * *\n    Timezone  Europe/Berlin\n    Enabled  yes",
         "Next run  2025-05-05 00:00:00", "rule-gone\n    Cron  */15 * * * *\n    Enabled  no");
   }

   @Test
   public void installTemplateNamesMissingConnectors() {
      signIn();
      tap("More");
      tap("Templates");
      assertShows("Daily issue digest\n    reports\n    Send open issues to chat every morning.\n"
         + "    Requires  tracker, chat\n    Missing  tracker");
      tap("Install", 1);
      // Installing goes ahead with a connector missing and names it in the message; the new rule
      // then appears on the Rules tab, disabled.
      assertShows("Installed 'Daily issue digest' — missing connectors: tracker");
      tap("Back");
      tap("Rules");
      assertShows("[Daily issue digest disabled schedule 0 8 * * 1-5 UTC · 2 step(s) · v1");
   }

   @Test
   public void emptyServerShowsEmptyStates() throws Exception {
      // Starts from the default seed data so the rest of it, including what sign-in needs, stays
      // valid, and only the listed collections are emptied.
      JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA)), "UTF-8"));
      for (String list : new String[] {"rules", "runs", "events", "connections", "secrets", "schedules", "templates"}) {
         data.put(list, new JSONArray());
      }
      // The server is started from a path, so the changed data is written to a temporary file that
      // is removed when the JVM exits.
      File file = File.createTempFile("empty-server", ".json");
      file.deleteOnExit();
      Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
      // The base class's server is stopped before its field is replaced, so later helper calls
      // such as signIn reach the new server.
      server.stop();
      server = StandInServer.start(0, false, file.getPath());
      signIn();
      // The Rules tab is the first screen after sign-in, so its empty state shows without a tap.
      assertShows("No rules yet.");
      tap("Runs");
      assertShows("No runs yet.");
      tap("Events");
      assertShows("No events found.");
      tap("More");
      tap("Connections");
      assertShows("No connections yet.", "No secrets set.");
      tap("Back");
      tap("Schedules");
      assertShows("No schedules yet.");
      tap("Back");
      tap("Templates");
      assertShows("No templates available.");
   }
}
