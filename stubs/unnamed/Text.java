// Stand-in for Compose material3's Text (b / text / render are the same composable under the
// files' names) and ProvideTextStyle (provideStyle). The text is a TextView; colour comes from
// the argument, else the style, else LocalContentColor; weight and size from the arguments or
// the style (LocalTextStyle merged under the given style).
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class Text {
   private Text() {
   }

   /**
    * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
    * lineHeight, overflow, softWrap, maxLines, minLines, style). defaults is Kotlin's mask over
    * Material's full parameter list (bit 0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight,
    * 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style): a set bit takes the default.
    */
   public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
      Modifier m = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
      long c = (defaults & 4) != 0 ? 0L : color;
      long size = (defaults & 8) != 0 ? 0L : fontSize;
      Object weight = (defaults & 0x20) != 0 ? null : fontWeight;
      int ov = (defaults & 0x800) != 0 ? 1 : overflow;
      boolean wrap = (defaults & 0x1000) != 0 || softWrap;
      int max = (defaults & 0x2000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
      Object givenStyle = (defaults & 0x10000) != 0 ? null : style;
      TextStyle current = (TextStyle) composer.consume(ContentLocals.TEXT_STYLE);
      TextStyle merged = givenStyle instanceof TextStyle ? current.merge((TextStyle) givenStyle) : current;

      UiNode node = composer.emitLeaf(UiNode.TEXT, m);
      TextView view = (TextView) node.view;
      if (!TextUtils.equals(view.getText(), text)) {
         view.setText(text);
      }
      long resolved = specified(c) ? c : specified(merged.color()) ? merged.color() : ((Colors) composer.consume(ContentLocals.CONTENT_COLOR)).value;
      UiNode.setTextColor(view, resolved);
      long sizeUnit = !UnitsHelper.isUnspecified(size) && size != 0L ? size : merged.fontSize();
      if (sizeUnit != 0L && !UnitsHelper.isUnspecified(sizeUnit)) {
         view.setTextSize(TypedValue.COMPLEX_UNIT_SP, UnitsHelper.value(sizeUnit));
      }
      int w = weight instanceof TextOverflowMode ? ((TextOverflowMode) weight).value
         : merged.fontWeight() != null ? merged.fontWeight().value : 400;
      view.setTypeface(w >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      view.setMaxLines(max);
      view.setHorizontallyScrolling(!wrap);
      view.setEllipsize(ov == 2 && max != Integer.MAX_VALUE ? TextUtils.TruncateAt.END : null);
   }

   public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
      b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   public static void render(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
      b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /** A plain text line with every default. */
   public static void simple(String text, Modifier modifier, Composer composer) {
      b(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, modifier == null ? 131070 : 131068);
   }

   /** ProvideTextStyle(style, content): LocalTextStyle becomes the current style merged with style. */
   public static void provideStyle(TextStyle style, Object content, Composer composer, int changed) {
      TextStyle merged = ((TextStyle) composer.consume(ContentLocals.TEXT_STYLE)).merge(style);
      composer.startProviders(new ProvidedValue[] {ContentLocals.TEXT_STYLE.provides(merged)});
      ((kotlin.jvm.functions.Function2) content).invoke(composer, changed & 14);
      composer.endProviders();
   }

   private static boolean specified(long color) {
      return color != 0L && color != PackedColors.UNSPECIFIED;
   }
}
