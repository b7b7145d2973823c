/*
 * Runs one fixed action on manager, chosen by the code given to the constructor. Codes 0 to 3 make
 * a single call and return Boolean.TRUE. Codes 4, 5 and 6 repeat the calls of 2, 3 and 0, then
 * call j and return unit. Any other code calls l.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher extends LambdaBase implements Function0 {
   public final int action;
   public final ep1 manager;

   public ActionDispatcher(ep1 manager, int action) {
      super(0);
      this.action = action;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      ep1 manager = this.manager;
      switch (action) {
         case 0:
            manager.k();
            return Boolean.TRUE;
         case 1:
            manager.e(true);
            return Boolean.TRUE;
         case 2:
            manager.a(true);
            return Boolean.TRUE;
         case 3:
            manager.c();
            return Boolean.TRUE;
         case 4:
            manager.a(true);
            manager.j();
            return unit;
         case 5:
            manager.c();
            manager.j();
            return unit;
         case 6:
            manager.k();
            manager.j();
            return unit;
         default:
            manager.l();
            return unit;
      }
   }
}
