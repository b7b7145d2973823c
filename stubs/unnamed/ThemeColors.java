// Stand-in for material3's Typography: the fifteen type styles, by default the Material 3 type
// scale (font size, line height, letter spacing in sp; weight 400 or 500).
package unnamed;

public final class ThemeColors {
   public final TextStyle displayLarge = style(57, 64, 400, -0.25f);
   public final TextStyle displayMedium = style(45, 52, 400, 0f);
   public final TextStyle displaySmall = style(36, 44, 400, 0f);
   public final TextStyle headlineLarge = style(32, 40, 400, 0f);
   public final TextStyle headlineMedium = style(28, 36, 400, 0f);
   public final TextStyle headlineSmall = style(24, 32, 400, 0f);
   public final TextStyle titleLarge = style(22, 28, 400, 0f);
   public final TextStyle titleMedium = style(16, 24, 500, 0.15f);
   public final TextStyle titleSmall = style(14, 20, 500, 0.1f);
   public final TextStyle bodyLarge = style(16, 24, 400, 0.5f);
   public final TextStyle bodyMedium = style(14, 20, 400, 0.25f);
   public final TextStyle bodySmall = style(12, 16, 400, 0.4f);
   public final TextStyle labelLarge = style(14, 20, 500, 0.1f);
   public final TextStyle labelMedium = style(12, 16, 500, 0.5f);
   public final TextStyle labelSmall = style(11, 16, 500, 0.5f);
   /** titleLarge under the files' short name (Typography's seventh field). */
   public final TextStyle g = titleLarge;
   /** bodySmall under the files' short name (Typography's twelfth field). */
   public final TextStyle l = bodySmall;

   private static TextStyle style(int size, int lineHeight, int weight, float tracking) {
      return TextStyle.of(FontFamilySpec.DEFAULT, new TextOverflowMode(weight), UnitsHelper.sp(size), UnitsHelper.sp(lineHeight),
         UnitsHelper.packUnit(UnitsHelper.SP, tracking));
   }
}
