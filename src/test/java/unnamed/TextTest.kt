/*
 * Tests text-related value types and composition helpers under Robolectric: TextFieldValue's
 * clamping, equality and masked copy, LocaleHelper's locale lists, TextStyleLerp's blending of two
 * styles, and ThemeColorPicker's lookup from index to style. The style helper builds the lerp
 * inputs, and lerp captures what the composed content reads from ContentLocals. The top-level
 * compose function runs any body inside a Composition, so composition locals can be provided and
 * read.
 */
package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// TextFieldValue, LocaleHelper, TextStyleLerp, ThemeColorPicker.
@RunWith(RobolectricTestRunner::class)
class TextTest {
    @Test
    fun textFieldValue() {
        // Selection and composition are clamped into the text.
        val v = TextFieldValue(AnnotatedString("hello", null, 6), TextRange.pack(2, 99), TextRange(TextRange.pack(7, 1)))
        assertEquals(TextRange.pack(2, 5), v.selection)
        assertEquals(TextRange(TextRange.pack(5, 1)), v.composition)
        val same = TextFieldValue(AnnotatedString("hello", null, 6), TextRange.pack(2, 5), TextRange(TextRange.pack(5, 1)))
        assertEquals(same, v)
        assertEquals(same.hashCode(), v.hashCode())
        assertEquals("TextFieldValue(text='hello', selection=TextRange(2, 5), composition=TextRange(5, 1))", v.toString())
        // Each of the three parts takes part in equality.
        assertNotEquals(TextFieldValue(AnnotatedString("hello", null, 6), TextRange.pack(2, 5), null), v)
        assertNotEquals(TextFieldValue(AnnotatedString("hello", null, 6), TextRange.pack(1, 5), TextRange(TextRange.pack(5, 1))), v)
        assertNotEquals(TextFieldValue(AnnotatedString("hellO", null, 6), TextRange.pack(2, 5), TextRange(TextRange.pack(5, 1))), v)
        // copy: mask bits keep text (1), selection (2), composition (4).
        val hi = TextFieldValue.copy(v, AnnotatedString("hi", null, 6), 0L, 6)
        // Mask 6 keeps selection and composition but takes the new text "hi", so both are clamped
        // to length 2: selection (2, 5) becomes (2, 2), and the composition starts at 2.
        assertEquals("hi", hi.text.text); assertEquals(TextRange.pack(2, 2), hi.selection); assertEquals(TextRange(TextRange.pack(2, 1)), hi.composition)
        // Mask 3 keeps the old text and selection, while the composition is not kept and comes out
        // null.
        assertEquals(TextFieldValue(AnnotatedString("hello", null, 6), TextRange.pack(2, 5), null), TextFieldValue.copy(v, null, 0L, 3))
    }

    @Test
    fun localeHelper() {
        // The tag "de-DE" resolves to the same Locale as Locale.GERMANY, as the expected list
        // shows.
        val data = LocaleData(listOf(LocaleItem(Locale.FRANCE), LocaleItem("de-DE"), LocaleItem(Locale.US)))
        val expected = LocaleList(Locale.FRANCE, Locale.GERMANY, Locale.US)
        assertEquals(expected, (LocaleHelper.INSTANCE.createLocaleSpan(data) as LocaleSpan).locales)
        val paint = StyledTextPaint(1, 2f)
        LocaleHelper.INSTANCE.setTextLocales(paint, data)
        assertEquals(expected, paint.textLocales)
        // The paint's single locale is the first one in the list.
        assertEquals(Locale.FRANCE, paint.textLocale)
    }

    private fun style(fg: StyleValue, weight: TextOverflowMode?, size: Int, bg: Long): TextStyle {
        // Line height is always four sp above the size, so blending sizes 10 and 20 gives 15, and
        // blending line heights 14 and 24 gives 19.
        val t = TextStyle.of(FontFamilySpec.DEFAULT, TextOverflowMode.NORMAL, UnitsHelper.sp(size), UnitsHelper.sp(size + 4), UnitsHelper.sp(0))
        val s = t.spanStyle
        // Only foreground, weight and background vary; the other span fields come from the base
        // style.
        return TextStyle(SpanAttributes(fg, s.fontSize, weight, null, null, s.fontFamily, null, s.letterSpacing,
            null, null, null, bg, null, null, null, null), t.paragraphStyle)
    }

    private val red = Equality.o(0xFFFF0000L)
    private val blue = Equality.o(0xFF0000FFL)

