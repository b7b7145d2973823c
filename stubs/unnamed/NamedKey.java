// Stand-in for Compose ui's SemanticsPropertyKey: a named key.
package unnamed;

public final class NamedKey {
   public final String name;

   public NamedKey(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return "AccessibilityKey: " + name;
   }
}
