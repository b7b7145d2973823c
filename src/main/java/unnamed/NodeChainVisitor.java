/*
 * Holds a node owner and four pending node lists, and provides a subtree walk that collects draw
 * nodes reading a given value. scheduleInvalidation queues one task on the owner while scheduled
 * is false. visitSubtreeIf walks the subtree of an attached node depth-first with an explicit
 * stack, scans only branches whose aggregate kind set has bit 0x20, and stops descending below
 * nodes that provide the value themselves.
 */
package unnamed;

import java.util.HashSet;

public final class NodeChainVisitor {
   public boolean scheduled;
   final public NodeOwner owner;
   final public NodeVector pendingDraw;
   final public NodeVector pendingLayout;
   final public NodeVector pendingFocus;
   final public NodeVector pendingPointer;

   public NodeChainVisitor(NodeOwner owner) {
      this.owner = owner;
      this.pendingDraw = new NodeVector(new DrawNode[16]);
      this.pendingLayout = new NodeVector(new InvalidationKind[16]);
      this.pendingFocus = new NodeVector(new FocusNode[16]);
      this.pendingPointer = new NodeVector(new InvalidationKind[16]);
   }

   public static void visitSubtreeIf(ChainNode node, InvalidationKind condition, HashSet collection) {
      // Works on node.node, which must be attached; otherwise it throws before any traversal.
      ChainNode root = node.node;
      if (!root.isAttached) {
         ModifierMaterializer.throwIllegalState("visitSubtreeIf called on an unattached node");
         throw null;
      }
      NodeVector stack = new NodeVector(new ChainNode[16]);
      ChainNode child = root.child;
      // With no direct child, the root's children are pushed instead.
      if (child == null) {
         LayoutModifiers.addChildren(stack, root);
      } else {
         stack.add(child);
      }
      outer:
      while (stack.isNotEmpty()) {
         // Pops from the end, so the most recently pushed branch is visited first.
         ChainNode branch = (ChainNode) stack.removeAt(stack.size - 1);
         // Branches without bit 0x20 anywhere below them skip the scan, but their children are
         // still pushed.
         if ((branch.aggregateChildKindSet & 0x20) != 0) {
            for (ChainNode candidate = branch; candidate != null; candidate = candidate.child) {
               if ((candidate.kindSet & 0x20) != 0) {
                  NodeVector pending = null;
                  ChainNode current = candidate;
                  while (current != null) {
                     if (current instanceof LocalValueNode) {
                        LocalValueNode localNode = (LocalValueNode) current;
                        if (localNode instanceof DrawNode) {
                           DrawNode drawNode = (DrawNode) localNode;
                           // A draw node is collected only when its element is an ObserverHolder
                           // and its read values contain the condition.
                           if (drawNode.element instanceof ObserverHolder && drawNode.readValues.contains(condition)) {
                              collection.add(localNode);
                           }
                        }
                        // A node that provides the value itself hides it from its subtree
                        if (localNode.getProvidedValues().contains(condition)) {
                           // Jumps to the next stack entry without pushing this branch's children,
                           // so nodes below a provider are not visited.
                           continue outer;
                        }
                     } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingLayoutNode) {
                        // Expands a delegating node: with one matching delegate the walk moves
                        // straight into it, and with several they are all queued in pending and
                        // taken one at a time.
                        ChainNode delegate = ((DelegatingLayoutNode) current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x20) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (pending == null) {
                                    pending = new NodeVector(new ChainNode[16]);
                                 }
                                 if (current != null) {
                                    pending.add(current);
                                    current = null;
                                 }
                                 pending.add(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           // The single delegate is now current, so the loop examines it instead
                           // of popping.
                           continue;
                        }
                     }
                     // Takes the next queued delegate; the inner loop ends when this yields null.
                     current = LayoutModifiers.popOrNull(pending);
                  }
               }
            }
         }
         LayoutModifiers.addChildren(stack, branch);
      }
   }

   public final void scheduleInvalidation() {
      // Nothing in this class clears scheduled, so later calls queue no further task. The contains
      // check also keeps the owner's list free of an equal duplicate.
      if (!this.scheduled) {
         this.scheduled = true;
         InvalidationTask task = new InvalidationTask(19, this);
         NodeVector tasks = this.owner.pendingTasks;
         if (!tasks.contains(task)) {
            tasks.add(task);
         }
      }
   }
}
