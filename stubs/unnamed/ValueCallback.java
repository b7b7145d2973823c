// Stand-in for Compose runtime's MutableState written through set (state.value = x).
package unnamed;

public class ValueCallback extends ValueStateImpl {
   public ValueCallback(Object initial) {
      super(initial);
   }

   public void set(Object value) {
      setValue(value);
   }
}
