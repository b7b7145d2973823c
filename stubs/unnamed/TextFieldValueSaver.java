// Stand-in for the holder of Compose's TextFieldValue.Saver: `Saver` is the saver the value's class
// loads.
package unnamed;

public final class TextFieldValueSaver {
   public static final Saver Saver = new Saver() {
   };
}
