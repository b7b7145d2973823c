// Stand-in for Compose foundation's ColumnScope as a section or card hands it to its content.
package unnamed;

public final class LayoutScope {
   public static final LayoutScope INSTANCE = new LayoutScope();

   private LayoutScope() {
   }
}
