// Stand-in for Compose foundation's PlatformMagnifierFactory: which android.widget.Magnifier
// flavour the magnifier uses (canUpdateZoom is false on API 28, true from API 29).
package unnamed;

public abstract class PlatformMagnifierFactory {
   public final boolean canUpdateZoom;

   protected PlatformMagnifierFactory(boolean canUpdateZoom) {
      this.canUpdateZoom = canUpdateZoom;
   }
}
