// Stand-in for Compose ui's Owner (AndroidComposeView) as the node machinery uses it: the tasks to
// run when the current changes are applied (registerOnEndApplyChangesListener), and the inputs
// whose runners it is running (ConnectionTask case 1).
package unnamed;

import java.util.ArrayList;

public class NodeOwner {
   /** Tasks queued for the end of the current apply. */
   public final NodeVector pendingTasks = new NodeVector(new Object[16]);
   /** Inputs prepared for a runner and not yet finished. */
   public final ArrayList<NodeInput> inputs = new ArrayList<>();
   /** Jobs of the runners currently running. */
   public final ArrayList<Object> activeJobs = new ArrayList<>();

   /** Registers input as running and hands out the state its runner starts from. */
   public Object prepare(NodeInput input) {
      inputs.add(input);
      return input.value;
   }
}
