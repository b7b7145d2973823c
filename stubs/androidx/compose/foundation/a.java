// Stand-in for Compose foundation's BackgroundKt under its short name: a(modifier, color, shape)
// is Modifier.background(color, shape).
package androidx.compose.foundation;

import unnamed.BackgroundModifier;
import unnamed.Modifier;
import unnamed.Shape;

public final class a {
   private a() {
   }

   public static Modifier a(Modifier modifier, long color, Shape shape) {
      return modifier.then(new BackgroundModifier(color, shape));
   }
}
