// Stand-in for Compose ui's Size (value class over a packed long: width float bits high, height
// float bits low). Boxed instances carry the packed value in `a`; d = width, b = height.
package unnamed;

public final class Size {
   public final long a;

   public Size(long packed) {
      this.a = packed;
   }

   /** Size.width of a packed size. */
   public static float d(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   /** Size.height of a packed size. */
   public static float b(long packed) {
      return Float.intBitsToFloat((int) packed);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Size && ((Size) other).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   @Override
   public String toString() {
      return "Size(" + d(a) + ", " + b(a) + ")";
   }
}
