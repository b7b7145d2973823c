/*
 * Coroutine body that, run with a CoroutineScope receiver, starts two ScopeTask coroutines sharing
 * one function and one set of params, tagged 1 and 2, and finishes without waiting for either.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunch extends SuspendBlock implements Function2Lambda {
    public final TaskFunction $function;

    public final TaskParams $params;
    public Object L$0;

    public ScopeLaunch(TaskFunction function, TaskParams params, Continuation continuation) {
        super(2, continuation);
        this.$function = function;
        this.$params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a fresh copy through create, so the scope stored in L$0 belongs
        // to that run alone, and then starts it with Unit.
        return ((ScopeLaunch) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ScopeLaunch scopeLaunch = new ScopeLaunch(this.$function, this.$params, continuation);
        scopeLaunch.L$0 = obj;
        return scopeLaunch;
    }

    // Starts both tasks in the captured scope and returns the second job.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any task is launched.
        RuntimeHelpers.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        TaskFunction function = this.$function;
        TaskParams params = this.$params;
        // Both launches use the default start in the same scope, so the two tasks run alongside
        // each other rather than one after the other.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeTask(function, params, null, 1));
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeTask(function, params, null, 2));
    }
}
