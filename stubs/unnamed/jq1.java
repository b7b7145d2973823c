// Stand-in for Compose ui-text's TextRange (value class over a packed long: start in the high
// 32 bits, end in the low 32 bits). Boxed instances carry the packed value in `a`.
package unnamed;

public final class jq1 {
   /** TextRange.Zero. */
   public static final long b = 0L;
   /** Compose's $stable marker of the class. */
   public static final int c = 0;
   public final long a;

   public jq1(long packed) {
      this.a = packed;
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
   public static boolean a(long first, long second) {
      return first == second;
   }

   /** toString of an unboxed range. */
   public static String g(long packed) {
      return "TextRange(" + start(packed) + ", " + end(packed) + ")";
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof jq1 && ((jq1) other).a == this.a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.a);
   }

   @Override
   public String toString() {
      return g(this.a);
   }
}
