// Stand-in for a one-shot value that coroutines can await (like a small CompletableDeferred):
// complete(value) stores the value once and resumes every waiting continuation with it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendSource {
    private boolean done;
    private Object value;
    private final List<Continuation> waiters = new ArrayList<>();

    /** The value; only meaningful once complete(value) has run. */
    public synchronized Object getValue() {
        return this.value;
    }

    /**
     * Registers waiter to be resumed with the value. Returns false (and registers nothing) when
     * the value is already there.
     */
    public synchronized boolean addWaiter(Continuation waiter) {
        if (this.done) {
            return false;
        }
        this.waiters.add(waiter);
        return true;
    }

    /** Stores value and resumes the waiters; returns false if a value was already set. */
    public boolean complete(Object value) {
        List<Continuation> toResume;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            toResume = new ArrayList<>(this.waiters);
            this.waiters.clear();
        }
        for (Continuation waiter : toResume) {
            IntrinsicsKt.intercepted(waiter).resumeWith(value);
        }
        return true;
    }
}
