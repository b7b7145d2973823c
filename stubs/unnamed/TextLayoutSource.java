// Stand-in for Compose foundation's TextDelegate as far as caret sizing reads it: the text style,
// the density and the font family resolver the field lays its text out with.
package unnamed;

public final class TextLayoutSource {
   public final TextStyle style;
   public final Density density;
   public final FontResolver fontResolver;

   public TextLayoutSource(TextStyle style, Density density, FontResolver fontResolver) {
      this.style = style;
      this.density = density;
      this.fontResolver = fontResolver;
   }
}
