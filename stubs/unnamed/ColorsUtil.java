// Stand-in for Compose ui-graphics' Color.equals-impl (packed colours compare by value).
package unnamed;

public final class ColorsUtil {
   private ColorsUtil() {
   }

   public static boolean areEqual(long a, long b) {
      return a == b;
   }
}
