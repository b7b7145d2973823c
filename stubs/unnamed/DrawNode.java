// Stand-in for Compose ui's BackwardsCompatNode: wraps a Modifier.Element and records the modifier
// locals it read; when one of them changes, the element (if it is a consumer, ObserverHolder) is
// told through its observer.
package unnamed;

import java.util.HashSet;

public class DrawNode extends LocalValueNode {
   public final Object element;
   public final HashSet<InvalidationKind> readValues = new HashSet<>();

   public DrawNode(Object element) {
      this.element = element;
   }

   /** updateModifierLocalConsumer: hands this node to the consumer's observer. */
   public void updateModifierLocalConsumer() {
      if (element instanceof ObserverHolder) {
         ((ObserverHolder) element).observer.onChanged(this);
      }
   }
}
