// Stand-in for the method reference ModifierLocalManager::triggerUpdates that NodeChainVisitor
// queues on its owner (kind 19 of a shared lambda class). Equal tasks (same kind and visitor) are
// one task, as bound method references are. Running it clears the scheduled flag, finds the
// consumers below every inserted and removed modifier local (NodeChainVisitor.visitSubtreeIf) and
// tells each of them once.
package unnamed;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidationTask implements Function0<Unit> {
   public final int kind;
   public final NodeChainVisitor visitor;

   public InvalidationTask(int kind, NodeChainVisitor visitor) {
      this.kind = kind;
      this.visitor = visitor;
   }

   @Override
   public Unit invoke() {
      NodeChainVisitor v = visitor;
      v.scheduled = false;
      HashSet<Object> toUpdate = new HashSet<>();
      // Removed locals: pendingFocus holds the layout nodes, pendingPointer their keys.
      for (int i = 0; i < v.pendingFocus.size; i++) {
         ChainNode head = ((FocusNode) v.pendingFocus.get(i)).head;
         if (head.isAttached) {
            NodeChainVisitor.visitSubtreeIf(head, (InvalidationKind) v.pendingPointer.get(i), toUpdate);
         }
      }
      v.pendingFocus.clear();
      v.pendingPointer.clear();
      // Inserted locals: pendingDraw holds the providing nodes, pendingLayout their keys.
      for (int i = 0; i < v.pendingDraw.size; i++) {
         ChainNode node = (ChainNode) v.pendingDraw.get(i);
         if (node.isAttached) {
            NodeChainVisitor.visitSubtreeIf(node, (InvalidationKind) v.pendingLayout.get(i), toUpdate);
         }
      }
      v.pendingDraw.clear();
      v.pendingLayout.clear();
      for (Object node : toUpdate) {
         ((DrawNode) node).updateModifierLocalConsumer();
      }
      return Unit.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof InvalidationTask && ((InvalidationTask) other).kind == kind
            && ((InvalidationTask) other).visitor == visitor;
   }

   @Override
   public int hashCode() {
      return 31 * kind + System.identityHashCode(visitor);
   }
}
