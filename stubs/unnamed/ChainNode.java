// Stand-in for Compose ui's Modifier.Node as a node of a layout node's modifier chain: the chain
// link (child), the kind bits of the node and of everything after it, the attached flag, and the
// heads of the chains of the layout node's children (layoutChildren, used by
// LayoutModifiers.addChildren).
package unnamed;

import java.util.ArrayList;

public class ChainNode {
   /** The node itself (Modifier.Node.node). */
   public ChainNode node = this;
   public ChainNode child;
   public int kindSet;
   public int aggregateChildKindSet;
   public boolean isAttached = true;
   /** Heads of the modifier chains of the layout node's children, in child order. */
   public final ArrayList<ChainNode> layoutChildren = new ArrayList<>();

   public ChainNode(int kindSet) {
      this.kindSet = kindSet;
      this.aggregateChildKindSet = kindSet;
   }

   /** Links next after this node, and folds the kinds of next into the aggregate sets before it. */
   public ChainNode link(ChainNode next) {
      this.child = next;
      this.aggregateChildKindSet = this.kindSet | next.aggregateChildKindSet;
      return next;
   }
}
