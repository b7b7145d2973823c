// Stand-in for Compose foundation's SizeKt (size, width, height, fillMax*) under its short name.
package androidx.compose.foundation.layout;

import unnamed.FillModifier;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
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

   /** modifier.fillMaxSize(). */
   public static Modifier d(Modifier modifier) {
      return modifier.then(FillModifier.SIZE);
   }

   /** modifier.size(size). */
   public static Modifier h(Modifier modifier, float size) {
      return modifier.then(new SizeModifier(size, size));
   }

   /** modifier.height(height). */
   public static Modifier i(Modifier modifier, float height) {
      return modifier.then(new SizeModifier(Float.NaN, height));
   }

   /** Modifier.width(width). */
   public static Modifier l(float width) {
      return new SizeModifier(width, Float.NaN);
   }

   /** modifier.width(width). */
   public static Modifier m(Modifier modifier, float width) {
      return modifier.then(new SizeModifier(width, Float.NaN));
   }

   /** Modifier.height(height). */
   public static Modifier n(float height) {
      return ModifierCompanion.INSTANCE.then(new SizeModifier(Float.NaN, height));
   }
}