    // Runs the lerp and returns the text style and content color the content saw.
    private fun lerp(start: TextStyle, stop: TextStyle, fraction: Float, override: Long? = null): Pair<TextStyle, Any?> {
        // The content returns no value, so what it reads is stored in this array during
        // composition and read afterwards.
        val seen = arrayOfNulls<Any>(2)
        val content = object : Function2Lambda {
            override fun invoke(c: Any?, changed: Any?): Any? {
                seen[0] = (c as Composer).consume(ContentLocals.TEXT_STYLE)
                seen[1] = c.consume(ContentLocals.CONTENT_COLOR)
                return Unit
            }
        }
        compose { composer ->
            TextStyleLerp(start, stop, fraction, ValueStateImpl(Colors(Equality.o(0xFF00FF00L))), content,
                override != null, ValueStateImpl(Colors(override ?: 0L))).invoke(composer, 0)
        }
        return seen[0] as TextStyle to seen[1]
    }

    @Test
    fun textStyleLerp() {
        val start = style(ColorForeground(red), TextOverflowMode(400), 10, Equality.o(0xFF000000L))
        val stop = style(ColorForeground(blue), TextOverflowMode(700), 20, Equality.o(0xFFFFFFFFL))
        val (got, contentColor) = lerp(start, stop, 0.5f)
        // Weights 400 and 700 at fraction 0.5 give 550.
        assertEquals(550, got.fontWeight().value)
        assertEquals(UnitsHelper.sp(15), got.fontSize())
        assertEquals(UnitsHelper.sp(19), got.paragraphStyle.lineHeight)
        // The foreground and the background each land halfway between their two ends.
        assertEquals(Equality.o(0xFF800080L), got.color())
        assertEquals(Equality.o(0xFF808080L), got.spanStyle.background)
        // The content color is passed through from the given state, not blended.
        assertEquals(Colors(Equality.o(0xFF00FF00L)), contentColor)
    }

    @Test
    fun textStyleLerpBranches() {
        // The override color replaces the blended one; a missing weight counts as 400.
        val (over, _) = lerp(style(ColorForeground(red), null, 10, 16L), style(ColorForeground(blue), TextOverflowMode(700), 10, 16L), 0.5f, Equality.o(0x80112233L))
        assertEquals(Equality.o(0x80112233L), over.color())
        assertEquals(550, over.fontWeight().value)
        // Two shader brushes: the brush is picked discretely, the alpha blended.
        val b1 = ShaderBrush(null); val b2 = ShaderBrush(null)
        val (brushed, _) = lerp(style(BrushForeground(b1, 1f), null, 10, 16L), style(BrushForeground(b2, 0.5f), null, 10, 16L), 0.75f)
        val fg = brushed.spanStyle.foreground as BrushForeground
        // The alpha blends linearly: 1 + 0.75 × (0.5 − 1) = 0.625.
        assertSame(b2, fg.value); assertEquals(0.625f, fg.alpha, 1e-6f)
        // A color against a brush cannot blend: one side is taken whole.
        val colorFg = ColorForeground(red)
        val (mixed, _) = lerp(style(colorFg, null, 10, 16L), style(BrushForeground(b2, 1f), null, 10, 16L), 0.25f)
        // At fraction 0.25 the start foreground is kept, as the very same object.
        assertSame(colorFg, mixed.spanStyle.foreground)
    }

    @Test
    fun themeColorPicker() = compose { composer ->
        val theme = ThemeColors()
        composer.startProviders(arrayOf(ThemeColorPicker.THEME_LOCAL_KEY.provides(theme)))
        val expected = with(theme) {
            listOf(bodyLarge, bodyMedium, bodySmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, labelLarge, labelMedium, labelSmall, titleLarge, titleMedium, titleSmall)
        }
        // Indexes 1 to 15 follow the order of the list above, from bodyLarge to titleSmall.
        for (i in 1..15) assertSame("type style $i", expected[i - 1], ThemeColorPicker.currentColor(i, composer))
        composer.endProviders()
        // Without a provider the default typography is used.
        assertEquals(UnitsHelper.sp(57), ThemeColorPicker.currentColor(4, composer).fontSize())
        // Index 16 has no branch, so the lookup fails.
        assertThrows(NoWhenBranchMatchedException::class.java) { ThemeColorPicker.currentColor(16, composer) }
    }
}

/** Runs body once inside a composition of the UI stand-in. */
fun compose(body: (Composer) -> Unit) {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    // The third argument is left null here; the recompose loop test passes its controller in that
    // place.
    Composition(context, android.widget.FrameLayout(context), null).setContent { c, _ -> body(c as Composer) }
}
