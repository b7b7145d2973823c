// Stand-in for Compose runtime's PersistentCompositionLocalMap as handed to a layout node
// (currentCompositionLocalMap): the locals in force where the node is emitted.
package unnamed;

import java.util.Map;

public final class CompositionContext {
   public final Composition composition;
   public final Map<LocalKey, Object> locals;

   public CompositionContext(Composition composition, Map<LocalKey, Object> locals) {
      this.composition = composition;
      this.locals = locals;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof CompositionContext && ((CompositionContext) other).locals.equals(locals);
   }

   @Override
   public int hashCode() {
      return locals.hashCode();
   }
}
