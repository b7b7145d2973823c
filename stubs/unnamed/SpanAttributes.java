// Stand-in for Compose ui-text's SpanStyle: the character-level attributes of a TextStyle.
// Colors are packed longs (16 = unspecified), sizes packed TextUnits.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class SpanAttributes {
   public static final SpanAttributes DEFAULT = new SpanAttributes(UnspecifiedForeground.INSTANCE, UnitsHelper.UNSPECIFIED, null, null, null, null, null,
      UnitsHelper.UNSPECIFIED, null, null, null, PackedColors.UNSPECIFIED, null, null, null, null);
   public final StyleValue foreground;
   public final long fontSize;
   public final TextOverflowMode fontWeight;
   public final FontSlant fontStyle;
   public final FontSynthesisMode fontSynthesis;
   public final FontFamilySpec fontFamily;
   public final String fontFeatureSettings;
   public final long letterSpacing;
   public final BaselineShiftValue baselineShift;
   public final GeometricTransform geometricTransform;
   public final LocaleData localeList;
   public final long background;
   public final DecorationValue decoration;
   public final ShadowSpec shadow;
   public final SpanPlatformStyle platformStyle;
   public final DrawStyleValue drawStyle;

   public SpanAttributes(StyleValue foreground, long fontSize, TextOverflowMode fontWeight, FontSlant fontStyle, FontSynthesisMode fontSynthesis,
         FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
         GeometricTransform geometricTransform, LocaleData localeList, long background, DecorationValue decoration, ShadowSpec shadow,
         SpanPlatformStyle platformStyle, DrawStyleValue drawStyle) {
      this.foreground = foreground;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.geometricTransform = geometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.decoration = decoration;
      this.shadow = shadow;
      this.platformStyle = platformStyle;
      this.drawStyle = drawStyle;
   }

   /** The packed color of the foreground (16 when it is a brush or unspecified). */
   public long color() {
      return foreground.colorBits();
   }

   /** SpanStyle.merge: the other style's specified attributes win. */
   public SpanAttributes merge(SpanAttributes o) {
      if (o == null) return this;
      // The other style's foreground wins whenever it is specified, unlike Compose's
      // SpanStyle.merge, which keeps this style's brush when the other brings only a colour and
      // keeps this brush's alpha when the other brush leaves alpha unspecified.
      return new SpanAttributes(o.foreground instanceof UnspecifiedForeground ? foreground : o.foreground,
         UnitsHelper.isUnspecified(o.fontSize) ? fontSize : o.fontSize, or(o.fontWeight, fontWeight), or(o.fontStyle, fontStyle),
         or(o.fontSynthesis, fontSynthesis), or(o.fontFamily, fontFamily), or(o.fontFeatureSettings, fontFeatureSettings),
         UnitsHelper.isUnspecified(o.letterSpacing) ? letterSpacing : o.letterSpacing, or(o.baselineShift, baselineShift),
         or(o.geometricTransform, geometricTransform), or(o.localeList, localeList),
         o.background == PackedColors.UNSPECIFIED ? background : o.background, or(o.decoration, decoration), or(o.shadow, shadow),
         or(o.platformStyle, platformStyle), or(o.drawStyle, drawStyle));
   }

   private static <T> T or(T value, T fallback) {
      return value != null ? value : fallback;
   }

   private Object[] parts() {
      return new Object[] {foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
         baselineShift, geometricTransform, localeList, background, decoration, shadow, platformStyle, drawStyle};
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SpanAttributes && Arrays.equals(parts(), ((SpanAttributes) other).parts());
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(parts());
   }

   @Override
   public String toString() {
      // One foreground entry is printed, unlike Compose's SpanStyle.toString, which prints color,
      // brush and alpha separately.
      return "SpanStyle(foreground=" + foreground + ", fontSize=" + UnitsHelper.toString(fontSize) + ", fontWeight=" + fontWeight
         + ", fontStyle=" + fontStyle + ", fontSynthesis=" + fontSynthesis + ", fontFamily=" + fontFamily + ", fontFeatureSettings="
         + fontFeatureSettings + ", letterSpacing=" + UnitsHelper.toString(letterSpacing) + ", baselineShift=" + baselineShift
         + ", textGeometricTransform=" + geometricTransform + ", localeList=" + localeList + ", background="
         + PackedColors.toString(background) + ", textDecoration=" + decoration + ", shadow=" + shadow + ", platformStyle="
         + platformStyle + ", drawStyle=" + Objects.toString(drawStyle) + ")";
   }
}
