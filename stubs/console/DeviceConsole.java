// The device console (stand-in for a phone): starts the stand-in server, points the app at it,
// starts MainActivity under Robolectric and prints the screen as text after each step, reading
// commands from standard input (works with piped input):
//   tap TEXT            tap the button / tab / card / switch whose text is TEXT
//   tap TEXT #N         the N-th of several that read TEXT
//   type LABEL = TEXT   put TEXT into the field labelled LABEL
//   back                tap "Back" (or "Cancel") when the screen has one, else the system back
//   show                print the screen again
//   restart             start the app anew on the same stored preferences
//   quit                stop
// After each step the main looper is idled until the screen is stable and no load is running.
// Options: --port N (0 = any), --dev-auth (server allows dev-auth mode), --data FILE
// (default stubs/server-data.json), --url URL (use a running server instead; no stand-in),
// --no-url (leave base_url unset: type it into the sign-in form).
// Run (after `mvn test-compile`): java -cp TEST_CLASSPATH unnamed.DeviceConsole [options] < steps
package unnamed;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class DeviceConsole {
   private DeviceConsole() {
   }

   public static void main(String[] args) {
      for (int i = 0; i < args.length; i++) {
         switch (args[i]) {
            case "--port":
               System.setProperty("console.port", args[++i]);
               break;
            case "--dev-auth":
               System.setProperty("console.devAuth", "true");
               break;
            case "--data":
               System.setProperty("console.data", args[++i]);
               break;
            case "--url":
               System.setProperty("console.url", args[++i]);
               break;
            case "--no-url":
               System.setProperty("console.noUrl", "true");
               break;
            default:
               System.err.println("unknown option " + args[i]);
               System.exit(2);
         }
      }
      if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
         System.setProperty("robolectric.usePreinstrumentedJars", "false");
      }
      Result result = new JUnitCore().run(ConsoleSession.class);
      for (Failure failure : result.getFailures()) {
         System.err.println(failure.getTrace());
      }
      System.exit(result.wasSuccessful() ? 0 : 1);
   }
}
