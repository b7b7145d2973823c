// Stand-in for Compose ui-graphics' SolidColor brush (a Brush of one packed color).
package unnamed;

public class Brush extends BaseBrush {
   public final long color;

   public Brush(long color) {
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Brush && ((Brush) other).color == color;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(color);
   }

   @Override
   public String toString() {
      return "SolidColor(value=" + PackedColors.toString(color) + ")";
   }
}
