package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The run detail's two-argument callback on the SessionViewModel: (run id, step index or null)
 * retries that run, whole or from the step (retryRun); a null run id leaves the run (closeRun).
 * (tag is the caller's tag; the run detail passes 1.)
 */
public final class ViewModelPairAction implements Function2<Object, Object, Unit> {
   public final int tag;
   public final SessionViewModel viewModel;

   public ViewModelPairAction(int tag, SessionViewModel viewModel) {
      this.tag = tag;
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Object first, Object second) {
      if (first == null) {
         this.viewModel.closeRun();
      } else {
         this.viewModel.retryRun(((Number) first).longValue(), second == null ? null : ((Number) second).intValue());
      }
      return Unit.INSTANCE;
   }
}
