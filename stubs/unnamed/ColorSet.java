// Stand-in for Compose material3's ColorScheme (the light default scheme's colours, packed). The
// files read onSurfaceVariant as `s` and as mutedText.
package unnamed;

public final class ColorSet {
   public final long primary = PackedColors.fromArgb(0xFF6750A4L);
   public final long onPrimary = PackedColors.fromArgb(0xFFFFFFFFL);
   public final long secondaryContainer = PackedColors.fromArgb(0xFFE8DEF8L);
   public final long onSecondaryContainer = PackedColors.fromArgb(0xFF1D192BL);
   public final long background = PackedColors.fromArgb(0xFFFFFBFEL);
   public final long onBackground = PackedColors.fromArgb(0xFF1C1B1FL);
   public final long surface = PackedColors.fromArgb(0xFFFFFBFEL);
   public final long onSurface = PackedColors.fromArgb(0xFF1C1B1FL);
   public final long onSurfaceVariant = PackedColors.fromArgb(0xFF49454FL);
   public final long surfaceTint = primary;
   public final long error = PackedColors.fromArgb(0xFFB3261EL);
   public final long onError = PackedColors.fromArgb(0xFFFFFFFFL);
   /** onSurfaceVariant under the files' short name. */
   public final long s = onSurfaceVariant;
   /** onSurfaceVariant: secondary (muted) text. */
   public final long mutedText = onSurfaceVariant;

   /** ColorScheme.contentColorFor(background): the matching "on" colour, or 0 when none. */
   public long contentColorFor(long color) {
      if (color == primary) return onPrimary;
      if (color == surface) return onSurface;
      if (color == background) return onBackground;
      if (color == secondaryContainer) return onSecondaryContainer;
      if (color == error) return onError;
      return 0L;
   }
}
