// Stand-in for Compose ui's Density (DensityImpl): J converts a Dp value to pixels (Dp.toPx).
package unnamed;

public class zv implements Density {
   public final float density;
   public final float fontScale;

   public zv(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public float getDensity() {
      return density;
   }

   @Override
   public float getFontScale() {
      return fontScale;
   }

   /** Dp.toPx(): dp times density. */
   public float J(float dp) {
      return dp * density;
   }
}
