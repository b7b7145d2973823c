// Stand-in for Compose foundation's TextLayoutResultProxy: holds the text layout (layout). Kotlin
// code calls it LayoutHolder.
package unnamed;

public final class SelectionRange {
   public final TextLayout layout;

   public SelectionRange(TextLayout layout) {
      this.layout = layout;
   }
}
