/*
 * Composable content lambda that builds one TextStyle partway between a start style and a stop
 * style at a fixed fraction. It then provides that style, along with a content color, to the
 * wrapped content. Color, font size, weight, letter spacing, baseline shift, scale and skew,
 * background, shadow, line height and indents are interpolated numerically, and every other
 * attribute goes through StyleLerp.lerpDiscrete. A null attribute on either side is first replaced
 * by a default so that both ends have a value, and hasOverride puts overrideColor into the style
 * before it is handed on.
 */
package unnamed;

import kotlin.Unit;

public final class TextStyleLerp extends AbstractLambda implements Function2Lambda {
    /**
     * Read on every composition; its Colors value becomes the color passed to
     * TextProviders.provide.
     */
    public final ValueState $color;
    public final Function2Lambda $content;
    public final boolean $hasOverride;
    /**
     * Read only when $hasOverride is true; it supplies the color placed into the final style.
     */
    public final ValueState $overrideColor;
    /**
     * Position between $textStart and $textStop, shared by every attribute and not only by color.
     */
    public final float $textColorFraction;
    public final TextStyle $textStart;
    public final TextStyle $textStop;

    public TextStyleLerp(TextStyle textStyle, TextStyle textStyle2, float fraction, ValueStateImpl colorState, Function2Lambda function2, boolean hasOverride, ValueStateImpl overrideColorState) {
        super(2);
        this.$textStart = textStyle;
        this.$textStop = textStyle2;
        this.$textColorFraction = fraction;
        this.$color = colorState;
        this.$content = function2;
        this.$hasOverride = hasOverride;
        this.$overrideColor = overrideColorState;
    }

