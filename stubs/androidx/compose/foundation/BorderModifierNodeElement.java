// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border): width, brush and
// shape of the border (not painted by the stand-in).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements unnamed.Modifier {
   public final float width;
   public final unnamed.Brush brush;
   public final unnamed.Shape shape;

   public BorderModifierNodeElement(float width, unnamed.Brush brush, unnamed.Shape shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
   }
}
