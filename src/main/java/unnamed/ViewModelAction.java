package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback on the SessionViewModel, chosen by tag (as SelectionPanelContent builds
 * them): 0 leaves the rule detail (closeRule), 1 reloads the rules (onRefreshRequested), 2 reloads
 * the runs (onRetryRequested).
 */
public final class ViewModelAction implements Function0<Unit> {
   public final SessionViewModel viewModel;
   public final int tag;

   public ViewModelAction(SessionViewModel viewModel, int tag) {
      this.viewModel = viewModel;
      this.tag = tag;
   }

   @Override
   public Unit invoke() {
      switch (this.tag) {
         case 0:
            this.viewModel.closeRule();
            break;
         case 1:
            this.viewModel.onRefreshRequested();
            break;
         default:
            this.viewModel.onRetryRequested();
            break;
      }
      return Unit.INSTANCE;
   }
}
