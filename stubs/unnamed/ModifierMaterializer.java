// Stand-in for Compose ui's ComposedModifierKt.materializeModifier: K / materialize turn a
// modifier into the chain given to the node (composed elements are run here).
package unnamed;

public class ModifierMaterializer {
   /** materializeModifier(composer, modifier). */
   public static Modifier K(Composer composer, Modifier modifier) {
      return materialize(composer, modifier);
   }

   public static Modifier materialize(Composer composer, Modifier modifier) {
      return modifier == null ? ModifierCompanion.INSTANCE : modifier;
   }

   /** checkPreconditions' throwIllegalStateException (check(false) { message }). */
   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * A restartable composable over a state: composes content with the state's current value,
    * as (value, composer, changed), inside its own group.
    */
   public static void compose(ValueState state, Object content, Composer composer, int changed) {
      composer.startGroup("compose");
      ((kotlin.jvm.functions.Function3) content).invoke(state.getValue(), composer, changed & 14);
      composer.q(false);
   }
}
