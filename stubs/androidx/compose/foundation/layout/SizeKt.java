// Stand-in for Compose foundation's SizeKt (size, width, height, fillMax*).
package androidx.compose.foundation.layout;

import unnamed.FillModifier;
import unnamed.Modifier;
import unnamed.SizeModifier;

public final class SizeKt {
   /** Modifier.fillMaxWidth(). */
   public static final Modifier FillWholeMaxWidth = FillModifier.WIDTH;
   /** Modifier.fillMaxSize(). */
   public static final Modifier FillWholeMaxSize = FillModifier.SIZE;

   private SizeKt() {
   }

   /** modifier.fillMaxWidth(). */
   public static Modifier fillMaxWidth(Modifier modifier) {
      return modifier.then(FillModifier.WIDTH);
   }

   /** modifier.size(size). */
   public static Modifier size(Modifier modifier, float size) {
      return modifier.then(new SizeModifier(size, size));
   }

   /** Modifier.width(width). */
   public static Modifier width(float width) {
      // Unlike Compose's Modifier.width, which appends to its receiver modifier, this stub takes
      // no receiver and returns a lone SizeModifier.
      return new SizeModifier(width, Float.NaN);
   }
}
