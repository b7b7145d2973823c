// Stand-in for Compose material3's ProvideContentColorTextStyle: provides the content color and
// the current text style merged with the given one, then runs the content.
package unnamed;

public final class TextProviders {
   private TextProviders() {
   }

   public static void provide(long contentColor, TextStyle textStyle, Function2Lambda content, Composer composer, int changed) {
      TextStyle merged = ((TextStyle) composer.consume(ContentLocals.TEXT_STYLE)).merge(textStyle);
      composer.startProviders(new ProvidedValue[] {ContentLocals.CONTENT_COLOR.provides(new Colors(contentColor)), ContentLocals.TEXT_STYLE.provides(merged)});
      content.invoke(composer, (changed >> 6) & 14);
      composer.endProviders();
   }
}
