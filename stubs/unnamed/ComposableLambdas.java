// Stand-in for Compose runtime's ComposableLambdaKt: composableLambda / rememberComposableLambda
// (rememberLambda) wrap a lambda object (a Function2/Function3 body) in a keyed ComposableLambda.
package unnamed;

public final class ComposableLambdas {
   private ComposableLambdas() {
   }

   public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
      return new ComposableLambda(key, block);
   }

   /** rememberComposableLambda: the block is updated on every call, so a fresh wrapper is fine. */
   public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
      return new ComposableLambda(key, block);
   }
}
