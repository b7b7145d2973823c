// Stand-in for Compose foundation's PaddingKt (Modifier.padding forms).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingModifier;
import unnamed.PaddingValues;

public final class PaddingKt {
   private PaddingKt() {
   }

   /** Modifier.padding(paddingValues). */
   public static Modifier padding(Modifier modifier, PaddingValues values) {
      return modifier.then(new PaddingModifier(values.start, values.top, values.end, values.bottom));
   }

   /** Modifier.padding(all). */
   public static Modifier padding(Modifier modifier, float all) {
      return modifier.then(new PaddingModifier(all, all, all, all));
   }

   /** Modifier.padding(horizontal, vertical). */
   public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
      return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
   }

   /**
    * Modifier.padding(start, top, end, bottom) with Kotlin's default mask: bit 0 start, 1 top,
    * 2 end, 3 bottom; a set bit gives that side 0.
    */
   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
      return modifier.then(new PaddingModifier((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
   }
}
