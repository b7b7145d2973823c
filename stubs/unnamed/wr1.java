// Stand-in for Compose ui's TransformOrigin boxed: pivot fractions packed in a (x bits high, y bits
// low).
package unnamed;

public final class wr1 {
   public final long a;

   public wr1(long packed) {
      this.a = packed;
   }

   public static long pack(float pivotX, float pivotY) {
      return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof wr1 && ((wr1) other).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }
}
