package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the stand-in server and the app as the device console does (base_url in the "session"
 * preferences, then MainActivity), and drives the screen through the console's ViewTree, waiting
 * with ConsoleSession.settle after every step.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
   protected StandInServer server;
   protected MainActivity activity;
   private ActivityController<MainActivity> controller;

   @Before
   public void startServer() throws IOException {
      server = StandInServer.start(0, false, null);
   }

   @After
   public void stopAll() {
      stopApp();
      ComposeHost.shutDown();
      server.stop();
   }

   protected static SharedPreferences prefs() {
      return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
   }

   /** Points the app at the server and starts it. */
   protected void launch() {
      prefs().edit().putString("base_url", server.baseUrl()).commit();
      startApp();
   }

   protected void startApp() {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      activity = controller.get();
      ConsoleSession.settle(activity, 15000);
   }

   protected void stopApp() {
      if (controller != null) {
         controller.pause().stop().destroy();
         controller = null;
      }
   }

   /** Starts the app and signs in with the seeded account: the Rules tab shows. */
   protected void signIn() {
      launch();
      type("Email", "admin@example.com");
      type("Password", "secret");
      tap("Sign in");
      assertShows("[*Rules]");
   }

   protected View root() {
      return ConsoleSession.root(activity);
   }

   protected String screen() {
      return ConsoleSession.screen(activity);
   }

   protected void tap(String text) {
      assertTrue("nothing tappable reads '" + text + "' on\n" + screen(), ViewTree.tap(root(), text));
      ConsoleSession.settle(activity, 15000);
   }

   /**
    * Taps text, then idles the main looper until the screen shows expected, at most 15 s: for a
    * step that leaves a load flagged, which settle would wait out to its timeout.
    */
   protected void tapAndWaitFor(String text, String expected) {
      assertTrue("nothing tappable reads '" + text + "' on\n" + screen(), ViewTree.tap(root(), text));
      long end = System.currentTimeMillis() + 15000;
      while (!screen().contains(expected) && System.currentTimeMillis() < end) {
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         try {
            Thread.sleep(25);
         } catch (InterruptedException e) {
            throw new AssertionError(e);
         }
      }
   }

   /** Taps the index-th tappable view reading text (e.g. the second "Install"). */
   protected void tap(String text, int index) {
      ViewTree.findAllTappable(root(), text).get(index).performClick();
      ConsoleSession.settle(activity, 15000);
   }

   protected void type(String label, String text) {
      assertTrue("no field '" + label + "' on\n" + screen(), ViewTree.type(root(), label, text));
      ConsoleSession.settle(activity, 15000);
   }

   protected void assertShows(String... texts) {
      String s = screen();
      for (String t : texts) {
         assertTrue("'" + t + "' missing from\n" + s, s.contains(t));
      }
   }

   protected void assertHides(String... texts) {
      String s = screen();
      for (String t : texts) {
         assertFalse("'" + t + "' shown on\n" + s, s.contains(t));
      }
   }

   /** Calls the server behind the app's back through its ApiClient (call takes the continuation). */
   @SuppressWarnings("unchecked")
   protected <T> T server(Function1<Continuation<? super T>, Object> call) {
      try {
         return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
   }
}
