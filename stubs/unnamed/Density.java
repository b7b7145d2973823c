// Stand-in for Compose ui's Density interface (the density a layer records its content with).
package unnamed;

public interface Density {
   float getDensity();

   float getFontScale();
}
