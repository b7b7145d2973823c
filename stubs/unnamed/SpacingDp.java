// Stand-in for Compose foundation's Arrangement.spacedBy(dp) (and, with 0, Arrangement.Start/Top).
package unnamed;

public final class SpacingDp {
   public final float spacing;

   public SpacingDp(float spacing) {
      this.spacing = spacing;
   }

   @Override
   public boolean equals(Object other) {
      // Two instances are equal whenever their dp values match, so spacedBy(0) here equals
      // Arrangement.Start, unlike Compose, where Start is a separate object.
      return other instanceof SpacingDp && ((SpacingDp) other).spacing == spacing;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(spacing);
   }
}
