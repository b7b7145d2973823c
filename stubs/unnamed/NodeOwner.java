// Stand-in for Compose ui's Owner (AndroidComposeView) as the node machinery uses it: the tasks to
// run when the current changes are applied (registerOnEndApplyChangesListener), and the state a
// runner starts from (ConnectionTask case 1).
package unnamed;

public class NodeOwner {
   /** Tasks queued for the end of the current apply. */
   public final NodeVector pendingTasks = new NodeVector(new Object[16]);
   /** Hands out the state input's runner starts from. */
   public Object prepare(NodeInput input) {
      return input.value;
   }
}
