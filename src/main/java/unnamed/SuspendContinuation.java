/*
 * Continuation that stores the resumed result, sets the sign bit of writeMask, and calls
 * SuspendUtils.await again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final public class SuspendContinuation extends ContinuationBase {
   public SuspendSource side;
   public Object endCapacity;
   public int writeMask;

   @Override
   final public Object resume(Object result) {
      this.endCapacity = result;
      this.writeMask |= Integer.MIN_VALUE;
      return SuspendUtils.await(null, this);
   }

   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }
}
