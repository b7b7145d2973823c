// Stand-in for renamed androidx helpers: the no-spacing arrangement, the Filled.Edit icon cache,
// and the layout-node vector helpers of Compose ui.
package unnamed;

public final class LayoutModifiers {
    /** Arrangement.Start / Arrangement.Top: no spacing between children. */
    public static final SpacingDp a = new SpacingDp(0f);
    /** Same arrangement under its long name. */
    public static final SpacingDp DEFAULT_MODIFIER = a;
    /** Cache of the Filled.Edit icon (Icons.Filled.Edit's backing field), built on first use. */
    public static ImageVector p;

    private LayoutModifiers() {
    }

   /** MutableVector.addLayoutNodeChildren: pushes the heads of node's layout children, last first. */
   public static void addChildren(NodeVector stack, ChainNode node) {
      for (int i = node.layoutChildren.size() - 1; i >= 0; i--) {
         stack.add(node.layoutChildren.get(i));
      }
   }

   /** MutableVector.pop() or null: the last entry, removed, or null when vector is null or empty. */
   public static ChainNode popOrNull(NodeVector vector) {
      return vector == null || !vector.isNotEmpty() ? null : (ChainNode) vector.removeAt(vector.size - 1);
   }
}
