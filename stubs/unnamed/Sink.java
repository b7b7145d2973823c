// Stand-in for okio's Sink: receives bytes moved out of a buffer (Buffer).
package unnamed;

public interface Sink extends java.io.Closeable, java.io.Flushable {
    /** Moves byteCount bytes from the head of source into this sink. */
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    Timeout timeout();
}
