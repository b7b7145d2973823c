// Stand-in for Compose ui-text's TextForegroundStyle.Unspecified: no color, no brush.
package unnamed;

public final class UnspecifiedForeground implements StyleValue {
   public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

   private UnspecifiedForeground() {
   }

   @Override
   public BaseBrush brush() {
      return null;
   }

   @Override
   public float alpha() {
      return Float.NaN;
   }

   @Override
   public long colorBits() {
      return PackedColors.UNSPECIFIED;
   }

   @Override
   public String toString() {
      return "Unspecified";
   }
}
