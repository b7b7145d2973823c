// Stand-in for Compose foundation's default factory of LocalTextSelectionColors: `g` gives
// ColorDefaults.defaultColors.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class km1 implements Function0<Object> {
   public static final km1 g = new km1();

   @Override
   public Object invoke() {
      return ColorDefaults.defaultColors;
   }
}
