// Stand-in for Compose foundation's PlatformMagnifierFactoryApi28Impl (API 28: no zoom updates).
package unnamed;

public final class MagnifierStyleLegacy extends PlatformMagnifierFactory {
   public static final MagnifierStyleLegacy INSTANCE = new MagnifierStyleLegacy();

   private MagnifierStyleLegacy() {
      super(false);
   }

   @Override
   public String toString() {
      return "PlatformMagnifierFactoryApi28Impl";
   }
}
