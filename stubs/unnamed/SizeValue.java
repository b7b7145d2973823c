// Stand-in for a boxed packed size value (two floats, width bits high, height bits low).
package unnamed;

public final class SizeValue {
   public final long packedValue;

   public SizeValue(long packedValue) {
      this.packedValue = packedValue;
   }

   public float getWidth() {
      return Float.intBitsToFloat((int) (packedValue >> 32));
   }

   public float getHeight() {
      return Float.intBitsToFloat((int) packedValue);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SizeValue && ((SizeValue) other).packedValue == packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public String toString() {
      return "Size(" + getWidth() + ", " + getHeight() + ")";
   }
}
