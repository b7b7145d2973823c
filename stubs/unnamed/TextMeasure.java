// Stand-in for Compose foundation's computeSizeForDefaultText: the size of the default text
// ("H" ten times, one line) in the given style, as a packed IntSize (width high, height low).
package unnamed;

public final class TextMeasure {
   private static final int REPLACEMENT_LENGTH = 10;
   private static final float DEFAULT_FONT_SIZE_SP = 14f;

   private TextMeasure() {
   }

   public static long defaultSize(TextStyle style, Density density, FontResolver fontResolver) {
      long fontSize = style.fontSize();
      long type = fontSize & 0xFF00000000L;
      float value = Float.intBitsToFloat((int) fontSize);
      // TextUnit: type 1 = sp, 2 = em (of the default size); unspecified falls back to 14.sp.
      float sp = type == 0x100000000L ? value : type == 0x200000000L ? value * DEFAULT_FONT_SIZE_SP : DEFAULT_FONT_SIZE_SP;
      float px = sp * density.getFontScale() * density.getDensity();
      int width = (int) Math.ceil(REPLACEMENT_LENGTH * fontResolver.advanceEm * px);
      int height = (int) Math.ceil(fontResolver.lineHeightEm * px);
      return ((long) width << 32) | (height & 0xFFFFFFFFL);
   }
}
