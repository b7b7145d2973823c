// Stand-in for Compose's TextFieldValue.Saver holder: `a` is the saver the value's class loads.
package unnamed;

public final class id1 {
   public static final Saver a = new Saver() {
   };
}
