// Stand-in for Compose ui-graphics' Shadow: packed color, packed Offset (x and y float bits in the
// high and low halves) and blur radius. The default is black, no offset, no blur.
package unnamed;

public final class ShadowSpec {
   public static final ShadowSpec NONE = new ShadowSpec();
   public final long color;
   public final long offset;
   public final float blurRadius;

   public ShadowSpec() {
      this(0.0f, PackedColors.fromArgb(0xFF000000L), 0L);
   }

   public ShadowSpec(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ShadowSpec)) return false;
      ShadowSpec o = (ShadowSpec) other;
      return o.color == color && o.offset == offset && Float.compare(o.blurRadius, blurRadius) == 0;
   }

   @Override
   public int hashCode() {
      return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
   }

   @Override
   public String toString() {
      return "Shadow(color=" + PackedColors.toString(color) + ", offset=Offset(" + Float.intBitsToFloat((int) (offset >> 32)) + ", "
         + Float.intBitsToFloat((int) offset) + "), blurRadius=" + blurRadius + ")";
   }
}
