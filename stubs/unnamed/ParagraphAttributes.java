// Stand-in for Compose ui-text's ParagraphStyle: the paragraph-level attributes of a TextStyle.
// Int-coded values use ParagraphDefaults.DEFAULT_VALUE (lineBreak 0) as Unspecified.
package unnamed;

import java.util.Arrays;

public final class ParagraphAttributes {
   public static final ParagraphAttributes DEFAULT = new ParagraphAttributes(ParagraphDefaults.DEFAULT_VALUE, ParagraphDefaults.DEFAULT_VALUE,
      UnitsHelper.UNSPECIFIED, null, null, null, 0, ParagraphDefaults.DEFAULT_VALUE, null);
   public final int textAlign;
   public final int textDirection;
   public final long lineHeight;
   public final TextIndentValue textIndent;
   public final ParagraphPlatformStyle platformStyle;
   public final LineHeightMode lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotionValue textMotion;

   /**
    * Compose's ParagraphStyle rejects a negative specified lineHeight when it is built, but this
    * stub stores any lineHeight without checking it.
    */
   public ParagraphAttributes(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent, ParagraphPlatformStyle platformStyle,
         LineHeightMode lineHeightStyle, int lineBreak, int hyphens, TextMotionValue textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
   }

   /** ParagraphStyle.merge: the other style's specified attributes win. */
   public ParagraphAttributes merge(ParagraphAttributes o) {
      if (o == null) return this;
      int unset = ParagraphDefaults.DEFAULT_VALUE;
      return new ParagraphAttributes(o.textAlign == unset ? textAlign : o.textAlign, o.textDirection == unset ? textDirection : o.textDirection,
         UnitsHelper.isUnspecified(o.lineHeight) ? lineHeight : o.lineHeight, o.textIndent != null ? o.textIndent : textIndent,
         o.platformStyle != null ? o.platformStyle : platformStyle, o.lineHeightStyle != null ? o.lineHeightStyle : lineHeightStyle,
         o.lineBreak == 0 ? lineBreak : o.lineBreak, o.hyphens == unset ? hyphens : o.hyphens, o.textMotion != null ? o.textMotion : textMotion);
   }

   private Object[] parts() {
      return new Object[] {textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion};
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ParagraphAttributes && Arrays.equals(parts(), ((ParagraphAttributes) other).parts());
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(parts());
   }

   @Override
   public String toString() {
      // The int-coded values print as bare numbers, so an unset textAlign shows as -2147483648.
      // Compose's value classes print names such as Unspecified instead.
      return "ParagraphStyle(textAlign=" + textAlign + ", textDirection=" + textDirection + ", lineHeight=" + UnitsHelper.toString(lineHeight)
         + ", textIndent=" + textIndent + ", platformStyle=" + platformStyle + ", lineHeightStyle=" + lineHeightStyle + ", lineBreak="
         + lineBreak + ", hyphens=" + hyphens + ", textMotion=" + textMotion + ")";
   }
}
