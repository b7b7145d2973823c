// Stand-in for the default factories of Compose material3's composition locals: ELEVATION is
// LocalAbsoluteTonalElevation's (0 dp).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalDefaults {
   public static final Function0<Object> ELEVATION = () -> new Dp(0f);

   private LocalDefaults() {
   }
}
