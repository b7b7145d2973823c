// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package androidx.compose.foundation.layout;

/**
 * Equality here is by identity, unlike Compose's element, which compares weight and fill.
 */
public final class LayoutWeightElement implements unnamed.Modifier {
   public final float weight;
   public final boolean fill;

   public LayoutWeightElement(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }
}
