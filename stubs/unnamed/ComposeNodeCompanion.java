// Stand-in for Compose ui's ComposeUiNode.Companion: `b` / INSTANCE is the companion object, the
// owner of the node constructor and setters (see NodeConstructors).
package unnamed;

public final class ComposeNodeCompanion {
   public static final ComposeNodeCompanion b = new ComposeNodeCompanion();
   public static final ComposeNodeCompanion INSTANCE = b;

   private ComposeNodeCompanion() {
   }
}
