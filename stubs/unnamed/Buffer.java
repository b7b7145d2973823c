// Stand-in for okio's Buffer (whose head, size and writableSegment are package-private in okio 1.x):
// bytes held in a circular list of segments. It is also a Sink: write moves bytes from another buffer.
package unnamed;

public final class Buffer implements Sink {
    public Segment head;
    public long size;

    /** A tail segment with room for at least minimumCapacity bytes, appended if needed. */
    public final Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException();
        }
        if (this.head == null) {
            Segment head = SegmentPool.take();
            this.head = head;
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = this.head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    /** Appends the bytes. */
    public final Buffer write(byte[] source) {
        return write(source, 0, source.length);
    }

    public final Buffer write(byte[] source, int offset, int byteCount) {
        Util.checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(limit - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    /** Removes and returns all bytes. */
    public final byte[] readByteArray() {
        byte[] result = new byte[(int) this.size];
        int offset = 0;
        while (this.head != null) {
            Segment head = this.head;
            int count = head.limit - head.pos;
            System.arraycopy(head.data, head.pos, result, offset, count);
            offset += count;
            this.head = head.pop();
            SegmentPool.recycle(head);
        }
        this.size = 0L;
        return result;
    }

    /** Bytes in full segments that can be moved on without leaving a partial tail behind. */
    public final long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0L) {
            return 0L;
        }
        Segment tail = this.head.prev;
        if (tail.limit < Segment.SIZE) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        Util.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            Segment head = source.head;
            int toMove = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            write(head.data, head.pos, toMove);
            head.pos += toMove;
            source.size -= toMove;
            byteCount -= toMove;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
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
        return "Buffer[size=" + this.size + "]";
    }
}
