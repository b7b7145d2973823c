// Stand-in for Compose foundation's RowKt.rowMeasurePolicy (remembered measure policy).
// The alignment's axis decides row (vertical alignment) or column (horizontal alignment).
package unnamed;

public final class RowLayout {
   private RowLayout() {
   }

   public static RowMeasurePolicy policy(Object arrangement, Alignment alignment, Composer composer, int changed) {
      return new RowMeasurePolicy(LayoutPolicy.linearOrientation(alignment, LayoutPolicy.ROW), alignment, LayoutPolicy.spacingOf(arrangement));
   }
}
