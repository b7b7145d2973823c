// Stand-in for Compose ui's VectorKt defaults as material-icons read them: a is DefaultFillType
// (PathFillType.NonZero = 0).
package unnamed;

public final class ColorTokens {
   public static final int a = 0;

   private ColorTokens() {
   }
}
