package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback on the SessionViewModel, chosen by tag (as SelectionPanelContent builds
 * them). 0: an action on the open rule: a Boolean sets its enabled flag (setRuleEnabled), any
 * other value (the rule) opens the editor (EditorAction 0). 1: opens the rule with the given id
 * (selectRule). 2: opens the run with the given id (onSeekRequested).
 */
public final class ViewModelArgAction implements Function1<Object, Unit> {
   public final SessionViewModel viewModel;
   public final int tag;

   public ViewModelArgAction(SessionViewModel viewModel, int tag) {
      this.viewModel = viewModel;
      this.tag = tag;
   }

   @Override
   public Unit invoke(Object arg) {
      switch (this.tag) {
         case 0:
            if (arg instanceof Boolean) {
               this.viewModel.setRuleEnabled((Boolean) arg);
            } else {
               new EditorAction(this.viewModel, 0).invoke();
            }
            break;
         case 1:
            this.viewModel.selectRule((String) arg);
            break;
         default:
            this.viewModel.onSeekRequested(((Number) arg).longValue());
            break;
      }
      return Unit.INSTANCE;
   }
}
