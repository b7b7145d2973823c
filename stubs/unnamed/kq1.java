// Stand-in for Compose foundation's TextSelectionColors: handle color and selection background.
package unnamed;

public final class kq1 {
   public final long handleColor;
   public final long backgroundColor;

   public kq1(long handleColor, long backgroundColor) {
      this.handleColor = handleColor;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof kq1)) return false;
      kq1 o = (kq1) other;
      return o.handleColor == handleColor && o.backgroundColor == backgroundColor;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
   }

   @Override
   public String toString() {
      return "SelectionColors(selectionHandleColor=" + PackedColors.toString(handleColor) + ", selectionBackgroundColor="
         + PackedColors.toString(backgroundColor) + ")";
   }
}
