/*
 * Helpers for a surface component. AnimatedBorder resolves its defaulted parameters, computes the
 * absolute elevation from the inherited one and passes the content color, the elevation and a
 * remembered SurfaceContent lambda to ListFactory.provideValues. borderModifier builds the
 * surface's modifier chain, and elevatedColor tints the scheme's surface color according to
 * elevation.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;

public abstract class ComposeStyles {

    /**
     * Composition-local key that AnimatedBorder reads for the inherited elevation and then
     * provides again with the computed absolute elevation.
     */
    public static final LocalKey DEFAULT_SPEC = new LocalKey(LocalDefaults.ELEVATION, 0);

    /**
     * Each set bit of defaults swaps one parameter for its default: 2 replaces the shape with
     * Shapes.RECTANGLE, 8 replaces the content color with contentColorFor(color), 0x20 sets the
     * shadow to 0 and 0x40 drops the border.
     */
    public static final void AnimatedBorder(Modifier modifier, Shape shape, long color, long contentColor, float shadowElevation, BorderStroke border, ComposableContent content, Composer composer, int changed, int defaults) {
        Shape resolvedShape = (defaults & 2) != 0 ? Shapes.RECTANGLE : shape;
        long resolvedContentColor = (defaults & 8) != 0 ? ButtonUtil.contentColorFor(color, composer) : contentColor;
        float resolvedShadow = (defaults & 0x20) != 0 ? 0.0f : shadowElevation;
        BorderStroke resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        ProvidedValue[] values = new ProvidedValue[2];
        LocalKey elevationKey = DEFAULT_SPEC;
        // The surface's own tonal elevation is zero, so only the inherited elevation counts.
        float absoluteElevation = ((Dp) composer.consume(elevationKey)).value + 0.0f;
        values[0] = ContentLocals.CONTENT_COLOR.provides(new Colors(resolvedContentColor));
        values[1] = elevationKey.provides(new Dp(absoluteElevation));
        ListFactory.provideValues(values, ComposableLambdas.rememberLambda(-70914509, new SurfaceContent(modifier, resolvedShape, color, absoluteElevation, resolvedBorder, resolvedShadow, content), composer), composer, 56);
    }

    public static final Modifier borderModifier(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        Modifier modifierB0 = ModifierCompanion.EMPTY;
        // The shadow layer is added only for a positive shadowElevation; otherwise EMPTY is
        // appended and the chain is unchanged.
        Modifier modifierF = modifier.then(shadowElevation > 0.0f ? androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierB0, 0.0f, shadowElevation, 0.0f, shape, false, 124895) : modifierB0);
        if (border != null) {
            float width = border.width;
            Brush brush = border.brush;
            // Without a border, modifierB0 stays EMPTY, so the following then adds nothing.
            modifierB0 = new BorderModifierNodeElement(width, brush, shape);
        }
        Modifier modifierF2 = modifierF.then(modifierB0);
        // Background and clip use the same shape as the border and shadow, so all the pieces share
        // one outline.
        Modifier modifierA = androidx.compose.foundation.BackgroundKt.background(modifierF2, color, shape);
        return Clips.clip(modifierA, shape);
    }

    public static final long elevatedColor(long color, float elevation, Composer composer) {
        ColorSet colorScheme = (ColorSet) composer.consume(ButtonUtil.LOCAL_COLOR_SCHEME);
        boolean tonalElevationEnabled = (Boolean) composer.consume(ButtonUtil.LOCAL_TONAL_ELEVATION_ENABLED);
        long surface = colorScheme.surface;
        int companionValue = Colors.COMPANION_VALUE;
        // Only the scheme's exact surface color is tinted, and only when tonal elevation is
        // enabled; any other color is returned unchanged.
        if (ColorsUtil.areEqual(color, surface) && tonalElevationEnabled) {
            if (Dp.areEqual(elevation, 0.0f)) {
                return surface;
            }
            // Example: elevation 3 gives ln 4 ≈ 1.386, times 4.5 ≈ 6.24, plus 2 ≈ 8.24, so alpha ≈
            // 0.082; the tint grows slowly as elevation rises.
            float alpha = ((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f;
            color = Equality.compositeOver(Colors.withAlpha(colorScheme.surfaceTint, alpha), surface);
        }
        return color;
    }
}
