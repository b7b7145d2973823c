// Stand-in for Compose animation's Transition<S>: a = its MutableTransitionState, d = play time,
// e = start time (Long.MIN_VALUE while unset), i = isSeeking. Child animations are pulsed on each
// frame (e(playTime, scaleToEnd)); a frame where every child is finished ends the transition.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public class SliderDragState {
   public final du0 a;
   public final AnimatedValue d = new AnimatedValue(0L);
   public final AnimatedValue e = new AnimatedValue(Long.MIN_VALUE);
   public final ValueStateImpl i = new ValueStateImpl(Boolean.FALSE);
   /** Child animations: (playTimeNanos, scaleToEnd) -> whether the child is finished. */
   public final ArrayList<Function2<Long, Boolean, Boolean>> animations = new ArrayList<>();

   public SliderDragState(du0 transitionState) {
      this.a = transitionState;
   }

   /** onFrame(scaledPlayTimeNanos, scaleToEnd): pulses the children, ends when all are done. */
   public void e(long playTimeNanos, boolean scaleToEnd) {
      if (e.g() == Long.MIN_VALUE) {
         e.h(playTimeNanos);
         a.a.setValue(Boolean.TRUE);
      } else if (!(Boolean) a.a.getValue()) {
         a.a.setValue(Boolean.TRUE);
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
         a.b.setValue(a.c.getValue());
         d.h(0L);
         a.a.setValue(Boolean.FALSE);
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
      if (!java.util.Objects.equals(a.c.getValue(), targetState)) {
         a.c.setValue(targetState);
      }
      if (!java.util.Objects.equals(targetState, a.b.getValue()) || (Boolean) a.a.getValue()) {
         e(0L, true);
      }
   }
}
