package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Text of one list element for a joined line; kind 0 gives an event filter as "app.type" (the
 * rule card's "on ..." trigger summary).
 */
public final class TransformLambda implements Function1<Object, String> {
   public final int kind;

   public TransformLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public String invoke(Object item) {
      EventFilter filter = (EventFilter) item;
      return filter.app + "." + filter.type;
   }
}
