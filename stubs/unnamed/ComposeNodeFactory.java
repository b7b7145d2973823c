// Stand-in for Compose ui's ComposeUiNode.Constructor (LayoutNode factory): makes a stand-in
// UiNode of a kind (a layout node unless told otherwise).
package unnamed;

public final class ComposeNodeFactory implements kotlin.jvm.functions.Function0<UiNode> {
   public final String kind;

   public ComposeNodeFactory(String kind) {
      this.kind = kind;
   }

   public UiNode create() {
      return new UiNode(kind);
   }

   @Override
   public UiNode invoke() {
      return create();
   }
}