    // Interpolates every span and paragraph attribute between the two styles.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The style is rebuilt unless the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Object defaultStyle = TextStyle.DEFAULT;
            TextStyle textStart = this.$textStart;
            SpanAttributes spanStart = textStart.spanStyle;
            TextStyle textStop = this.$textStop;
            SpanAttributes spanStop = textStop.spanStyle;
            StyleValue defaultForeground = StyleLerp.DEFAULT_FOREGROUND;
            StyleValue color = spanStart.foreground;
            StyleValue color2 = spanStop.foreground;
            // The foreground takes one of three paths. Two plain colors interpolate their packed
            // bits, two brushes interpolate brush and alpha separately, and a mixed pair goes
            // through lerpDiscrete as whole values.
            boolean startIsBrush = color instanceof BrushForeground;
            // The foreground starts unspecified and is replaced only when a path produces a value.
            StyleValue colorUnspecified = UnspecifiedForeground.INSTANCE;
            float fraction = this.$textColorFraction;
            if (!startIsBrush && !(color2 instanceof BrushForeground)) {
                long packedValue = Equality.lerpColor(fraction, color.colorBits(), color2.colorBits());
                // A packed result of 16 keeps the unspecified foreground instead of wrapping it in
                // a ColorForeground.
                if (packedValue != 16L) {
                    colorUnspecified = new ColorForeground(packedValue);
                }
            } else if (startIsBrush && color2 instanceof BrushForeground) {
                BrushForeground brushStart = (BrushForeground) color;
                BrushForeground brushStop = (BrushForeground) color2;
                BaseBrush brush = (BaseBrush) StyleLerp.lerpDiscrete(brushStart.brush(), brushStop.brush(), fraction);
                float alpha = Interpolation.lerp(brushStart.alpha, brushStop.alpha, fraction);
                // A null interpolated brush leaves the foreground unspecified.
                if (brush != null) {
                    if (brush instanceof Brush) {
                        // A Brush gives its color with the interpolated alpha applied, so the
                        // result becomes a plain ColorForeground.
                        long packedValue = RuntimeHelpers.applyAlpha(((Brush) brush).color, alpha);
                        if (packedValue != 16L) {
                            colorUnspecified = new ColorForeground(packedValue);
                        }
                    } else {
                        // Only Brush and ShaderBrush are handled; any other BaseBrush ends in
                        // throwNoBranch.
                        if (!(brush instanceof ShaderBrush)) {
                            Exceptions.throwNoBranch();
                            return null;
                        }
                        ShaderBrush shaderBrush = (ShaderBrush) brush;
                        // A ShaderBrush stays a brush foreground, with the interpolated alpha kept
                        // beside it.
                        colorUnspecified = new BrushForeground(shaderBrush, alpha);
                    }
                }
            } else {
                colorUnspecified = (StyleValue) StyleLerp.lerpDiscrete(color, color2, fraction);
            }
            FontFamilySpec fontFamily = (FontFamilySpec) StyleLerp.lerpDiscrete(spanStart.fontFamily, spanStop.fontFamily, fraction);
            long fontSize = StyleLerp.lerpUnit(fraction, spanStart.fontSize, spanStop.fontSize);
            TextOverflowMode weightStart = spanStart.fontWeight;
            // A missing weight counts as TextOverflowMode.NORMAL on that side, so a style without
            // a weight still interpolates.
            TextOverflowMode textOverflowMode = weightStart == null ? TextOverflowMode.NORMAL : weightStart;
            TextOverflowMode weightStop = spanStop.fontWeight;
            TextOverflowMode textOverflowMode2 = weightStop == null ? TextOverflowMode.NORMAL : weightStop;
            // coerceIn keeps the interpolated weight within 1 to 1000, whatever the two ends or
            // the fraction produce.
            int weight = RuntimeHelpers.coerceIn(Interpolation.lerpInt(fraction, textOverflowMode.value, textOverflowMode2.value), 1, 1000);
            TextOverflowMode textOverflowMode3 = new TextOverflowMode(weight);
            FontSlant fontStyle = (FontSlant) StyleLerp.lerpDiscrete(spanStart.fontStyle, spanStop.fontStyle, fraction);
            FontSynthesisMode fontSynthesis = (FontSynthesisMode) StyleLerp.lerpDiscrete(spanStart.fontSynthesis, spanStop.fontSynthesis, fraction);
            String str = (String) StyleLerp.lerpDiscrete(spanStart.fontFeatureSettings, spanStop.fontFeatureSettings, fraction);
            long letterSpacing = StyleLerp.lerpUnit(fraction, spanStart.letterSpacing, spanStop.letterSpacing);
            BaselineShiftValue shiftStart = spanStart.baselineShift;
            // A missing baseline shift counts as a multiplier of 0.
            float shiftStartValue = shiftStart != null ? shiftStart.multiplier : 0.0f;
            BaselineShiftValue shiftStop = spanStop.baselineShift;
            float shift = Interpolation.lerp(shiftStartValue, shiftStop != null ? shiftStop.multiplier : 0.0f, fraction);
            GeometricTransform transformStart = spanStart.geometricTransform;
            GeometricTransform transformStop = GeometricTransform.NONE;
            // The start side borrows GeometricTransform.NONE from transformStop, so this check has
            // to run before transformStop is overwritten with the stop style's value.
            if (transformStart == null) {
                transformStart = transformStop;
            }
            GeometricTransform stopValue = spanStop.geometricTransform;
            if (stopValue != null) {
                transformStop = stopValue;
            }
            float scaleX = Interpolation.lerp(transformStart.scaleX, transformStop.scaleX, fraction);
            float skewX = Interpolation.lerp(transformStart.skewX, transformStop.skewX, fraction);
            GeometricTransform transform = new GeometricTransform(scaleX, skewX);
            LocaleData localeList = (LocaleData) StyleLerp.lerpDiscrete(spanStart.localeList, spanStop.localeList, fraction);
            long background = Equality.lerpColor(fraction, spanStart.background, spanStop.background);
            DecorationValue decoration = (DecorationValue) StyleLerp.lerpDiscrete(spanStart.decoration, spanStop.decoration, fraction);
            ShadowSpec shadowStart = spanStart.shadow;
            if (shadowStart == null) {
                // Each missing shadow becomes a fresh default ShadowSpec, so color, offset and
                // blur all have two ends.
                shadowStart = new ShadowSpec();
            }
            ShadowSpec shadowStop = spanStop.shadow;
            if (shadowStop == null) {
                shadowStop = new ShadowSpec();
            }
            Object noShadow = ShadowSpec.NONE;
            long shadowColor = Equality.lerpColor(fraction, shadowStart.color, shadowStop.color);
            long offsetStart = shadowStart.offset;
            long offsetStop = shadowStop.offset;
            // The offset stores x in the high 32 bits and y in the low 32 bits of a long, each as
            // raw float bits. Both coordinates are unpacked, interpolated separately and packed
            // again.
            float offsetX = Interpolation.lerp(Float.intBitsToFloat((int) (offsetStart >> 32)), Float.intBitsToFloat((int) (offsetStop >> 32)), fraction);
            float offsetY = Interpolation.lerp(Float.intBitsToFloat((int) (offsetStart & 4294967295L)), Float.intBitsToFloat((int) (offsetStop & 4294967295L)), fraction);
            // Masking y's bits with 0xFFFFFFFF stops a negative y from sign-extending over x.
            // Example: x = 1.0f (bits 0x3F800000) and y = 0.0f pack to 0x3F80000000000000.
            long offset = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
            float blurRadius = Interpolation.lerp(shadowStart.blurRadius, shadowStop.blurRadius, fraction);
            ShadowSpec shadow = new ShadowSpec(blurRadius, shadowColor, offset);
            SpanPlatformStyle platformStart = spanStart.platformStyle;
            SpanPlatformStyle platformStop = spanStop.platformStyle;
            // The result is null only when both sides lack a platform style. Otherwise the start's
            // style is kept, or SpanPlatformStyle.DEFAULT is used when only the stop has one; the
            // stop's own value is not carried over.
            SpanPlatformStyle platformStyle = (platformStart == null && platformStop == null) ? null : platformStart == null ? SpanPlatformStyle.DEFAULT : platformStart;
            DrawStyleValue drawStyle = (DrawStyleValue) StyleLerp.lerpDiscrete(spanStart.drawStyle, spanStop.drawStyle, fraction);
            BaselineShiftValue baselineShift = new BaselineShiftValue(shift);
            SpanAttributes spanStyle = new SpanAttributes(colorUnspecified, fontSize, textOverflowMode3, fontStyle, fontSynthesis, fontFamily, str, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, platformStyle, drawStyle);
            ParagraphAttributes paragraphStart = textStart.paragraphStyle;
            ParagraphAttributes paragraphStop = textStop.paragraphStyle;
            int defaultValue = ParagraphDefaults.DEFAULT_VALUE;
            int alignStart = paragraphStart.textAlign;
            // The int-valued paragraph attributes are wrapped in their value classes to pass
            // through lerpDiscrete, then unwrapped with value.
            TextAlignValue alignStartValue = new TextAlignValue(alignStart);
            int alignStop = paragraphStop.textAlign;
            int textAlign = ((TextAlignValue) StyleLerp.lerpDiscrete(alignStartValue, new TextAlignValue(alignStop), fraction)).value;
            int directionStart = paragraphStart.textDirection;
            TextDirectionValue directionStartValue = new TextDirectionValue(directionStart);
            int directionStop = paragraphStop.textDirection;
            int textDirection = ((TextDirectionValue) StyleLerp.lerpDiscrete(directionStartValue, new TextDirectionValue(directionStop), fraction)).value;
            long lineHeight = StyleLerp.lerpUnit(fraction, paragraphStart.lineHeight, paragraphStop.lineHeight);
            TextIndentValue indentStart = paragraphStart.textIndent;
            // Missing indents become TextIndentValue.NONE, so the first-line and rest-line offsets
            // interpolate from both sides.
            if (indentStart == null) {
                indentStart = TextIndentValue.NONE;
            }
            TextIndentValue indentStop = paragraphStop.textIndent;
            if (indentStop == null) {
                indentStop = TextIndentValue.NONE;
            }
            Object noIndent = TextIndentValue.NONE;
            long firstLine = StyleLerp.lerpUnit(fraction, indentStart.firstLine, indentStop.firstLine);
            long restLine = StyleLerp.lerpUnit(fraction, indentStart.restLine, indentStop.restLine);
            TextIndentValue textIndent = new TextIndentValue(firstLine, restLine);
            ParagraphPlatformStyle paragraphPlatform = paragraphStart.platformStyle;
            ParagraphPlatformStyle paragraphPlatformStop = paragraphStop.platformStyle;
            // When both sides are missing, the paragraph platform style stays null; otherwise a
            // missing side counts as ParagraphPlatformStyle.DEFAULT.
            if (paragraphPlatform == null && paragraphPlatformStop == null) {
                paragraphPlatform = null;
            } else {
                ParagraphPlatformStyle defaultPlatform = ParagraphPlatformStyle.DEFAULT;
                if (paragraphPlatform == null) {
                    paragraphPlatform = defaultPlatform;
                }
                boolean startPadding = paragraphPlatform.includeFontPadding;
                boolean stopPadding = (paragraphPlatformStop == null ? defaultPlatform : paragraphPlatformStop).includeFontPadding;
                // A new platform style is built only when the includeFontPadding flags differ.
                // When they match, the start's style or the default is reused unchanged.
                if (startPadding != stopPadding) {
                    ((LerpPlaceholder) StyleLerp.lerpDiscrete(new LerpPlaceholder(), new LerpPlaceholder(), fraction)).getClass();
                    boolean includeFontPadding = (Boolean) StyleLerp.lerpDiscrete(startPadding, stopPadding, fraction);
                    paragraphPlatform = new ParagraphPlatformStyle(includeFontPadding);
                }
            }
            LineHeightMode lineHeightStyle = (LineHeightMode) StyleLerp.lerpDiscrete(paragraphStart.lineHeightStyle, paragraphStop.lineHeightStyle, fraction);
            int lineBreakStart = paragraphStart.lineBreak;
            LineBreakValue lineBreakStartValue = new LineBreakValue(lineBreakStart);
            int lineBreakStop = paragraphStop.lineBreak;
            int lineBreak = ((LineBreakValue) StyleLerp.lerpDiscrete(lineBreakStartValue, new LineBreakValue(lineBreakStop), fraction)).value;
            int hyphensStart = paragraphStart.hyphens;
            HyphensValue hyphensStartValue = new HyphensValue(hyphensStart);
            int hyphensStop = paragraphStop.hyphens;
            int hyphens = ((HyphensValue) StyleLerp.lerpDiscrete(hyphensStartValue, new HyphensValue(hyphensStop), fraction)).value;
            TextMotionValue textMotion = (TextMotionValue) StyleLerp.lerpDiscrete(paragraphStart.textMotion, paragraphStop.textMotion, fraction);
            ParagraphAttributes paragraphStyle = new ParagraphAttributes(textAlign, textDirection, lineHeight, textIndent, paragraphPlatform, lineHeightStyle, lineBreak, hyphens, textMotion);
            TextStyle text = new TextStyle(spanStyle, paragraphStyle);
            // With hasOverride, the interpolated style is copied through copyWithDefaults using
            // the current override color.
            TextStyle text2 = this.$hasOverride ? TextStyle.copyWithDefaults(text, ((Colors) this.$overrideColor.getValue()).value, 0L, null, null, 0L, 0L, null, 16777214) : text;
            // Both state values are read here, at composition time, not when this lambda is
            // constructed.
            TextProviders.provide(((Colors) this.$color.getValue()).value, text2, this.$content, composer, 0);
            return Unit.INSTANCE;
        }
        // When skipped, nothing is provided and the group keeps its earlier output.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
