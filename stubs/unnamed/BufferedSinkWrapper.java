// Stand-in for okio's RealBufferedSink: a buffer (e) in front of a sink (d). u = emitCompleteSegments.
package unnamed;

public final class BufferedSinkWrapper implements Sink {
    public final Sink d;
    public final Buffer e = new Buffer();
    public boolean closed;

    public BufferedSinkWrapper(Sink sink) {
        if (sink == null) {
            throw new NullPointerException("sink == null");
        }
        this.d = sink;
    }

    /** Moves the bytes of full segments on to the sink. */
    public final BufferedSinkWrapper u() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long byteCount = this.e.completeSegmentByteCount();
        if (byteCount > 0L) {
            this.d.write(this.e, byteCount);
        }
        return this;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.e.write(source, byteCount);
        u();
    }

    @Override
    public void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.e.size > 0L) {
            this.d.write(this.e, this.e.size);
        }
        this.d.flush();
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            if (this.e.size > 0L) {
                this.d.write(this.e, this.e.size);
            }
        } catch (Throwable t) {
            thrown = t;
        }
        try {
            this.d.close();
        } catch (Throwable t) {
            if (thrown == null) {
                thrown = t;
            }
        }
        this.closed = true;
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
    }

    @Override
    public Timeout timeout() {
        return this.d.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.d + ")";
    }
}
