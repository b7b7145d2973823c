// Stand-in for Compose ui-text's TextRange accessors on a packed range (see TextRange).
package unnamed;

public final class RangeOps {
   private RangeOps() {
   }

   /** TextRange.end. */
   public static int end(long range) {
      return TextRange.end(range);
   }
}
