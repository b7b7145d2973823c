// Stand-in for Compose ui's ImageVector: a named vector. The stand-in draws icons as a small solid
// shape, so only the name and size matter for the screen.
package unnamed;

public final class ImageVector {
   public final String name;
   public final float width;
   public final float height;

   public ImageVector(String name, float width, float height) {
      this.name = name;
      this.width = width;
      this.height = height;
   }

   @Override
   public String toString() {
      return "ImageVector(" + name + ")";
   }
}
