// Stand-in for ComposeUiNode.Companion's Constructor and setters: b makes a layout node; e sets
// its measure policy, c its modifier; d (composition locals) and f (composite key hash) keep
// nothing, since the stand-in's views read neither.
package unnamed;

public final class NodeConstructors {
   public static final ComposeNodeFactory b = new ComposeNodeFactory(UiNode.LAYOUT);
   public static final NodeUpdater e = (node, value) -> {
      // only layout nodes get a measure policy: a reused node of another kind becomes one
      node.kind = UiNode.LAYOUT;
      node.policy = (LayoutPolicy) value;
   };
   public static final NodeUpdater d = (node, value) -> {
   };
   public static final NodeUpdater f = (node, value) -> {
   };
   public static final NodeUpdater c = (node, value) -> node.modifier = value == null ? ModifierCompanion.INSTANCE : (Modifier) value;

   public static final ComposeNodeFactory CONSTRUCTOR = b;
   public static final NodeUpdater SET_MEASURE_POLICY = e;
   public static final NodeUpdater SET_COMPOSITION_LOCALS = d;
   public static final NodeUpdater SET_COMPOSITE_KEY_HASH = f;
   public static final NodeUpdater SET_MODIFIER = c;

   private NodeConstructors() {
   }
}
