package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
public class ScratchCoreTest {
   static void idle(int rounds) throws Exception {
      for (int i = 0; i < rounds; i++) {
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(20);
      }
   }

   @Test
   public void counter() throws Exception {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      Composition composition = ComposeHost.setContent(activity, (Function2) (c, ch) -> {
         Composer composer = (Composer) c;
         ValueStateImpl count = Remember.state(composer, 0);
         Layouts.Column(null, 4f, (Function2) (c2, ch2) -> {
            Text.simple("Count " + count.getValue(), null, (Composer) c2);
            Button.text("Add", () -> {
               count.setValue((Integer) count.getValue() + 1);
               return Unit.INSTANCE;
            }, null, true, (Composer) c2);
            return Unit.INSTANCE;
         }, composer, 0);
         return Unit.INSTANCE;
      });
      idle(5);
      View root = activity.findViewById(android.R.id.content);
      System.out.println(ViewTree.render(root));
      assertTrue(ViewTree.hasText(root, "Count 0"));
      assertTrue(ViewTree.tap(root, "Add"));
      idle(5);
      System.out.println(ViewTree.render(root));
      assertTrue(ViewTree.hasText(root, "Count 1"));
      composition.dispose();
   }

   @Test
   public void app() throws Exception {
      StandInServer server = StandInServer.start(0, true, StandInServer.DEFAULT_DATA);
      try {
         Context app = RuntimeEnvironment.getApplication();
         app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
         ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
         MainActivity activity = controller.get();
         System.out.println("base=" + activity.container.session.getBaseUrl() + " prefs=" + app.getSharedPreferences("session", Context.MODE_PRIVATE).getAll());
         ConsoleSession.settle(activity, 10000);
         System.out.println(ConsoleSession.screen(activity));
         String[] steps = {"type Email = admin@example.com", "type Password = secret", "tap Sign in", "tap Welcome new members", "tap Edit", "tap Cancel", "tap Back", "tap Runs", "tap #2", "tap More", "tap Connections", "tap Rules"};
         for (String step : steps) {
            System.out.println("> " + step);
            ConsoleSession.step(activity, step, System.out);
            ConsoleSession.settle(activity, 10000);
            System.out.println(ConsoleSession.screen(activity));
         }
         assertTrue(ConsoleSession.screen(activity).contains("Welcome new members"));
         controller.pause().stop().destroy();
      } finally {
         server.stop();
      }
   }
}
