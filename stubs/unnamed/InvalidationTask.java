// Stand-in for the method reference ModifierLocalManager::triggerUpdates that NodeChainVisitor
// queues on its owner (kind 19 of a shared lambda class). Equal tasks (same kind and visitor) are
// one task, as bound method references are.
package unnamed;

public final class InvalidationTask {
   public final int kind;
   public final NodeChainVisitor visitor;

   public InvalidationTask(int kind, NodeChainVisitor visitor) {
      this.kind = kind;
      this.visitor = visitor;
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
