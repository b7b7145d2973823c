// Stand-in for kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl): the
// continuation of a hand-compiled suspend function. resume(result) is its invokeSuspend; the real
// class does the resuming, interception and completion.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /** Re-enters the suspend function with the value (or kotlin.Result failure) it was resumed with. */
    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
