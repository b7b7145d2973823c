// Stand-in for Compose ui-graphics' Color packing (sRGB only): a color is the ARGB int in the
// high 32 bits of a long; 16 is Color.Unspecified.
package unnamed;

public final class PackedColors {
   public static final long UNSPECIFIED = 16L;

   private PackedColors() {
   }

   /** Color(argb): the low 32 bits of argb moved to the high half. */
   public static long fromArgb(long argb) {
      return (argb & 0xFFFFFFFFL) << 32;
   }

   public static int argb(long color) {
      return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
   }

   public static float alpha(long color) {
      return ((argb(color) >>> 24) & 0xFF) / 255f;
   }

   /** Color.copy(alpha = alpha). */
   public static long withAlpha(long color, float alpha) {
      if (color == UNSPECIFIED) return color;
      int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
      return fromArgb(((long) a << 24) | (argb(color) & 0xFFFFFFL));
   }

   /** Color.modulate(alpha): multiplies the alpha unless alpha is NaN or at least 1. */
   public static long modulate(long color, float alpha) {
      return Float.isNaN(alpha) || alpha >= 1f ? color : withAlpha(color, alpha(color) * alpha);
   }

   /** lerp(start, stop, fraction) channel-wise; Unspecified counts as transparent black. */
   public static long lerp(long start, long stop, float fraction) {
      if (start == UNSPECIFIED && stop == UNSPECIFIED) return UNSPECIFIED;
      int s = argb(start);
      int e = argb(stop);
      long out = 0;
      for (int shift = 24; shift >= 0; shift -= 8) {
         int a = (s >>> shift) & 0xFF;
         int b = (e >>> shift) & 0xFF;
         long v = Math.round(a + (b - a) * fraction);
         out |= (Math.max(0, Math.min(255, v)) << shift);
      }
      return fromArgb(out);
   }

   public static String toString(long color) {
      return color == UNSPECIFIED ? "Color.Unspecified" : String.format("Color(#%08X)", argb(color));
   }
}
