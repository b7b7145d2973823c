package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback on the SessionViewModel, chosen by tag. 1 (the run detail's): (run id,
 * step index or null) retries that run, whole or from the step (retryRun); a null run id leaves
 * the run (closeRun). 0 (the events tab's): (app, type) sets the event filters.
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
      if (this.tag == 1) {
         if (first == null) {
            this.viewModel.closeRun();
         } else {
            this.viewModel.retryRun(((Number) first).longValue(), second == null ? null : ((Number) second).intValue());
         }
      } else {
         this.viewModel.setEventFilters((String) first, (String) second);
      }
      return Unit.INSTANCE;
   }
}
