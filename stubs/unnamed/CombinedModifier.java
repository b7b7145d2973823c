// Stand-in for Compose ui's CombinedModifier: outer then inner.
package unnamed;

import java.util.List;

/**
 * Hashes as outer * 31 + inner, whereas Compose's CombinedModifier hashes outer + 31 * inner.
 */
public final class CombinedModifier implements Modifier {
   public final Modifier outer;
   public final Modifier inner;

   public CombinedModifier(Modifier outer, Modifier inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public void collect(List<Modifier> out) {
      outer.collect(out);
      inner.collect(out);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof CombinedModifier && ((CombinedModifier) other).outer.equals(outer) && ((CombinedModifier) other).inner.equals(inner);
   }

   @Override
   public int hashCode() {
      return outer.hashCode() * 31 + inner.hashCode();
   }
}
