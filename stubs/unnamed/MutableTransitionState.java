// Stand-in for Compose animation's MutableTransitionState<S>: isRunning (TransitionState's state),
// currentState and targetState, each a mutable state.
package unnamed;

public class MutableTransitionState {
   public final ValueStateImpl isRunning = new ValueStateImpl(Boolean.FALSE);
   public final ValueStateImpl currentState;
   public final ValueStateImpl targetState;

   public MutableTransitionState(Object initial) {
      this.currentState = new ValueStateImpl(initial);
      this.targetState = new ValueStateImpl(initial);
   }
}
