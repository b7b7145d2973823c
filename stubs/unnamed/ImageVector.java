// Stand-in for Compose ui's ImageVector: a named vector (its paths kept as built). The stand-in
// draws icons as a small solid shape, so only the name and size matter for the screen.
package unnamed;

import java.util.List;

public final class ImageVector {
   public final String name;
   public final float width;
   public final float height;
   /** Each path: its nodes (PathBuilder commands) and its fill. */
   public final List<Object[]> paths;

   public ImageVector(String name, float width, float height, List<Object[]> paths) {
      this.name = name;
      this.width = width;
      this.height = height;
      this.paths = paths;
   }

   @Override
   public String toString() {
      return "ImageVector(" + name + ")";
   }
}
