// Stand-in for okio's SegmentPool: keeps unused segments for reuse. a = recycle.
package unnamed;

public final class lf1 {
    private static final int MAX_SEGMENTS = 8;
    private static if1 next;
    private static int count;

    private lf1() {
    }

    public static synchronized if1 take() {
        if1 result = next;
        if (result == null) {
            return new if1();
        }
        next = result.next;
        result.next = null;
        count--;
        return result;
    }

    public static void a(if1 segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        synchronized (lf1.class) {
            if (count >= MAX_SEGMENTS) {
                return;
            }
            count++;
            segment.b = 0;
            segment.c = 0;
            segment.next = next;
            next = segment;
        }
    }
}
