// Stand-in for Compose runtime's MutableState<TransformOrigin> (holds a wr1).
package unnamed;

public class cu0 extends ValueStateImpl {
   public cu0(Object initial) {
      super(initial);
   }
}
