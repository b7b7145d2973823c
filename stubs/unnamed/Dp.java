// Stand-in for Compose ui-unit's Dp (boxed): value in dp.
package unnamed;

public final class Dp {
   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   public static boolean areEqual(float a, float b) {
      return Float.compare(a, b) == 0;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Dp && areEqual(((Dp) other).value, value);
   }

   @Override
   public int hashCode() {
      return Float.hashCode(value);
   }

   @Override
   public String toString() {
      // Unspecified (NaN) prints NaN.dp, not Compose's Dp.Unspecified.
      return value + ".dp";
   }
}
