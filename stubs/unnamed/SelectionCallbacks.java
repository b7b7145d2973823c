// Stand-in for Compose ui-text's ImeOptions: how the keyboard is set up for the field.
package unnamed;

public final class SelectionCallbacks {
   public final boolean singleLine;
   public final int imeAction;

   public SelectionCallbacks(boolean singleLine, int imeAction) {
      this.singleLine = singleLine;
      this.imeAction = imeAction;
   }
}
