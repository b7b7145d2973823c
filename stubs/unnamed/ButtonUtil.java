// Stand-in for Compose material3's ColorSchemeKt: LocalColorScheme (LOCAL_COLOR_SCHEME),
// LocalTonalElevationEnabled and contentColorFor(color).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ButtonUtil {
   public static final LocalKey LOCAL_COLOR_SCHEME = new LocalKey((Function0<Object>) ColorSet::new, 0);
   public static final LocalKey LOCAL_TONAL_ELEVATION_ENABLED = new LocalKey((Function0<Object>) () -> Boolean.TRUE, 0);

   private ButtonUtil() {
   }

   /** contentColorFor(backgroundColor): the scheme's "on" colour, else LocalContentColor. */
   public static long contentColorFor(long color, Composer composer) {
      long on = ((ColorSet) composer.consume(LOCAL_COLOR_SCHEME)).contentColorFor(color);
      return on != 0L ? on : ((Colors) composer.consume(ContentLocals.CONTENT_COLOR)).value;
   }
}
