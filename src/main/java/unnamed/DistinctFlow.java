/*
 * Wraps upstream so that each collect gets a fresh previous holder, shared only with that
 * collection's DistinctFlowCollector wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow {
   public final Flow upstream;

   public DistinctFlow(Flow upstream) {
      this.upstream = upstream;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Ref.ObjectRef previous = new Ref.ObjectRef();
      // Starts with a sentinel so that the first value always passes
      previous.element = Equality.l;

      DistinctFlowCollector collectorWrapper = new DistinctFlowCollector(this, previous, collector);

      Object result = this.upstream.collect(collectorWrapper, continuation);

      // The suspended marker is passed back unchanged; any finished result becomes Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
