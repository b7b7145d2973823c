// Stand-in for Compose ui's ImageVector.Builder as material-icons use it (24 x 24 dp, viewport
// 24 x 24): a(builder, nodes, fill) takes a path (ImageVectorKt.path / materialPath), which the
// stand-in does not draw; b() builds.
package unnamed;

import java.util.List;

public final class ImageVectorBuilder {
   public final String name;
   public final boolean autoMirror;

   public ImageVectorBuilder(String name, boolean autoMirror) {
      this.name = name;
      this.autoMirror = autoMirror;
   }

   /** addPath(pathData, fill). */
   public static ImageVectorBuilder a(ImageVectorBuilder builder, List<Object> nodes, Object fill) {
      return builder;
   }

   public ImageVector b() {
      return new ImageVector(name, 24f, 24f);
   }
}
