// Stand-in for Compose ui's ClipKt: Modifier.clip(shape).
package unnamed;

public final class Clips {
   private Clips() {
   }

   public static Modifier clip(Modifier modifier, Shape shape) {
      return modifier.then(new ShapeModifier("clip", shape, 0f));
   }
}
