// Stand-in for Compose ui-text's TextGeometricTransform (horizontal scale and skew).
package unnamed;

public final class GeometricTransform {
   public static final GeometricTransform NONE = new GeometricTransform(1.0f, 0.0f);
   public final float scaleX;
   public final float skewX;

   public GeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof GeometricTransform)) return false;
      GeometricTransform o = (GeometricTransform) other;
      // Float.compare makes NaN equal itself and 0.0 differ from -0.0, unlike Compose's plain
      // float comparison.
      return Float.compare(o.scaleX, scaleX) == 0 && Float.compare(o.skewX, skewX) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
   }

   @Override
   public String toString() {
      return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ")";
   }
}
