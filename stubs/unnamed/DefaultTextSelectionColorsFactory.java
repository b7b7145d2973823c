// Stand-in for Compose foundation's default factory of LocalTextSelectionColors: INSTANCE gives
// ColorDefaults.defaultColors.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultTextSelectionColorsFactory implements Function0<Object> {
   public static final DefaultTextSelectionColorsFactory INSTANCE = new DefaultTextSelectionColorsFactory();

   @Override
   public Object invoke() {
      return ColorDefaults.defaultColors;
   }
}
