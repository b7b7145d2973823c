// Stand-in for Compose ui-text's TextRange (value class over a packed long: start in the high
// 32 bits, end in the low 32 bits). Boxed instances carry the packed value in `packedValue`.
package unnamed;

public final class TextRange {
   /** TextRange.Zero. */
   public static final long Zero = 0L;
   public final long packedValue;

   public TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static long pack(int start, int end) {
      if (start < 0 || end < 0) {
         throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }
      return ((long) start << 32) | (end & 0xFFFFFFFFL);
   }

   public static int start(long packed) {
      return (int) (packed >> 32);
   }

   public static int end(long packed) {
      return (int) (packed & 0xFFFFFFFFL);
   }

   /** equals of two unboxed ranges. */
   public static boolean equals(long first, long second) {
      return first == second;
   }

   /** toString of an unboxed range. */
   public static String toString(long packed) {
      return "TextRange(" + start(packed) + ", " + end(packed) + ")";
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextRange && ((TextRange) other).packedValue == this.packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return toString(this.packedValue);
   }
}
