/*
 * Runs one fixed action on manager, chosen by the code given to the constructor. Codes 0 to 3 make
 * a single call and return Boolean.TRUE. Codes 4, 5 and 6 repeat the calls of 2, 3 and 0, then
 * call hideSelectionToolbar and return unit. Any other code calls selectAll.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher extends LambdaBase implements Function0 {
   public final int action;
   public final TextFieldSelectionManager manager;

   public ActionDispatcher(TextFieldSelectionManager manager, int action) {
      super(0);
      this.action = action;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.action) {
         case 0:
            manager.paste();
            return Boolean.TRUE;
         case 1:
            manager.enterSelectionMode(true);
            return Boolean.TRUE;
         case 2:
            manager.copy(true);
            return Boolean.TRUE;
         case 3:
            manager.cut();
            return Boolean.TRUE;
         case 4:
            manager.copy(true);
            manager.hideSelectionToolbar();
            return unit;
         case 5:
            manager.cut();
            manager.hideSelectionToolbar();
            return unit;
         case 6:
            manager.paste();
            manager.hideSelectionToolbar();
            return unit;
         default:
            manager.selectAll();
            return unit;
      }
   }
}
