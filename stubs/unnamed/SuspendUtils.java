// Stand-in for the hand-compiled suspend function `suspend fun await(source: SuspendSource): Any?`
// whose continuation is SuspendContinuation (side = the spilled source, endCapacity = the result,
// writeMask = the label with the "resumed" flag in its sign bit).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendUtils {
    private SuspendUtils() {
    }

    /** Returns the source's value, suspending until it is completed. */
    public static Object await(SuspendSource source, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).writeMask & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.writeMask -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object result = frame.endCapacity;
        switch (frame.writeMask) {
            case 0:
                RuntimeHelpers.throwOnFailure(result);
                frame.side = source;
                frame.writeMask = 1;
                if (source.addWaiter(frame)) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                frame.side = null;
                return source.getValue();
            case 1:
                RuntimeHelpers.throwOnFailure(result);
                frame.side = null;
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
