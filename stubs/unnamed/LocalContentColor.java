// Stand-in for the composition local the files read a ColorSet (ColorScheme) from under this
// name: it is material3's LocalColorScheme (ButtonUtil.LOCAL_COLOR_SCHEME).
package unnamed;

public final class LocalContentColor {
   public static final LocalKey a = ButtonUtil.LOCAL_COLOR_SCHEME;
   public static final LocalKey KEY = a;

   private LocalContentColor() {
   }
}
