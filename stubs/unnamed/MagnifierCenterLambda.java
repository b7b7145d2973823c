// Stand-in for the sourceCenter lambda `{ center() }` (kind 12 of a shared lambda class): reads
// the magnifier centre from the scope and returns it as a boxed packed Offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MagnifierCenterLambda implements Function0<Object> {
   public final int kind;
   public final MagnifierScope scope;

   public MagnifierCenterLambda(int kind, MagnifierScope scope) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public Object invoke() {
      return scope.center();
   }
}
