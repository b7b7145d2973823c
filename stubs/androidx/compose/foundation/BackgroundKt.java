// Stand-in for Compose foundation's BackgroundKt: background(modifier, color, shape)
// is Modifier.background(color, shape).
package androidx.compose.foundation;

import unnamed.BackgroundModifier;
import unnamed.Modifier;
import unnamed.Shape;

public final class BackgroundKt {
   private BackgroundKt() {
   }

   public static Modifier background(Modifier modifier, long color, Shape shape) {
      return modifier.then(new BackgroundModifier(color, shape));
   }
}
