// Stand-in for Compose foundation's ColumnMeasurePolicy (a linear layout policy).
package unnamed;

public class ColumnMeasurePolicy extends LayoutPolicy {
   public ColumnMeasurePolicy(int orientation, Alignment alignment, float spacing) {
      super(orientation, alignment, spacing);
   }
}
