// Stand-in for Compose ui's LayoutNode as ModifierLocalManager keeps it (the layout node a removed
// modifier local belonged to): the head of its modifier chain.
package unnamed;

public final class FocusNode {
   public final ChainNode head;

   public FocusNode(ChainNode head) {
      this.head = head;
   }
}
