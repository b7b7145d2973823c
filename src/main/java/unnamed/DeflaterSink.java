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
   public final BufferedSinkWrapper bufferedSink;
   public final Deflater deflater;
   public boolean closed;

   public DeflaterSink(qh sink, Deflater deflater) {
      BufferedSinkWrapper wrapper = new BufferedSinkWrapper(sink);
      this.bufferedSink = wrapper;
      this.deflater = deflater;
   }

   public final void deflate(boolean flush) {
      BufferedSinkWrapper sink = this.bufferedSink;
      qh buffer = sink.e;

      if1 s;
      do {
         s = buffer.w(1);
         byte[] data = s.a;

         int count;
         int limit = s.c;
         // Free space in the tail segment, taking 8192 as the segment size; for example, limit
         // 8000 leaves room for 192 bytes.
         int maxToWrap = 8192 - limit;

         try {
            if (flush) {
               // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending output.
               count = this.deflater.deflate(data, limit, maxToWrap, 2);
            } else {
               count = this.deflater.deflate(data, limit, maxToWrap);
            }
         } catch (NullPointerException npe) {
            throw sneakyThrow(new IOException("Deflater already closed", npe));
         }
         if (count > 0) {
            s.c += count;
            buffer.e += count;
            sink.u();
         } else if (this.deflater.needsInput()) {
            break;
         }
      } while (true);

      // A tail segment that was taken for output but stayed empty is unlinked from the buffer.
      if (s.b == s.c) {
         buffer.d = s.a();
         lf1.a(s);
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
      return this.bufferedSink.d.timeout();
   }

   @Override
   public String toString() {
      return "DeflaterSink(" + this.bufferedSink + ")";
   }

   @Override
   public void write(qh source, long byteCount) {
      hu.o(source.e, 0L, byteCount);
      while (byteCount > 0L) {
         if1 head = source.d;
         head.getClass();
         // For example, byteCount 10000 with 8192 readable bytes in the head deflates 8192 now and
         // 1808 in the next round. The head advances only after deflate has taken the whole chunk.
         int toDeflate = (int)Math.min(byteCount, (long)(head.c - head.b));
         this.deflater.setInput(head.a, head.b, toDeflate);
         this.deflate(false);
         source.e -= (long)toDeflate;
         head.b += toDeflate;
         if (head.b == head.c) {
            source.d = head.a();
            lf1.a(head);
         }
         byteCount -= (long)toDeflate;
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
