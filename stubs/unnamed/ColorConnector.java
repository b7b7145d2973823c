// Stand-in for Compose ui-graphics' Connector (named ColorConnector, as the app has its own
// Connector): converts colours from source to destination with a render intent (0 = Perceptual,
// 1 = Relative).
package unnamed;

public class ColorConnector {
   public final ColorSpace source;
   public final ColorSpace destination;
   public final int renderIntent;

   public ColorConnector(ColorSpace source, ColorSpace destination, int renderIntent) {
      this.source = source;
      this.destination = destination;
      this.renderIntent = renderIntent;
   }

   @Override
   public String toString() {
      return "Connector(" + source.name + " -> " + destination.name + ", intent " + renderIntent + ")";
   }
}
