// Stand-in for Compose ui's Modifier.Companion: the empty modifier (INSTANCE, also EMPTY).
package unnamed;

import java.util.List;

/**
 * The empty chain: then returns the other modifier, and collect adds nothing.
 */
public final class ModifierCompanion implements Modifier {
   public static final ModifierCompanion INSTANCE = new ModifierCompanion();
   public static final ModifierCompanion EMPTY = INSTANCE;

   private ModifierCompanion() {
   }

   @Override
   public Modifier then(Modifier other) {
      return other == null ? this : other;
   }

   @Override
   public void collect(List<Modifier> out) {
   }

   @Override
   public String toString() {
      return "Modifier";
   }
}
