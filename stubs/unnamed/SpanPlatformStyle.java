// Stand-in for Compose ui-text's PlatformSpanStyle (android: holds nothing; lerp keeps the start).
package unnamed;

public final class SpanPlatformStyle {
   public static final SpanPlatformStyle DEFAULT = new SpanPlatformStyle();

   @Override
   public String toString() {
      return "PlatformSpanStyle()";
   }
}
