// Stand-in for Compose animation's MutableTransitionState<S>: a = isRunning (TransitionState's
// state), b = currentState, c = targetState, each a mutable state.
package unnamed;

public class du0 {
   public final ValueStateImpl a = new ValueStateImpl(Boolean.FALSE);
   public final ValueStateImpl b;
   public final t01 c;

   public du0(Object initial) {
      this.b = new ValueStateImpl(initial);
      this.c = new t01(initial);
   }
}
