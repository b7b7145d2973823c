// Stand-in for Compose ui's DelegatingNode: a node whose work is done by a list of delegate nodes,
// linked through their child field starting at delegate.
package unnamed;

public class DelegatingLayoutNode extends ChainNode {
   public ChainNode delegate;

   public DelegatingLayoutNode(int kindSet) {
      super(kindSet);
   }

   /** Adds a delegate at the end of the delegate list and takes over its kind bits. */
   public ChainNode delegate(ChainNode node) {
      if (delegate == null) {
         delegate = node;
      } else {
         ChainNode last = delegate;
         while (last.child != null) {
            last = last.child;
         }
         last.child = node;
      }
      kindSet |= node.kindSet;
      aggregateChildKindSet |= node.kindSet;
      return node;
   }
}
