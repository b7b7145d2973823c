// Stand-in for Compose runtime's MutableLongState (mutableLongStateOf): g = longValue, h = set it.
package unnamed;

public class AnimatedValue implements ValueState {
   private volatile long value;

   public AnimatedValue(long initial) {
      this.value = initial;
   }

   public long g() {
      return value;
   }

   public void h(long newValue) {
      value = newValue;
   }

   @Override
   public Object getValue() {
      return value;
   }
}
