// Stand-in for okio's Segment: a piece of a buffer. a = data, b = pos (next byte to read),
// c = limit (next byte to write); segments form a circular doubly linked list.
package unnamed;

public final class if1 {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public if1 next;
    public if1 prev;

    public if1() {
        this.a = new byte[SIZE];
    }

    /** Unlinks this segment and returns its successor, or null if the list is now empty (okio pop). */
    public final if1 a() {
        if1 result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /** Links segment after this one and returns it (okio push). */
    public final if1 push(if1 segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }
}
