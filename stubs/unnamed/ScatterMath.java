// Stand-in for androidx.collection's ScatterMap helpers (EmptyGroup, normalizeCapacity, loadedCapacity, unloadedCapacity).
package unnamed;

public final class ScatterMath {
    /** Control bytes of an empty table: the sentinel at slot 0, then all empty. */
    public static final long[] EMPTY = {0x80808080808080FFL, -1L};

    private ScatterMath() {
    }

    /** The smallest 2^n - 1 that is at least n. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** Number of elements a table of the given capacity takes before it must grow (7/8 load). */
    public static int loadedCapacity(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /** Capacity needed to hold the given number of elements at the maximum load. */
    public static int unloadedCapacity(int capacity) {
        if (capacity == 7) {
            return 8;
        }
        return capacity + (capacity - 1) / 7;
    }
}
