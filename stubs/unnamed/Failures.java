// Stand-in for kotlin's NoWhenBranchMatchedException throw helper.
package unnamed;

public final class Failures {
   private Failures() {
   }

   public static void noWhenBranchMatched() {
      throw new kotlin.NoWhenBranchMatchedException();
   }
}
