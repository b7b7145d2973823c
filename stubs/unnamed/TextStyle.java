// Stand-in for Compose ui-text's TextStyle: a SpanStyle (spanStyle) and a ParagraphStyle
// (paragraphStyle). Colors are packed longs (16 = unspecified), sizes packed TextUnits.
package unnamed;

public final class TextStyle {
   public static final TextStyle DEFAULT = new TextStyle(SpanAttributes.DEFAULT, ParagraphAttributes.DEFAULT);
   public final SpanAttributes spanStyle;
   public final ParagraphAttributes paragraphStyle;

   public TextStyle(SpanAttributes spanStyle, ParagraphAttributes paragraphStyle) {
      this.spanStyle = spanStyle;
      this.paragraphStyle = paragraphStyle;
   }

   /** TextStyle(fontFamily, fontWeight, fontSize, lineHeight, letterSpacing), the type-scale form. */
   public static TextStyle of(FontFamilySpec fontFamily, TextOverflowMode fontWeight, long fontSize, long lineHeight, long letterSpacing) {
      SpanAttributes d = SpanAttributes.DEFAULT;
      ParagraphAttributes p = ParagraphAttributes.DEFAULT;
      return new TextStyle(new SpanAttributes(d.foreground, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null,
         d.background, null, null, null, null), new ParagraphAttributes(p.textAlign, p.textDirection, lineHeight, null, null, null, p.lineBreak,
         p.hyphens, null));
   }

   public long color() {
      return spanStyle.color();
   }

   public long fontSize() {
      return spanStyle.fontSize;
   }

   public TextOverflowMode fontWeight() {
      return spanStyle.fontWeight;
   }

   /** TextStyle.merge: the other style's specified attributes win; null keeps this style. */
   public TextStyle merge(TextStyle other) {
      if (other == null || other == DEFAULT) return this;
      return new TextStyle(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle));
   }

   /**
    * TextStyle.copy with Kotlin's default-argument mask over copy's parameter order (bit 0 color,
    * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight, 18 textIndent; the
    * other parameters always keep the style's values): a set bit keeps the style's own value.
    */
   public static TextStyle copyWithDefaults(TextStyle style, long color, long fontSize, TextOverflowMode fontWeight, FontFamilySpec fontFamily,
         long letterSpacing, long lineHeight, TextIndentValue textIndent, int mask) {
      SpanAttributes s = style.spanStyle;
      ParagraphAttributes p = style.paragraphStyle;
      StyleValue foreground = s.foreground;
      if ((mask & 1) == 0 && color != s.color()) {
         foreground = color == PackedColors.UNSPECIFIED ? UnspecifiedForeground.INSTANCE : new ColorForeground(color);
      }
      SpanAttributes span = new SpanAttributes(foreground, (mask & 2) != 0 ? s.fontSize : fontSize, (mask & 4) != 0 ? s.fontWeight : fontWeight,
         s.fontStyle, s.fontSynthesis, (mask & 32) != 0 ? s.fontFamily : fontFamily, s.fontFeatureSettings,
         (mask & 128) != 0 ? s.letterSpacing : letterSpacing, s.baselineShift, s.geometricTransform, s.localeList, s.background, s.decoration,
         s.shadow, s.platformStyle, s.drawStyle);
      ParagraphAttributes paragraph = new ParagraphAttributes(p.textAlign, p.textDirection, (mask & 0x20000) != 0 ? p.lineHeight : lineHeight,
         (mask & 0x40000) != 0 ? p.textIndent : textIndent, p.platformStyle, p.lineHeightStyle, p.lineBreak, p.hyphens, p.textMotion);
      return new TextStyle(span, paragraph);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TextStyle)) return false;
      TextStyle o = (TextStyle) other;
      return spanStyle.equals(o.spanStyle) && paragraphStyle.equals(o.paragraphStyle);
   }

   @Override
   public int hashCode() {
      return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
   }

   @Override
   public String toString() {
      return "TextStyle(" + spanStyle + ", " + paragraphStyle + ")";
   }
}
