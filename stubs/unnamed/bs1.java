// Stand-in for the State<Float> an animation returns (Transition.animateFloat): its current
// value, written by the animation as it runs.
package unnamed;

public class bs1 extends ValueStateImpl implements vk1 {
   public bs1(Object initial) {
      super(initial);
   }
}
