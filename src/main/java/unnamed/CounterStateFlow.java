/*
 * Integer state flow built on a buffered replay flow. The current value is the newest entry in its
 * ring buffer, and addDelta emits that value plus a delta. Both methods are synchronized, so the
 * read and the emit happen under the same lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends BufferedStateFlow implements StateFlow {

   @Override
   final public synchronized Object getValue() {
      Object[] buffer = this.buffer;
      buffer.getClass();
      // Reads the most recently replayed value
      int replaySize = (int)(this.getHead() + this.bufferSize - this.replayIndex);
      // Masks the absolute index with length - 1 to wrap it into the ring buffer.
      Integer value = ((Number)buffer[(int)(this.replayIndex + replaySize - 1L) & buffer.length - 1]).intValue();
      return value;
   }

   final public synchronized void addDelta(int delta) {
      Object[] buffer = this.buffer;
      buffer.getClass();
      int replaySize = (int)(this.getHead() + this.bufferSize - this.replayIndex);
      int value = ((Number)buffer[(int)(this.replayIndex + replaySize - 1L) & buffer.length - 1]).intValue() + delta;
      // A delta of 0 re-emits the current value unchanged.
      this.tryEmit(value);
   }

   public CounterStateFlow(int replay, int extraBuffer, BufferOverflow onBufferOverflow) {
      super(replay, extraBuffer, onBufferOverflow);
   }
}
