// Stand-in for Compose foundation's RowScope as a Button hands it to its content.
package unnamed;

public final class ButtonScope {
   public static final ButtonScope INSTANCE = new ButtonScope();

   private ButtonScope() {
   }
}
