// Stand-in for Compose's node setters (ComposeUiNode.SetMeasurePolicy ...), which the files also
// use as Updater under this name: q(composer, setter, value) = Updater.set.
package unnamed;

public interface NodeUpdater extends NodeSetter {
   /** Updater.set(composer, value, setter): applies the value to the current node. */
   static void q(Composer composer, NodeSetter setter, Object value) {
      composer.apply(value, setter);
   }
}
