// Stand-in for Compose ui-unit's TextUnit packing: the unit type in bits 32..39 (0 unspecified,
// 1 sp, 2 em) and the float value's bits in the low half.
package unnamed;

public final class UnitsHelper {
   public static final long SP = 0x100000000L;
   public static final long EM = 0x200000000L;
   /** TextUnit.Unspecified. */
   public static final long UNSPECIFIED = packUnit(0L, Float.NaN);

   private UnitsHelper() {
   }

   public static long packUnit(long unitType, float value) {
      return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
   }

   public static long sp(int value) {
      return packUnit(SP, value);
   }

   public static boolean isUnspecified(long unit) {
      return (unit & 0xFF00000000L) == 0L;
   }

   public static float value(long unit) {
      return Float.intBitsToFloat((int) unit);
   }

   public static String toString(long unit) {
      long type = unit & 0xFF00000000L;
      return type == SP ? value(unit) + ".sp" : type == EM ? value(unit) + ".em" : "Unspecified";
   }

   /**
    * Compose runtime's updateChangedFlags: a "same" bit pair passed on becomes "uncertain" for the
    * callee, other pairs are kept (used when a restart lambda re-invokes a composable).
    */
   public static int updateChangedFlags(int flags) {
      int lowBits = flags & 0x09249249;
      int highBits = flags & 0x12492492;
      return (flags & ~(0x09249249 | 0x12492492)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
   }
}
