// Stand-in for okio's RealBufferedSink: a buffer in front of a sink.
package unnamed;

public final class RealBufferedSink implements Sink {
    public final Sink sink;
    public final Buffer buffer = new Buffer();
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        if (sink == null) {
            throw new NullPointerException("sink == null");
        }
        this.sink = sink;
    }

    /** Moves the bytes of full segments on to the sink. */
    public final RealBufferedSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.buffer.size > 0L) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } catch (Throwable t) {
            thrown = t;
        }
        try {
            this.sink.close();
        } catch (Throwable t) {
            if (thrown == null) {
                thrown = t;
            }
        }
        this.closed = true;
        // okio rethrows whatever was caught. This stub rethrows only runtime exceptions and
        // errors, so any other throwable is dropped once the sink is marked closed.
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }
}
