// Stand-in for Compose animation's Transition<S>: a = its MutableTransitionState, d = play time,
// e = start time (Long.MIN_VALUE while unset), i = isSeeking. Child animations are pulsed on each
// frame (e(playTime, scaleToEnd)); a frame where every child is finished ends the transition.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public class SliderDragState {
   public final MutableTransitionState a;
   public final AnimatedValue d = new AnimatedValue(0L);
   public final AnimatedValue e = new AnimatedValue(Long.MIN_VALUE);
   public final ValueStateImpl i = new ValueStateImpl(Boolean.FALSE);
   /** Child animations: (playTimeNanos, scaleToEnd) -> whether the child is finished. */
   public final ArrayList<Function2<Long, Boolean, Boolean>> animations = new ArrayList<>();

   public SliderDragState(MutableTransitionState transitionState) {
      this.a = transitionState;
   }

   /** onFrame(scaledPlayTimeNanos, scaleToEnd): pulses the children, ends when all are done. */
   public void e(long playTimeNanos, boolean scaleToEnd) {
      if (e.g() == Long.MIN_VALUE) {
         e.h(playTimeNanos);
         a.isRunning.setValue(Boolean.TRUE);
      } else if (!(Boolean) a.isRunning.getValue()) {
         a.isRunning.setValue(Boolean.TRUE);
      }
      boolean allFinished = true;
      for (Function2<Long, Boolean, Boolean> child : new ArrayList<>(animations)) {
         if (!child.invoke(playTimeNanos, scaleToEnd)) {
            allFinished = false;
         }
      }
      if (allFinished) {
         // onTransitionEnd
         e.h(Long.MIN_VALUE);
         a.currentState.setValue(a.targetState.getValue());
         d.h(0L);
         a.isRunning.setValue(Boolean.FALSE);
      }
   }

   /**
    * Transition.animateTo(targetState) as a composable. The stand-in composer has no frame clock,
    * so a transition that has somewhere to go runs one frame scaled to its end.
    */
   public void render(Object targetState, Composer composer, int changed) {
      if ((Boolean) i.getValue()) {
         return;
      }
      if (!java.util.Objects.equals(a.targetState.getValue(), targetState)) {
         a.targetState.setValue(targetState);
      }
      if (!java.util.Objects.equals(targetState, a.currentState.getValue()) || (Boolean) a.isRunning.getValue()) {
         e(0L, true);
      }
   }
}
