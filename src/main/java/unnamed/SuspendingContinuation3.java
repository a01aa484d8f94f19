/*
 * Suspension state for FloatAnimationHolder.animateBetween. It records the resumed result, sets
 * the top bit of label, and re-enters that method with itself as the continuation, passing null
 * and zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FloatAnimationHolder owner;

   public SuspendingContinuation3(FloatAnimationHolder owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.owner.animateBetween(null, 0.0F, 0.0F, null, this);
   }
}
