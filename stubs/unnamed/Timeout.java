// Stand-in for okio's Timeout: how long a sink may block. NONE never times out.
package unnamed;

import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final Timeout NONE = new Timeout();

    private long timeoutNanos;

    public Timeout timeout(long timeout, TimeUnit unit) {
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return this.timeoutNanos;
    }
}
