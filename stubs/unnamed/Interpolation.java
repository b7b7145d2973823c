// Stand-in for Compose ui-util's lerp functions for floats and ints.
package unnamed;

public final class Interpolation {
   private Interpolation() {
   }

   public static float lerp(float start, float stop, float fraction) {
      return (1 - fraction) * start + fraction * stop;
   }

   public static int lerpInt(float fraction, int start, int stop) {
      return start + (int) Math.round((stop - start) * (double) fraction);
   }
}
