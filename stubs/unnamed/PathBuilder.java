// Stand-in for Compose ui's PathBuilder: takes the path commands (i moveTo, g lineTo, h
// lineToRelative, f horizontalLineToRelative, m verticalLineTo, c curveTo, d curveToRelative,
// b close) and keeps none, since the stand-in draws icons as a plain shape; d is the node list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
   public final List<Object> d = new ArrayList<>();

   public PathBuilder(int unused) {
   }

   public void i(float x, float y) {
   }

   public void g(float x, float y) {
   }

   public void h(float dx, float dy) {
   }

   public void f(float dx) {
   }

   public void m(float y) {
   }

   public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
   }

   public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
   }

   public void b() {
   }
}
