// Stand-in for Compose ui's ComponentActivity.setContent (ComposeView + WrappedComposition +
// the AndroidUiDispatcher's Recomposer): one Recomposer for the process, run on the main looper
// (runRecomposeAndApplyChanges), and a Composition whose root view group is the activity's
// content view.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeHost {
   private static RecomposeController controller;
   private static CoroutineScope scope;
   private static Job runner;

   private ComposeHost() {
   }

   /** The process's recomposer, its loop started on the main looper on first use. */
   public static synchronized RecomposeController recomposer() {
      if (controller == null || runner == null || !runner.isActive()) {
         controller = new RecomposeController();
         scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
         runner = controller.runRecomposeAndApplyChanges(scope);
      }
      return controller;
   }

   /** Sets content (a composable taking (Composer, changed)) as the activity's view. */
   public static Composition setContent(Activity activity, kotlin.jvm.functions.Function2 content) {
      FrameLayout root = new FrameLayout(activity);
      activity.setContentView(root);
      Composition composition = new Composition(activity, root, recomposer());
      composition.setContent(content);
      return composition;
   }

   /** Stops the recomposer (tests that start afresh). */
   public static synchronized void shutDown() {
      if (controller != null) {
         controller.cancel();
      }
      controller = null;
      runner = null;
      scope = null;
   }
}
