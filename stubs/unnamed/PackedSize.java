// Stand-in for Compose ui's DpSize boxed: width bits in the high 32 bits, height bits low.
package unnamed;

public final class PackedSize {
   public final long packedValue;

   public PackedSize(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packedValue);
   }
}
