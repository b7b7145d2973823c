// Stand-in for Compose ui-text's LineHeightStyle (alignment fraction and trim mode).
package unnamed;

/**
 * A value pair compared with Float.compare, so NaN alignments count as equal and 0.0 differs from
 * -0.0.
 */
public final class LineHeightMode {
   public final float alignment;
   public final int trim;

   public LineHeightMode(float alignment, int trim) {
      this.alignment = alignment;
      this.trim = trim;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof LineHeightMode)) return false;
      LineHeightMode o = (LineHeightMode) other;
      return Float.compare(o.alignment, alignment) == 0 && o.trim == trim;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(alignment) * 31 + trim;
   }

   @Override
   public String toString() {
      return "LineHeightStyle(alignment=" + alignment + ", trim=" + trim + ")";
   }
}
