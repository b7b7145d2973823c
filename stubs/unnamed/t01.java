// Stand-in for Compose runtime's MutableState<Boolean> (the target state of a transition).
package unnamed;

public class t01 extends ValueStateImpl {
   public t01(Object initial) {
      super(initial);
   }
}
