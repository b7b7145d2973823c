// Stand-in for Compose ui's Modifier: an ordered chain of elements. Every element is a Modifier;
// then() chains two; collect() flattens the chain, outermost first.
package unnamed;

import java.util.List;

public interface Modifier {
   default Modifier then(Modifier other) {
      if (other == null || other == ModifierCompanion.INSTANCE) {
         return this;
      }
      return new CombinedModifier(this, other);
   }

   /** Adds this chain's elements to out, in order. */
   default void collect(List<Modifier> out) {
      out.add(this);
   }
}
