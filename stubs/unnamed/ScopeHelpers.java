// Stand-in for kotlinx.coroutines' scope helpers; each hands on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    /** context[Job]: the job of a coroutine context (JobKt.getJob). */
    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /**
     * coroutineScope(block): runs block (a suspend CoroutineScope.() -> R, i.e. a Function2 taking
     * the scope and a continuation) in a child scope and returns its result, or
     * COROUTINE_SUSPENDED until it and all its children are done.
     */
    public static Object coroutineScope(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
