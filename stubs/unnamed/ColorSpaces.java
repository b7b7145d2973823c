// Stand-in for Compose ui-graphics' ColorSpaces: Srgb (id 0) and Oklab (id 17).
package unnamed;

public final class ColorSpaces {
   public static final ColorSpace Srgb = new ColorSpace("sRGB IEC61966-2.1", 0);
   public static final ColorSpace Oklab = new ColorSpace("Oklab", 17);

   private ColorSpaces() {
   }
}
