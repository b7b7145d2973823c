// Stand-in for a linear measure policy under the name the files use (measure(arrangement,
// alignment)): the alignment's axis decides column (horizontal) or row (vertical).
package unnamed;

public final class BoxLayout {
   private BoxLayout() {
   }

   public static RowMeasurePolicy measure(Object arrangement, Alignment alignment, Composer composer, int changed) {
      return new RowMeasurePolicy(LayoutPolicy.linearOrientation(alignment, LayoutPolicy.ROW), alignment, LayoutPolicy.spacingOf(arrangement));
   }
}
