// Stand-in for Compose ui-graphics' Connector: converts colours from source to destination with a
// render intent (0 = Perceptual, 1 = Relative).
package unnamed;

public class hq {
   public final vm source;
   public final vm destination;
   public final int renderIntent;

   public hq(vm source, vm destination, int renderIntent) {
      this.source = source;
      this.destination = destination;
      this.renderIntent = renderIntent;
   }

   @Override
   public String toString() {
      return "Connector(" + source.name + " -> " + destination.name + ", intent " + renderIntent + ")";
   }
}
