// Stand-in for kotlin's Intrinsics.areEqual (handed on to kotlin), coroutines' NULL surrogate and
// Compose's packed-colour helpers (Color(argb), lerp, compositeOver).
package unnamed;

public final class Equality {
    /** kotlinx.coroutines' NULL surrogate: marks "no value yet" where null is a value. */
    public static final Object l = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private Equality() {
    }

    /** Null-safe equals (kotlin.jvm.internal.Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Compose's Color(argb: Long): the packed color. */
    public static long o(long argb) {
        return PackedColors.fromArgb(argb);
    }

    /** Compose's lerp of two packed colors. */
    public static long lerpColor(float fraction, long start, long stop) {
        return PackedColors.lerp(start, stop, fraction);
    }

    /** Color.compositeOver(background): fg drawn over bg (source-over, packed sRGB colours). */
    public static long compositeOver(long foreground, long background) {
        int fg = PackedColors.argb(foreground);
        int bg = PackedColors.argb(background);
        float fgA = (fg >>> 24) / 255f;
        float bgA = (bg >>> 24) / 255f;
        float a = fgA + bgA * (1f - fgA);
        int out = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float fc = ((fg >> shift) & 0xFF) / 255f;
            float bc = ((bg >> shift) & 0xFF) / 255f;
            float c = a == 0f ? 0f : (fc * fgA + bc * bgA * (1f - fgA)) / a;
            out |= Math.round(c * 255f) << shift;
        }
        return PackedColors.fromArgb(out & 0xFFFFFFFFL);
    }
}
