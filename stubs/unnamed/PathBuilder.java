// Stand-in for Compose ui's PathBuilder: records path commands (d holds the nodes).
// i moveTo, g lineTo, h lineToRelative, f horizontalLineToRelative, m verticalLineTo, c curveTo,
// d curveToRelative, b close.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
   /** One command and its numbers. */
   public static final class Node {
      public final char command;
      public final float[] values;

      Node(char command, float... values) {
         this.command = command;
         this.values = values;
      }
   }

   public final ArrayList<Node> d = new ArrayList<>();

   public PathBuilder(int unused) {
   }

   public void i(float x, float y) {
      d.add(new Node('M', x, y));
   }

   public void g(float x, float y) {
      d.add(new Node('L', x, y));
   }

   public void h(float dx, float dy) {
      d.add(new Node('l', dx, dy));
   }

   public void f(float dx) {
      d.add(new Node('h', dx));
   }

   public void m(float y) {
      d.add(new Node('V', y));
   }

   public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
      d.add(new Node('C', x1, y1, x2, y2, x3, y3));
   }

   public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      d.add(new Node('c', dx1, dy1, dx2, dy2, dx3, dy3));
   }

   public void b() {
      d.add(new Node('Z'));
   }
}
