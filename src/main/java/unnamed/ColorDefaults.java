/*
 * Holds LocalTextSelectionColors, a LocalKey over DefaultTextSelectionColorsFactory, and
 * defaultColors, which pairs one color with Colors.b of that color at 0.4.
 */
package unnamed;

public abstract class ColorDefaults {
   public static final LocalKey LocalTextSelectionColors;
   public static final TextSelectionColors defaultColors;

   static {
      LocalTextSelectionColors = new LocalKey(DefaultTextSelectionColorsFactory.INSTANCE, 0);
      long color = Equality.o(4282550004L);
      defaultColors = new TextSelectionColors(color, Colors.b(color, 0.4F));
   }
}
