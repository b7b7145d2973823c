// Stand-in for Compose ui-graphics' SolidColor as icon fills use it (a packed colour).
package unnamed;

public final class SolidColor extends Brush {
   public SolidColor(long color) {
      super(color);
   }
}
