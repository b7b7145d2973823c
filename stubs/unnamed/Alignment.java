// Stand-in for Compose ui's Alignment (BiasAlignment and its Horizontal / Vertical halves): a bias
// of -1, 0 or 1 on each axis it covers; axis tells which (a Column takes a horizontal one, a Row a
// vertical one, a Box both).
package unnamed;

import android.view.Gravity;

public final class Alignment {
   public static final int HORIZONTAL = 1;
   public static final int VERTICAL = 2;
   public static final int BOTH = 3;

   public final float horizontalBias;
   public final float verticalBias;
   public final int axis;

   public Alignment(float horizontalBias, float verticalBias, int axis) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
      this.axis = axis;
   }

   public int horizontalGravity() {
      return horizontalBias < 0 ? Gravity.START : horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
   }

   public int verticalGravity() {
      return verticalBias < 0 ? Gravity.TOP : verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
   }

   public int gravity() {
      return horizontalGravity() | verticalGravity();
   }
}
