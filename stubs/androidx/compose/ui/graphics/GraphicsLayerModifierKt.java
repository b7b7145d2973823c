// Stand-in for Compose ui's GraphicsLayerModifierKt: graphicsLayer(...) is
// Modifier.graphicsLayer(shadowElevation, shape, clip) as Surface's shadow uses it (kept in the
// chain, not painted by the stand-in).
package androidx.compose.ui.graphics;

import unnamed.Modifier;
import unnamed.Shape;
import unnamed.ShapeModifier;

public final class GraphicsLayerModifierKt {
   private GraphicsLayerModifierKt() {
   }

   /** graphicsLayer with only the given shadow elevation, shape and clip; mask marks defaults. */
   public static Modifier graphicsLayer(Modifier modifier, float scale, float shadowElevation, float translation, Shape shape, boolean clip, int mask) {
      return modifier.then(new ShapeModifier(clip ? "shadow+clip" : "shadow", shape, shadowElevation));
   }
}
