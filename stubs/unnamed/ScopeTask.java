// Stand-in for the suspend lambda `launch { function.run(params, part) }` that ScopeLaunch starts
// twice: part (the last constructor argument) is 1 for the first task and 2 for the second.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScopeTask extends SuspendBlock implements Function2Lambda {
    public final TaskFunction function;
    public final TaskParams params;
    public final int part;
    public int label;

    public ScopeTask(TaskFunction function, TaskParams params, Continuation completion, int part) {
        super(2, completion);
        this.function = function;
        this.params = params;
        this.part = part;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopeTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScopeTask(this.function, this.params, completion, this.part);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                RuntimeHelpers.throwOnFailure(result);
                this.label = 1;
                if (this.function.run(this.params, this.part, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                RuntimeHelpers.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
