// Stand-in for Compose foundation's PaddingValues: the insets a Scaffold hands its content (dp).
package unnamed;

/**
 * Compose's PaddingValues is an interface read through calculate…Padding calls that take a layout
 * direction. This stub instead exposes the four insets as plain fields.
 */
public final class PaddingValues {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PaddingValues)) return false;
      PaddingValues p = (PaddingValues) other;
      return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(start) * 31 * 31 * 31 + Float.hashCode(top) * 31 * 31 + Float.hashCode(end) * 31 + Float.hashCode(bottom);
   }
}
