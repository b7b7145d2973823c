// Stand-in for the row measure policy RowKt.rowMeasurePolicy returns, under the name the files use.
package unnamed;

public class BoxState extends LayoutPolicy {
   public BoxState(int orientation, Alignment alignment, float spacing) {
      super(orientation, alignment, spacing);
   }
}
