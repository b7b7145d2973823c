// Stand-in for Compose ui-graphics' Color (boxed): `value` is the packed color (PackedColors).
package unnamed;

public final class Colors {
   /** Color.Black (packed). */
   public static final long b = PackedColors.fromArgb(0xFF000000L);
   /** Color.Companion's marker, read where Color.Companion is touched. */
   public static final int COMPANION_VALUE = 0;
   public final long value;

   public Colors(long value) {
      this.value = value;
   }

   /** Color.copy(alpha = alpha) of a packed color. */
   public static long b(long color, float alpha) {
      return PackedColors.withAlpha(color, alpha);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Colors && ((Colors) other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return PackedColors.toString(value);
   }

   /** Color.copy(alpha = alpha). */
   public static long withAlpha(long color, float alpha) {
      return PackedColors.withAlpha(color, alpha);
   }
}
