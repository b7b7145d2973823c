// Stand-in for Compose foundation's BackgroundElement: a packed colour behind the content.
package unnamed;

public final class BackgroundModifier implements Modifier {
   public final long color;
   public final Object shape;

   public BackgroundModifier(long color, Object shape) {
      this.color = color;
      this.shape = shape;
   }
}
