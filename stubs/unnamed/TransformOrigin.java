// Stand-in for Compose ui's TransformOrigin boxed: pivot fractions packed in packedValue (x bits
// high, y bits low).
package unnamed;

public final class TransformOrigin {
   public final long packedValue;

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   public static long pack(float pivotX, float pivotY) {
      return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TransformOrigin && ((TransformOrigin) other).packedValue == packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }
}
