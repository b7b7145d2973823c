// Stand-in for the `T.(V) -> Unit` setters of Compose's Updater: writes one value onto a node.
package unnamed;

public interface NodeSetter {
   void set(UiNode node, Object value);
}
