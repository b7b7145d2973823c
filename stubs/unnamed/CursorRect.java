// Stand-in for Compose ui-geometry's Rect (left, top, right, bottom in pixels).
package unnamed;

public final class CursorRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public CursorRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof CursorRect)) {
         return false;
      }
      CursorRect o = (CursorRect) other;
      // Compares with ==, so NaN sides never match, unlike Compose Rect's data-class
      // Float.compare.
      return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(new float[] {left, top, right, bottom});
   }

   @Override
   public String toString() {
      return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
   }
}
