// Stand-in for androidx.collection's control-byte fill (LongArray.fill(AllEmpty)).
package unnamed;

import java.util.Arrays;

public final class ArrayOps {
    /** Eight empty control bytes (0x80) in one word. */
    public static final long ALL_EMPTY = 0x8080808080808080L;

    private ArrayOps() {
    }

    public static void fillEmpty(long[] control) {
        Arrays.fill(control, ALL_EMPTY);
    }
}
