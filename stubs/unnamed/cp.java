// Stand-in for Compose runtime's Composer.Companion: `a` is Composer.Companion.Empty, the value
// Composer.I() gives when nothing is remembered yet.
package unnamed;

public final class cp {
   public static final Object a = Composer.EMPTY;

   private cp() {
   }
}
