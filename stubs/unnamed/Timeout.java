// Stand-in for okio's Timeout: how long a sink may block. NONE never times out.
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
