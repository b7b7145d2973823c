// Part of the device console (stand-in for a phone running the app): one console session, which
// starts the app in MainActivity, prints its screen and carries out the typed commands. It runs
// under Robolectric from DeviceConsole.main (a JUnit class so that RobolectricTestRunner sets up
// the Android sandbox): see DeviceConsole for the commands.
// The settle() and screen() helpers are static so tests can reuse them with their own activity.
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConsoleSession {
   /** True while the view model reports a load or sign-in in flight, or runs a task. */
   public static boolean busy(MainActivity activity) {
      kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(activity.viewModel).getCoroutineContext());
      java.util.Iterator<kotlinx.coroutines.Job> tasks = job.getChildren().iterator();
      while (tasks.hasNext()) {
         if (tasks.next().isActive()) {
            return true;
         }
      }
      UiState s = (UiState) activity.viewModel.uiState.getValue();
      return s.booting || s.signingIn || s.busy || s.rulesLoading || s.ruleDetailLoading || s.runsLoading || s.runDetailLoading
         || s.eventsLoading || s.eventDetailLoading || s.connectionsLoading || s.schedulesLoading || s.templatesLoading;
   }

   /**
    * Idles the main looper until the screen text has stayed the same for a few rounds and no load
    * is in flight (background HTTP calls post their results to the main looper), at most
    * timeoutMs.
    */
   public static void settle(MainActivity activity, long timeoutMs) {
      long end = System.currentTimeMillis() + timeoutMs;
      String last = null;
      int stable = 0;
      while (System.currentTimeMillis() < end) {
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         String now = screen(activity);
         if (now.equals(last) && !busy(activity)) {
            if (++stable >= 4) {
               return;
            }
         } else {
            stable = 0;
         }
         last = now;
         try {
            Thread.sleep(25);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
         }
      }
   }

   public static String screen(MainActivity activity) {
      View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      return ViewTree.render(root);
   }

   static View root(MainActivity activity) {
      return activity.getWindow().getDecorView().findViewById(android.R.id.content);
   }

   /** Runs one command; returns false for quit. */
   public static boolean step(MainActivity activity, String line, PrintStream out) {
      String cmd = line.trim();
      if (cmd.isEmpty() || cmd.startsWith("#")) {
         return true;
      }
      View root = root(activity);
      if (cmd.equals("quit") || cmd.equals("exit")) {
         return false;
      } else if (cmd.equals("show")) {
         return true;
      } else if (cmd.startsWith("tap ")) {
         String text = cmd.substring(4).trim();
         java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(text);
         if (nth.matches()) {
            // "tap TEXT #N": the N-th of several controls that read TEXT.
            java.util.List<View> found = ViewTree.findAllTappable(root, nth.group(1).trim());
            int n = Integer.parseInt(nth.group(2));
            if (n >= 1 && n <= found.size() && found.get(n - 1).isEnabled()) {
               found.get(n - 1).performClick();
               return true;
            }
         }
         if (!ViewTree.tap(root, text)) {
            out.println("!! nothing tappable reads \"" + text + "\"");
         }
      } else if (cmd.startsWith("type ")) {
         String rest = cmd.substring(5);
         int eq = rest.indexOf('=');
         if (eq < 0) {
            out.println("!! use: type LABEL = TEXT");
            return true;
         }
         String label = rest.substring(0, eq).trim();
         String text = rest.substring(eq + 1).trim();
         if (!ViewTree.type(root, label, text)) {
            out.println("!! no field labelled \"" + label + "\"");
         }
      } else if (cmd.equals("back")) {
         if (!ViewTree.tap(root, "Back") && !ViewTree.tap(root, "Cancel")) {
            activity.onBackPressed();
            if (activity.isFinishing()) {
               out.println("(the activity finished)");
               return false;
            }
         }
      } else {
         out.println("!! commands: tap TEXT | type LABEL = TEXT | back | show | restart | quit");
      }
      return true;
   }

   @Test
   public void run() throws Exception {
      PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
      StandInServer server = null;
      String url = System.getProperty("console.url");
      if (url == null) {
         int port = Integer.parseInt(System.getProperty("console.port", "0"));
         boolean devAuth = Boolean.parseBoolean(System.getProperty("console.devAuth", "false"));
         String data = System.getProperty("console.data", StandInServer.DEFAULT_DATA);
         server = StandInServer.start(port, devAuth, data);
         url = server.baseUrl();
         out.println("stand-in server at " + url + (devAuth ? " (dev-auth allowed)" : ""));
      }
      try {
         if (!Boolean.parseBoolean(System.getProperty("console.noUrl", "false"))) {
            Context app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("base_url", url).commit();
         }
         ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
         MainActivity activity = controller.get();
         settle(activity, 15000);
         out.println("==== screen ====");
         out.print(screen(activity));
         BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
         String line;
         while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
               continue;
            }
            out.println("> " + line.trim());
            if (line.trim().equals("restart")) {
               // A new start of the app on the same stored preferences.
               controller.pause().stop().destroy();
               controller = Robolectric.buildActivity(MainActivity.class).setup();
               activity = controller.get();
               settle(activity, 15000);
               out.println("==== screen ====");
               out.print(screen(activity));
               continue;
            }
            boolean more = step(activity, line, out);
            if (!more) {
               break;
            }
            settle(activity, 15000);
            out.println("==== screen ====");
            out.print(screen(activity));
         }
         controller.pause().stop().destroy();
      } finally {
         if (server != null) {
            server.stop();
         }
      }
   }
}
