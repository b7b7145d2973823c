/*
 * Wraps one of six composable calls as a two-argument function that a composer invokes. The kind
 * field picks the call, captured1 and captured2 carry its arguments, and flags carries the changed
 * bits of the original call. Each branch casts the first argument to a Composer, reads the second
 * as a number without using it, and returns Unit.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

final public class ComposeLambda extends LambdaBase implements Function2Lambda {
   final public int kind;
   final public Object captured1;
   final public Object captured2;
   final public int flags;

   /**
    * Both constructors set the same four fields; the second takes the arguments in another order
    * and types captured1 as content.
    */
   public ComposeLambda(int flags, int kind, Object captured1, Object captured2) {
      super(2);
      this.kind = kind;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.flags = flags;
   }

   public ComposeLambda(Object captured2, ComposableContent captured1, int flags, int kind) {
      super(2);
      this.kind = kind;
      this.captured2 = captured2;
      this.captured1 = captured1;
      this.flags = flags;
   }

   @Override
   final public Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      Object captured2 = this.captured2;
      Object captured1 = this.captured1;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            ((ComposableContent) captured1).invoke(captured2, composer, UnitsHelper.updateChangedFlags(flags) | 1);
            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            ProvidedValue[] slots = (ProvidedValue[]) captured1;
            // Copies the captured slot array before passing it on, so the callee receives a
            // separate array of the same length.
            ListFactory.provideValues(Arrays.copyOf(slots, slots.length), (Function2Lambda) captured2, composer, UnitsHelper.updateChangedFlags(flags | 1));
            return unit;
         }
         case 2: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            ListFactory.provideValue((ProvidedValue) captured1, (Function2Lambda) captured2, composer, UnitsHelper.updateChangedFlags(flags | 1));
            return unit;
         }
         case 3: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            ModifierMaterializer.compose((ValueCallback) captured2, (ComposableContent) captured1, composer, UnitsHelper.updateChangedFlags(flags | 1));
            return unit;
         }
         case 4: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            Text.provideStyle((TextStyle) captured2, (ComposableContent) captured1, composer, UnitsHelper.updateChangedFlags(flags | 1));
            return unit;
         }
         // Any kind outside 0 to 4 falls here and renders the captured slider state with
         // captured2.
         default: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            ((SliderDragState) captured1).render(captured2, composer, UnitsHelper.updateChangedFlags(flags | 1));
            return unit;
         }
      }
   }
}
