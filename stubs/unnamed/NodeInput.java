// Stand-in for the input a node hands to its runner (ConnectionTask case 1): the value the
// runner's state starts from.
package unnamed;

public final class NodeInput {
   public final Object value;

   public NodeInput(Object value) {
      this.value = value;
   }
}
