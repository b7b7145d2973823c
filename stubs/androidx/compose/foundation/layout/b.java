// Stand-in for Compose foundation's SizeKt (size, width, height, fillMax*) under its short name.
package androidx.compose.foundation.layout;

import unnamed.FillModifier;
import unnamed.Modifier;
import unnamed.SizeModifier;

public final class b {
   /** Modifier.fillMaxWidth(). */
   public static final Modifier a = FillModifier.WIDTH;
   /** Modifier.fillMaxSize(). */
   public static final Modifier b = FillModifier.SIZE;

   private b() {
   }

   /** modifier.fillMaxWidth(). */
   public static Modifier c(Modifier modifier) {
      return modifier.then(FillModifier.WIDTH);
   }

   /** modifier.size(size). */
   public static Modifier h(Modifier modifier, float size) {
      return modifier.then(new SizeModifier(size, size));
   }

   /** Modifier.width(width). */
   public static Modifier l(float width) {
      return new SizeModifier(width, Float.NaN);
   }
}
