// Stand-in for Compose ui-graphics' ColorSpaces: c = Srgb (id 0), t = Oklab (id 17).
package unnamed;

public final class zm {
   public static final vm c = new vm("sRGB IEC61966-2.1", 0);
   public static final vm t = new vm("Oklab", 17);

   private zm() {
   }
}
