// Stand-in for Compose ui's BackwardsCompatNode: wraps a Modifier.Element (a consumer is an
// ObserverHolder) and records the modifier locals it read.
package unnamed;

import java.util.HashSet;

public class DrawNode extends LocalValueNode {
   public final Object element;
   public final HashSet<InvalidationKind> readValues = new HashSet<>();

   public DrawNode(Object element) {
      this.element = element;
   }
}
