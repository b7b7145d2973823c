// Stand-in for small kotlin stdlib runtime helpers; hands on to kotlin.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Throws the exception of a failed kotlin.Result (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ranges.coerceIn for ints. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Compose's Color.modulate(alpha) of a packed color. */
    public static long applyAlpha(long color, float alpha) {
        return PackedColors.modulate(color, alpha);
    }
}
