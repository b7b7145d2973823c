// Stand-in for Compose foundation's RowMeasurePolicy (a linear layout policy).
package unnamed;

public class RowMeasurePolicy extends LayoutPolicy {
   public RowMeasurePolicy(int orientation, Alignment alignment, float spacing) {
      super(orientation, alignment, spacing);
   }
}
