// Stand-in for Compose runtime's ComposableLambdaImpl: wraps a composable lambda under a group
// key; invoked with (composer, changed) or (scope, composer, changed) it opens its group, runs the
// lambda with the same arguments and closes the group.
package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambda implements ComposableContent, Function2Lambda, Function2Base {
   public final int key;
   public final Object block;

   public ComposableLambda(int key, Object block) {
      this.key = key;
      this.block = block;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      c.S(key);
      Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
      c.q(false);
      return result;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      Composer c = (Composer) composer;
      c.S(key);
      Object result = ((kotlin.jvm.functions.Function3) block).invoke(scope, c, changed);
      c.q(false);
      return result;
   }
}
