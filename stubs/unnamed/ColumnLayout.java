// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy (remembered measure policy).
// The alignment's axis decides column (horizontal alignment) or row (vertical alignment).
package unnamed;

public final class ColumnLayout {
   private ColumnLayout() {
   }

   public static ColumnMeasurePolicy policy(Object arrangement, Alignment alignment, Composer composer, int changed) {
      return new ColumnMeasurePolicy(LayoutPolicy.linearOrientation(alignment, LayoutPolicy.COLUMN), alignment, LayoutPolicy.spacingOf(arrangement));
   }
}
