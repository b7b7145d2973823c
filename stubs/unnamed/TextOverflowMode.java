// Stand-in for Compose ui-text's FontWeight (the files call it TextOverflowMode): a weight 1..1000.
package unnamed;

public final class TextOverflowMode {
   public static final TextOverflowMode NORMAL = new TextOverflowMode(400);
   public static final TextOverflowMode BOLD = new TextOverflowMode(700);
   /** FontWeight.Medium. */
   public static final TextOverflowMode DEFAULT = new TextOverflowMode(500);
   /** FontWeight.SemiBold. */
   public static final TextOverflowMode SEMI_BOLD = new TextOverflowMode(600);
   public final int value;

   /**
    * Accepts any int, unlike Compose's FontWeight, which throws for a weight outside 1..1000.
    */
   public TextOverflowMode(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextOverflowMode && ((TextOverflowMode) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "FontWeight(weight=" + value + ")";
   }
}
