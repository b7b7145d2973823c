// Stand-in for kotlin stdlib's precondition failures (require / check / error): each throws.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** require(false) { message }. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message }. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

   /** kotlin.math's roundToLong on NaN: IllegalArgumentException with message. */
   public static void h(String message) {
      throw new IllegalArgumentException(message);
   }
}
