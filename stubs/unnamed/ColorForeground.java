// Stand-in for Compose ui-text's ColorStyle: a text foreground of one packed color.
package unnamed;

/**
 * Skips the check Compose's ColorStyle makes on construction that its colour is specified.
 */
public final class ColorForeground implements StyleValue {
   public final long value;

   public ColorForeground(long value) {
      this.value = value;
   }

   @Override
   public BaseBrush brush() {
      return null;
   }

   @Override
   public float alpha() {
      return PackedColors.alpha(value);
   }

   @Override
   public long colorBits() {
      return value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ColorForeground && ((ColorForeground) other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return "ColorStyle(value=" + PackedColors.toString(value) + ")";
   }
}
