/*
 * Looks up the theme object through a composition key and returns one of its fifteen text styles,
 * chosen by the ordinal mapped from an index.
 */
package unnamed;

public abstract class ThemeColorPicker {
   final public static LocalKey THEME_LOCAL_KEY;

   static {
      CompositionKeys defaults = CompositionKeys.DEFAULT;
      THEME_LOCAL_KEY = new LocalKey(defaults, 1);
   }

   final public static TextStyle currentColor(int index, Composer composer) {
      // The theme is looked up with THEME_LOCAL_KEY on every call, not cached.
      ThemeColors theme = (ThemeColors)composer.k(THEME_LOCAL_KEY);
      // Ordinals 0 to 14 run through the body, display, headline, label and title groups, each in
      // large, medium, small order; for example, ordinal 10 returns labelMedium.
      switch(ComposeUtils.ordinalOf(index)) {
         case 0:
            return theme.bodyLarge;
         case 1:
            return theme.bodyMedium;
         case 2:
            return theme.bodySmall;
         case 3:
            return theme.displayLarge;
         case 4:
            return theme.displayMedium;
         case 5:
            return theme.displaySmall;
         case 6:
            return theme.headlineLarge;
         case 7:
            return theme.headlineMedium;
         case 8:
            return theme.headlineSmall;
         case 9:
            return theme.labelLarge;
         case 10:
            return theme.labelMedium;
         case 11:
            return theme.labelSmall;
         case 12:
            return theme.titleLarge;
         case 13:
            return theme.titleMedium;
         case 14:
            return theme.titleSmall;
         default:
            // Any other ordinal goes to noWhenBranchMatched, and null is returned only if that
            // call returns.
            Failures.noWhenBranchMatched();
            return null;
      }
   }
}
