// Stand-in for okio's Buffer: bytes held in a circular list of segments (if1). d = head segment,
// e = size, w = writableSegment. It is also a Sink: write moves bytes from another buffer.
package unnamed;

public final class qh implements Sink {
    public if1 d;
    public long e;

    /** A tail segment with room for at least minimumCapacity bytes, appended if needed. */
    public final if1 w(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > if1.SIZE) {
            throw new IllegalArgumentException();
        }
        if (this.d == null) {
            if1 head = lf1.take();
            this.d = head;
            head.next = head;
            head.prev = head;
            return head;
        }
        if1 tail = this.d.prev;
        if (tail.c + minimumCapacity > if1.SIZE) {
            tail = tail.push(lf1.take());
        }
        return tail;
    }

    /** Appends the bytes. */
    public final qh write(byte[] source) {
        return write(source, 0, source.length);
    }

    public final qh write(byte[] source, int offset, int byteCount) {
        hu.o(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            if1 tail = w(1);
            int toCopy = Math.min(limit - offset, if1.SIZE - tail.c);
            System.arraycopy(source, offset, tail.a, tail.c, toCopy);
            offset += toCopy;
            tail.c += toCopy;
        }
        this.e += byteCount;
        return this;
    }

    /** Removes and returns all bytes. */
    public final byte[] readByteArray() {
        byte[] result = new byte[(int) this.e];
        int offset = 0;
        while (this.d != null) {
            if1 head = this.d;
            int count = head.c - head.b;
            System.arraycopy(head.a, head.b, result, offset, count);
            offset += count;
            this.d = head.a();
            lf1.a(head);
        }
        this.e = 0L;
        return result;
    }

    /** Bytes in full segments that can be moved on without leaving a partial tail behind. */
    public final long completeSegmentByteCount() {
        long result = this.e;
        if (result == 0L) {
            return 0L;
        }
        if1 tail = this.d.prev;
        if (tail.c < if1.SIZE) {
            result -= tail.c - tail.b;
        }
        return result;
    }

    @Override
    public void write(qh source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        hu.o(source.e, 0L, byteCount);
        while (byteCount > 0L) {
            if1 head = source.d;
            int toMove = (int) Math.min(byteCount, (long) (head.c - head.b));
            write(head.a, head.b, toMove);
            head.b += toMove;
            source.e -= toMove;
            byteCount -= toMove;
            if (head.b == head.c) {
                source.d = head.a();
                lf1.a(head);
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public String toString() {
        return "qh[size=" + this.e + "]";
    }
}
