// Stand-in for Compose material3's HorizontalDivider: a thin full-width view.
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class Divider {
   private Divider() {
   }

   /**
    * Divider(modifier, color, thickness, ...): defaults bit 0 modifier, 1 color, 2 thickness (1 dp,
    * outline-variant grey).
    */
   public static void a(Modifier modifier, long color, float thickness, long unusedColor, int unusedFlags, Composer composer, int changed, int defaults) {
      Modifier m = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
      long c = (defaults & 2) != 0 || color == 0L || color == PackedColors.UNSPECIFIED ? PackedColors.fromArgb(0xFFCAC4D0L) : color;
      // A zero or negative thickness becomes 1 dp here, which Compose's divider does not do.
      float t = (defaults & 4) != 0 || thickness <= 0f ? 1f : thickness;
      UiNode node = composer.emitLeaf(UiNode.DIVIDER, m.then(b.fillWidthHeight(t)));
      node.view.setBackground(new ColorDrawable(PackedColors.argb(c)));
   }

   private static final class b {
      static Modifier fillWidthHeight(float height) {
         return FillModifier.WIDTH.then(new SizeModifier(Float.NaN, height));
      }
   }
}
