// Stand-in for Compose ui-text's style lerp helpers: lerpDiscrete and the TextUnit lerp.
package unnamed;

public final class StyleLerp {
   /** The foreground of a default SpanStyle. */
   public static final StyleValue DEFAULT_FOREGROUND = UnspecifiedForeground.INSTANCE;

   private StyleLerp() {
   }

   /** Picks start below half way, stop from half way on. */
   public static Object lerpDiscrete(Object start, Object stop, float fraction) {
      return fraction < 0.5f ? start : stop;
   }

   /**
    * lerpTextUnitInheritable: an unspecified end picks one side whole; two units of one type
    * blend their values; units of different types cannot blend.
    */
   public static long lerpUnit(float fraction, long start, long stop) {
      if (UnitsHelper.isUnspecified(start) || UnitsHelper.isUnspecified(stop)) {
         return (Long) lerpDiscrete(start, stop, fraction);
      }
      long type = start & 0xFF00000000L;
      if (type != (stop & 0xFF00000000L)) {
         throw new IllegalArgumentException("Cannot perform operation for different TextUnit types");
      }
      float a = Float.intBitsToFloat((int) start);
      float b = Float.intBitsToFloat((int) stop);
      return UnitsHelper.packUnit(type, Interpolation.lerp(a, b, fraction));
   }
}
