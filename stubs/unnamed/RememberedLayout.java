// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under its short name (a).
package unnamed;

public final class RememberedLayout {
   private RememberedLayout() {
   }

   public static BoxState a(Object arrangement, Alignment alignment, Composer composer, int changed) {
      return new BoxState(LayoutPolicy.linearOrientation(alignment, LayoutPolicy.ROW), alignment, LayoutPolicy.spacingOf(arrangement));
   }
}
