// Stand-in for Compose foundation's LazyItemScope: the scope of one item of a screen's list.
package unnamed;

public final class PanelScope {
   public static final PanelScope INSTANCE = new PanelScope();

   private PanelScope() {
   }
}
