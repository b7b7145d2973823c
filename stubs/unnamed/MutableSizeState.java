// Stand-in for Compose runtime's MutableState holding a size (mutableStateOf(size)).
package unnamed;

public class MutableSizeState extends ValueStateImpl {
   public MutableSizeState(Object initial) {
      super(initial);
   }
}
