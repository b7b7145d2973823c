// Stand-in for kotlin's SuspendLambda, with create taking (completion, value) as the first-commit
// blocks declare it. It extends the real ContinuationImpl (so kotlin and kotlinx.coroutines start,
// resume and complete it as a compiled suspend lambda); the function interface comes from the
// subclass (Function2Lambda), which is why SuspendLambda itself is not the base.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends ContinuationImpl {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A fresh instance bound to completion, holding value as its receiver. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
