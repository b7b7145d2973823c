// Stand-in for Compose ui's MeasurePolicy of Column, Row and Box: the orientation, the
// cross-axis (or box) alignment and the main-axis spacing in dp. The stand-in lays the children
// out with a LinearLayout (column, row) or a FrameLayout (box).
package unnamed;

public class LayoutPolicy {
   public static final int COLUMN = 0;
   public static final int ROW = 1;
   public static final int BOX = 2;

   public final int orientation;
   public final Alignment alignment;
   public final float spacing;

   public LayoutPolicy(int orientation, Alignment alignment, float spacing) {
      this.orientation = orientation;
      this.alignment = alignment;
      this.spacing = spacing;
   }

   /** Spacing of an arrangement object (a SpacingDp, or none). */
   public static float spacingOf(Object arrangement) {
      return arrangement instanceof SpacingDp ? ((SpacingDp) arrangement).spacing : 0f;
   }

   /**
    * A column or row policy: a Column's cross-axis alignment is horizontal, a Row's vertical, so
    * the alignment's axis tells which of the two is built.
    */
   public static int linearOrientation(Alignment alignment, int fallback) {
      if (alignment == null || alignment.axis == Alignment.BOTH) {
         return fallback;
      }
      return alignment.axis == Alignment.VERTICAL ? ROW : COLUMN;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof LayoutPolicy)) return false;
      LayoutPolicy p = (LayoutPolicy) other;
      return p.orientation == orientation && p.alignment == alignment && p.spacing == spacing;
   }

   @Override
   public int hashCode() {
      return orientation * 31 + Float.hashCode(spacing);
   }
}
