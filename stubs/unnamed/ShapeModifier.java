// Stand-in for Compose's shape-drawing modifier elements the stand-in does not paint (shadow via
// graphicsLayer, clip): kept in the chain with what they are.
package unnamed;

public final class ShapeModifier implements Modifier {
   public final String what;
   public final Object shape;
   public final float value;

   public ShapeModifier(String what, Object shape, float value) {
      this.what = what;
      this.shape = shape;
      this.value = value;
   }
}
