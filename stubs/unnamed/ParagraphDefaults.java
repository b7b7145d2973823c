// Stand-in for Compose ui-text's Unspecified value of the int-coded paragraph values
// (TextAlign, TextDirection, Hyphens).
package unnamed;

public final class ParagraphDefaults {
   public static final int DEFAULT_VALUE = Integer.MIN_VALUE;

   private ParagraphDefaults() {
   }
}
