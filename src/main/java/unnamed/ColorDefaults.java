/*
 * Holds defaultBrush, a LocalKey over km1.g, and defaultColors, which pairs one color with
 * Colors.b of that color at 0.4.
 */
package unnamed;

public abstract class ColorDefaults {
   public static final LocalKey defaultBrush;
   public static final kq1 defaultColors;

   static {
      km1 shared = km1.g;
      defaultBrush = new LocalKey(shared, 0);
      long color = Equality.o(4282550004L);
      defaultColors = new kq1(color, Colors.b(color, 0.4F));
   }
}
