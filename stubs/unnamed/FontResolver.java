// Stand-in for Compose ui-text's FontFamily.Resolver: the metrics of the resolved default font,
// in em (line height and the average advance of a character).
package unnamed;

public final class FontResolver {
   public final float lineHeightEm;
   public final float advanceEm;

   public FontResolver(float lineHeightEm, float advanceEm) {
      this.lineHeightEm = lineHeightEm;
      this.advanceEm = advanceEm;
   }
}
