// Stand-in for Compose runtime's StateFlow.collectAsState(): a remembered state that follows the
// flow. While it stays in the composition a coroutine on the main looper collects the flow into
// it, so every new value recomposes (through the snapshot apply observers).
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState implements RememberObserver {
   private final StateFlow flow;
   public final ValueStateImpl state;
   private Job job;

   private FlowState(StateFlow flow) {
      this.flow = flow;
      this.state = new ValueStateImpl(flow.getValue());
   }

   @Override
   public void onRemembered() {
      if (job == null) {
         job = FlowCollect.onMain(flow, value -> {
            state.setValue(value);
            return Unit.INSTANCE;
         });
      }
   }

   @Override
   public void onForgotten() {
      if (job != null) {
         job.cancel(null);
         job = null;
      }
   }

   /** flow.collectAsState(): the flow's current value, kept up to date while composed. */
   public static ValueState collectAsState(StateFlow flow, Composer composer) {
      Object holder = composer.rememberedValue();
      if (holder == Composer.EMPTY || ((FlowState) holder).flow != flow) {
         holder = new FlowState(flow);
         composer.updateRememberedValue(holder);
      }
      return ((FlowState) holder).state;
   }
}
