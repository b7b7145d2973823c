/*
 * Wraps two one-argument callbacks in one class, and the constructor used decides which one runs.
 * The first scales an incoming Size by scale and stores the result in a MutableSizeState. The
 * second turns an incoming long into an elapsed value divided by scale and hands it to a
 * SliderDragState. Both read the scale and state$delegate fields fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleOrSeekLambda extends AbstractLambda implements Function1 {
    /**
     * The size constructor sets 0 and the slider constructor sets 1; any value other than 0 runs
     * the slider branch.
     */
    public final int index;
    public final float scale;
    /**
     * Holds a MutableSizeState when index is 0 and a SliderDragState when index is 1, and invoke
     * casts it to match.
     */
    public final Object state$delegate;

    public ScaleOrSeekLambda(float f, MutableSizeState sizeState) {
        super(1);
        this.index = 0;
        this.scale = f;
        this.state$delegate = sizeState;
    }

    public ScaleOrSeekLambda(SliderDragState sliderDragState, float f) {
        super(1);
        this.index = 1;
        this.state$delegate = sliderDragState;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitInstance = Unit.INSTANCE;
        float f = this.scale;
        Object target = this.state$delegate;
        switch (this.index) {
            case 0:
                long packedSize = ((Size) obj).a;
                float scaledWidth = Size.d(packedSize) * f;
                float scaledHeight = Size.b(packedSize) * f;
                MutableSizeState mutableSizeState = (MutableSizeState) target;
                // Writes only when either scaled component differs from the matching stored
                // component. For example, 100 and 50 with scale 2 give 200 and 100; if the state
                // already holds 200 and 100, nothing is set.
                if (Size.d(((Size) mutableSizeState.getValue()).a) != scaledWidth || Size.b(((Size) mutableSizeState.getValue()).a) != scaledHeight) {
                    mutableSizeState.setValue(new Size(LayoutUtil.c(scaledWidth, scaledHeight)));
                }
                return unitInstance;
            default:
                long longValue = ((Number) obj).longValue();
                SliderDragState sliderDragState = (SliderDragState) target;
                // While i holds true, the argument is ignored and nothing changes.
                if (!(Boolean) sliderDragState.i.getValue()) {
                    AnimatedValue animatedValue = sliderDragState.e;
                    // While g() returns Long.MIN_VALUE, h receives the current value and
                    // a.isRunning becomes TRUE before elapsed is computed.
                    if (animatedValue.g() == Long.MIN_VALUE) {
                        animatedValue.h(longValue);
                        sliderDragState.a.isRunning.setValue(Boolean.TRUE);
                    }
                    // For example, 5000 with g() at 3000 gives 2000 before scaling.
                    long elapsed = longValue - animatedValue.g();
                    // Elapsed is divided by scale and rounded, for example 1000 / 2 = 500 and 1000
                    // / 0.5 = 2000. A zero scale skips the division and is reported as true below.
                    // Only a NaN scale yields NaN, and then Errors.h throws (roundToLong's error).
                    if (f != 0.0f) {
                        double scaled = (double) elapsed / f;
                        if (Double.isNaN(scaled)) {
                            Errors.h("Cannot round NaN value.");
                            return null;
                        }
                        elapsed = Math.round(scaled);
                    }
                    sliderDragState.d.h(elapsed);
                    sliderDragState.e(elapsed, f == 0.0f);
                }
                return unitInstance;
        }
    }
}
