// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy: a box policy with the
// children's alignment.
package unnamed;

public final class BoxPolicies {
   private BoxPolicies() {
   }

   public static LayoutPolicy d(Alignment alignment, boolean propagateMinConstraints) {
      return new LayoutPolicy(LayoutPolicy.BOX, alignment, 0f);
   }
}
