// Stand-in for Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf /
// compositionLocalOf): a key whose default comes from a factory (a Function0) or a plain value.
package unnamed;

public final class LocalKey {
   public final Object defaultFactory;
   /** 0 for a static local, 1 for a dynamic one: both behave alike in the stand-in. */
   public final int kind;
   private Object defaultValue;
   private boolean made;

   public LocalKey(Object defaultFactory, int kind) {
      this.defaultFactory = defaultFactory;
      this.kind = kind;
   }

   /** The value consumers see where none is provided (made once). */
   public synchronized Object defaultValue() {
      if (!made) {
         defaultValue = defaultFactory instanceof kotlin.jvm.functions.Function0
            ? ((kotlin.jvm.functions.Function0) defaultFactory).invoke() : defaultFactory;
         made = true;
      }
      return defaultValue;
   }

   /** CompositionLocal provides value. */
   public ProvidedValue provides(Object value) {
      return new ProvidedValue(this, value);
   }
}
