// Stand-in for Compose runtime's MutableState implementation: a readable and writable value.
package unnamed;

public class ValueStateImpl implements ValueState {
   private volatile Object value;

   public ValueStateImpl(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      Object old = this.value;
      this.value = value;
      // A write reaches the recomposer through the snapshot apply observers.
      if (!java.util.Objects.equals(old, value)) {
         SnapshotGlobals.recordWrite(this);
      }
   }
}
