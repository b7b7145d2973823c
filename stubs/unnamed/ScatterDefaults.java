// Stand-in for androidx.collection's EmptyLongArray.
package unnamed;

public final class ScatterDefaults {
    public static final long[] EMPTY = new long[0];

    private ScatterDefaults() {
    }
}
