// Stand-in for okio's Util: o = checkOffsetAndCount.
package unnamed;

public final class hu {
    private hu() {
    }

    public static void o(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
