// Stand-in for Compose foundation's PlatformMagnifierFactoryApi29Impl (API 29 and up).
package unnamed;

public final class MagnifierStyleModern extends PlatformMagnifierFactory {
   public static final MagnifierStyleModern INSTANCE = new MagnifierStyleModern();

   private MagnifierStyleModern() {
      super(true);
   }

   @Override
   public String toString() {
      return "PlatformMagnifierFactoryApi29Impl";
   }
}
