// Stand-in for material3's default factory of LocalTypography: DEFAULT gives a new default
// ThemeColors (Typography).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionKeys implements Function0<Object> {
   public static final CompositionKeys DEFAULT = new CompositionKeys();

   @Override
   public Object invoke() {
      return new ThemeColors();
   }
}
