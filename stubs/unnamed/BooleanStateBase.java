// Stand-in for a library base class that holds one boolean state value.
package unnamed;

public class BooleanStateBase {
   public boolean value;

   public BooleanStateBase(boolean value) {
      this.value = value;
   }
}
