// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border): the stand-in
// paints no border, so width, brush and shape are not kept.
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements unnamed.Modifier {
   public BorderModifierNodeElement(float width, unnamed.Brush brush, unnamed.Shape shape) {
   }
}
