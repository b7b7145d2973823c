// Stand-in for Compose ui-text's BrushStyle: a text foreground of a shader brush and an alpha.
package unnamed;

public final class BrushForeground implements StyleValue {
   public final ShaderBrush value;
   public final float alpha;

   public BrushForeground(ShaderBrush value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public BaseBrush brush() {
      return value;
   }

   @Override
   public float alpha() {
      return alpha;
   }

   @Override
   public long colorBits() {
      return PackedColors.UNSPECIFIED;
   }

   @Override
   public String toString() {
      return "BrushStyle(value=" + value + ", alpha=" + alpha + ")";
   }
}
