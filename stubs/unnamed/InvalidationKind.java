// Stand-in for Compose ui's ModifierLocal: the key of a modifier local (identity equality).
package unnamed;

public final class InvalidationKind {
   public final String name;

   public InvalidationKind(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return "ModifierLocal(" + name + ")";
   }
}
