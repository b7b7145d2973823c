// Stand-in for Compose ui's ImageVector.Builder as material-icons use it (24 x 24 dp, viewport
// 24 x 24): a(builder, nodes, fill) adds a path (ImageVectorKt.path / materialPath), b() builds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
   public final String name;
   public final boolean autoMirror;
   private final ArrayList<Object[]> paths = new ArrayList<>();

   public ImageVectorBuilder(String name, boolean autoMirror) {
      this.name = name;
      this.autoMirror = autoMirror;
   }

   /** addPath(pathData, fill). */
   public static ImageVectorBuilder a(ImageVectorBuilder builder, List<PathBuilder.Node> nodes, Object fill) {
      builder.paths.add(new Object[] {new ArrayList<>(nodes), fill});
      return builder;
   }

   public ImageVector b() {
      return new ImageVector(name, 24f, 24f, new ArrayList<>(paths));
   }
}
