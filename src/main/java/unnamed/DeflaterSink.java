/*
 * Compresses the bytes written to it with the given Deflater and places the output directly in
 * free space at the end of bufferedSink's buffer. write feeds each source segment to the deflater
 * and runs deflate until the whole segment is taken. flush does the same with SYNC_FLUSH and then
 * flushes the wrapper. close finishes the stream, releases the deflater and closes the wrapper,
 * all only once.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
   public final RealBufferedSink bufferedSink;
   public final Deflater deflater;
   public boolean closed;

   public DeflaterSink(Buffer sink, Deflater deflater) {
      this.bufferedSink = new RealBufferedSink(sink);
      this.deflater = deflater;
   }

   public final void deflate(boolean flush) {
      RealBufferedSink sink = this.bufferedSink;
      Buffer buffer = sink.buffer;

      Segment s;
      do {
         s = buffer.writableSegment(1);
         byte[] data = s.data;

         int count;
         int limit = s.limit;
         // Free space in the tail segment, taking 8192 as the segment size; for example, limit
         // 8000 leaves room for 192 bytes.
         int maxToWrap = Segment.SIZE - limit;

         try {
            if (flush) {
               // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending output.
               count = this.deflater.deflate(data, limit, maxToWrap, Deflater.SYNC_FLUSH);
            } else {
               count = this.deflater.deflate(data, limit, maxToWrap);
            }
         } catch (NullPointerException npe) {
            throw sneakyThrow(new IOException("Deflater already closed", npe));
         }
         if (count > 0) {
            s.limit += count;
            buffer.size += count;
            sink.emitCompleteSegments();
         } else if (this.deflater.needsInput()) {
            break;
         }
      } while (true);

      // A tail segment that was taken for output but stayed empty is unlinked from the buffer.
      if (s.pos == s.limit) {
         buffer.head = s.pop();
         SegmentPool.recycle(s);
      }
   }

   @Override
   public void close() {
      Deflater deflater = this.deflater;
      if (this.closed) {
         return;
      }

      // Each step runs even if an earlier one threw. Only the first failure is rethrown, and
      // closed is set in every case, so a second close does nothing.
      Throwable thrown = null;
      try {
         deflater.finish();
         this.deflate(false);
      } catch (Throwable t) {
         thrown = t;
      }

      try {
         deflater.end();
      } catch (Throwable t2) {
         if (thrown == null) {
            thrown = t2;
         }
      }

      try {
         this.bufferedSink.close();
      } catch (Throwable t2) {
         if (thrown == null) {
            thrown = t2;
         }
      }

      this.closed = true;

      if (thrown != null) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void flush() {
      this.deflate(true);
      this.bufferedSink.flush();
   }

   @Override
   public final Timeout timeout() {
      return this.bufferedSink.sink.timeout();
   }

   @Override
   public String toString() {
      return "DeflaterSink(" + this.bufferedSink + ")";
   }

   @Override
   public void write(Buffer source, long byteCount) {
      Util.checkOffsetAndCount(source.size, 0L, byteCount);
      while (byteCount > 0L) {
         Segment head = source.head;
         head.getClass();
         // For example, byteCount 10000 with 8192 readable bytes in the head deflates 8192 now and
         // 1808 in the next round. The head advances only after deflate has taken the whole chunk.
         int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.deflater.setInput(head.data, head.pos, toDeflate);
         this.deflate(false);
         source.size -= toDeflate;
         head.pos += toDeflate;
         if (head.pos == head.limit) {
            source.head = head.pop();
            SegmentPool.recycle(head);
         }
         byteCount -= toDeflate;
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
