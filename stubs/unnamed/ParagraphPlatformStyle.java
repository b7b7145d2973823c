// Stand-in for Compose ui-text's PlatformParagraphStyle (android: the includeFontPadding flag).
package unnamed;

/**
 * This stub keeps only includeFontPadding. Compose's class also holds an emojiSupportMatch
 * setting, which its equals compares.
 */
public final class ParagraphPlatformStyle {
   public static final ParagraphPlatformStyle DEFAULT = new ParagraphPlatformStyle(false);
   public final boolean includeFontPadding;

   public ParagraphPlatformStyle(boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ParagraphPlatformStyle && ((ParagraphPlatformStyle) other).includeFontPadding == includeFontPadding;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(includeFontPadding);
   }

   @Override
   public String toString() {
      return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ")";
   }
}
