// Stand-in for Compose ui's DensityImpl: toPx converts a Dp value to pixels (Dp.toPx).
package unnamed;

public class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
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
   public float toPx(float dp) {
      return dp * density;
   }
}
