// Stand-in for the throw helpers of kotlin stdlib / protobuf-lite.
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    /** Throws UnsupportedOperationException (a write to a frozen map, an enum map key). */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** Throws kotlin's NoWhenBranchMatchedException (a value no branch handles). */
    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
