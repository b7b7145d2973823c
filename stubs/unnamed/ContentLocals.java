// Stand-in for Compose material3's LocalContentColor (CONTENT_COLOR, a Colors, black by default)
// and LocalTextStyle (TEXT_STYLE, a TextStyle, TextStyle.DEFAULT by default).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentLocals {
   public static final LocalKey CONTENT_COLOR = new LocalKey((Function0<Object>) () -> new Colors(PackedColors.fromArgb(0xFF000000L)), 1);
   public static final LocalKey TEXT_STYLE = new LocalKey((Function0<Object>) () -> TextStyle.DEFAULT, 1);

   private ContentLocals() {
   }
}
