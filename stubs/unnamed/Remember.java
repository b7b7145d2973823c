// Stand-in for Compose runtime's remember { } and remember { mutableStateOf(v) }.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Remember {
   private Remember() {
   }

   /** remember(factory): the value made on first composition, kept while this group stays. */
   public static Object remember(Composer composer, Function0 factory) {
      Object value = composer.rememberedValue();
      if (value == Composer.EMPTY) {
         value = factory.invoke();
         composer.updateRememberedValue(value);
      }
      return value;
   }

   /** remember { mutableStateOf(initial) }: writing it recomposes. */
   public static ValueStateImpl state(Composer composer, Object initial) {
      return (ValueStateImpl) remember(composer, () -> new ValueStateImpl(initial));
   }
}
