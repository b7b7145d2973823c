// Stand-in for renamed kotlin/compose helpers shared by several files.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** One data-class hashCode step: (result + value's hash) * multiplier. */
    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Hash step of a long field: (hash + Long.hashCode(value)) * factor. */
    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Ordinal of an unboxed enum value (stored as ordinal + 1, so 0, null, gives -1). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The string template a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The composite-key-hash write of a node emission: remembers hash and applies it to the
     * current node through setter (Updater.set's body for SetCompositeKeyHash).
     */
    public static void o(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Same as {@link #o}. */
    public static void updateCompositeKey(int hash, Composer composer, int value, NodeSetter setter) {
        o(hash, composer, value, setter);
    }
}
