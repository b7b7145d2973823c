// Stand-in for the flags of kotlinx.coroutines' MainDispatchers.kt that the Main dispatcher loader
// reads on start: a = 1 while a missing Main dispatcher is tolerated (SUPPORT_MISSING = true).
package unnamed;

public final class DispatcherFlags {
    public static final int a = 1;

    private DispatcherFlags() {
    }
}
