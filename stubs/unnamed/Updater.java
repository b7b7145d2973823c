// Stand-in for Compose runtime's Updater: writes values onto the node being emitted.
package unnamed;

public final class Updater {
   private Updater() {
   }

   /** Updater.set: applies value to the current node through setter. */
   public static void q(Composer composer, NodeSetter setter, Object value) {
      composer.apply(value, setter);
   }

   public static void set(Composer composer, Object value, NodeSetter setter) {
      composer.apply(value, setter);
   }
}
