// Stand-in for kotlinx.coroutines' SharedFlowImpl: a MutableSharedFlow that also keeps its replay
// values in a circular buffer whose fields subclasses read (buffer, replayIndex, bufferSize, head).
// Emission to collectors, suspension and the overflow policy are handed on to a real
// kotlinx MutableSharedFlow.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BufferedStateFlow implements MutableSharedFlow {
    /** Replay values; the value of absolute index i sits at i & (buffer.length - 1). Null until the first emit. */
    public Object[] buffer;
    /** Absolute index of the oldest replayed value. */
    public long replayIndex;
    /** Number of values held, counted from head. */
    public int bufferSize;

    protected final int replay;
    private final MutableSharedFlow delegate;

    public BufferedStateFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.delegate = SharedFlowKt.MutableSharedFlow(replay, bufferCapacity, onBufferOverflow);
    }

    /** Absolute index of the first value held. */
    public final long getHead() {
        return this.replayIndex;
    }

    /** Appends value to the replay buffer, dropping the oldest beyond replay. */
    private void enqueueLocked(Object value) {
        if (this.replay == 0) {
            return;
        }
        Object[] current = this.buffer;
        if (current == null) {
            current = growBuffer(null, 0, 2);
        } else if (this.bufferSize >= current.length) {
            current = growBuffer(current, this.bufferSize, current.length * 2);
        }
        long head = getHead();
        current[(int) (head + this.bufferSize) & current.length - 1] = value;
        this.bufferSize++;
        if (this.bufferSize > this.replay) {
            current[(int) head & current.length - 1] = null;
            this.bufferSize--;
            this.replayIndex = head + 1L;
        }
    }

    private Object[] growBuffer(Object[] current, int size, int newSize) {
        Object[] grown = new Object[newSize];
        this.buffer = grown;
        if (current == null) {
            return grown;
        }
        long head = getHead();
        for (int i = 0; i < size; i++) {
            long index = i + head;
            grown[(int) index & newSize - 1] = current[(int) index & current.length - 1];
        }
        return grown;
    }

    @Override
    public synchronized boolean tryEmit(Object value) {
        if (!this.delegate.tryEmit(value)) {
            return false;
        }
        enqueueLocked(value);
        return true;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        synchronized (this) {
            if (tryEmit(value)) {
                return Unit.INSTANCE;
            }
            enqueueLocked(value);
        }
        return this.delegate.emit(value, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return this.delegate.getSubscriptionCount();
    }

    @Override
    public synchronized void resetReplayCache() {
        this.delegate.resetReplayCache();
        if (this.buffer != null) {
            java.util.Arrays.fill(this.buffer, null);
        }
        this.replayIndex += this.bufferSize;
        this.bufferSize = 0;
    }
}
