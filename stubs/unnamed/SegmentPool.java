// Stand-in for okio's SegmentPool: keeps unused segments for reuse.
package unnamed;

public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static Segment next;
    private static int count;

    private SegmentPool() {
    }

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) {
            return new Segment();
        }
        next = result.next;
        result.next = null;
        count--;
        return result;
    }

    /**
     * Any unlinked segment is pooled here because this Segment has no shared flag, unlike okio,
     * whose recycle skips shared segments.
     */
    public static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        synchronized (SegmentPool.class) {
            if (count >= MAX_SEGMENTS) {
                return;
            }
            count++;
            segment.pos = 0;
            segment.limit = 0;
            segment.next = next;
            next = segment;
        }
    }
}
