// Stand-in for the collector of kotlinx.coroutines' DistinctFlowImpl.collect: passes a value on to
// the downstream collector only when it differs from the previous one (areEqual).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlowCollector implements FlowCollector {
    public final DistinctFlow flow;
    public final Ref.ObjectRef previous;
    public final FlowCollector collector;

    public DistinctFlowCollector(DistinctFlow flow, Ref.ObjectRef previous, FlowCollector collector) {
        this.flow = flow;
        this.previous = previous;
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = this.previous.element;
        if (last == Equality.l || !Equality.areEqual(last, value)) {
            this.previous.element = value;
            return this.collector.emit(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
