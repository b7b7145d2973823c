// Stand-in for Compose ui's GraphicsLayerModifierKt under its short name: b(...) is
// Modifier.graphicsLayer(shadowElevation, shape, clip) as Surface's shadow uses it (kept in the
// chain, not painted by the stand-in).
package androidx.compose.ui.graphics;

import unnamed.Modifier;
import unnamed.Shape;
import unnamed.ShapeModifier;

public final class a {
   private a() {
   }

   /** graphicsLayer with only the given shadow elevation, shape and clip; mask marks defaults. */
   public static Modifier b(Modifier modifier, float scale, float shadowElevation, float translation, Shape shape, boolean clip, int mask) {
      return modifier.then(new ShapeModifier(clip ? "shadow+clip" : "shadow", shape, shadowElevation));
   }
}
