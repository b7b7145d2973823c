// Stand-in for Compose foundation's SizeElement: width and height in dp (NaN = unspecified).
package unnamed;

public final class SizeModifier implements Modifier {
   public final float width;
   public final float height;

   public SizeModifier(float width, float height) {
      this.width = width;
      this.height = height;
   }
}
