// Stand-in for Compose ui's ModifierLocalModifierNode: a node that may provide modifier locals
// (keys in providedValues). Its kind bits include Nodes.Locals (0x20).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class LocalValueNode extends ChainNode {
   public final HashSet<InvalidationKind> providedValues = new HashSet<>();

   public LocalValueNode() {
      super(0x20);
   }

   public Set<InvalidationKind> getProvidedValues() {
      return providedValues;
   }
}
