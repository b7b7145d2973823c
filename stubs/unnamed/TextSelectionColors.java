// Stand-in for Compose foundation's TextSelectionColors: handle color and selection background.
package unnamed;

public final class TextSelectionColors {
   public final long handleColor;
   public final long backgroundColor;

   public TextSelectionColors(long handleColor, long backgroundColor) {
      this.handleColor = handleColor;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TextSelectionColors)) return false;
      TextSelectionColors o = (TextSelectionColors) other;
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
