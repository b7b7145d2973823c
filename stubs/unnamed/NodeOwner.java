// Stand-in for Compose ui's Owner (AndroidComposeView) as the node machinery uses it: the tasks to
// run when the current changes are applied (registerOnEndApplyChangesListener, run by
// onEndApplyChanges), and the inputs whose runners it is running (ConnectionTask case 1).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public class NodeOwner {
   /** Tasks queued for the end of the current apply; each a Function0. */
   public final NodeVector pendingTasks = new NodeVector(new Object[16]);
   /** Inputs prepared for a runner and not yet finished. */
   public final ArrayList<NodeInput> inputs = new ArrayList<>();
   /** Jobs of the runners currently running. */
   public final ArrayList<Object> activeJobs = new ArrayList<>();

   /** onEndApplyChanges: runs the queued tasks in order (tasks queued meanwhile run too). */
   public void runPendingTasks() {
      while (pendingTasks.isNotEmpty()) {
         ((Function0<?>) pendingTasks.removeAt(0)).invoke();
      }
   }

   /** Registers input as running and hands out the state its runner starts from. */
   public Object prepare(NodeInput input) {
      inputs.add(input);
      return input.value;
   }
}
