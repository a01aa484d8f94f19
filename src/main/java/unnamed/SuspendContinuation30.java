/*
 * Continuation state for the suspending evaluateUnlock call. invokeSuspend stores the resumed
 * result and calls back into the strategy.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation30 extends ContinuationImpl {
   public Object result;
   public int label;
   public final UnlockStrategy strategy;

   public SuspendContinuation30(UnlockStrategy strategy, ContinuationImpl completion) {
      super(completion);
      this.strategy = strategy;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption rather than a first entry.
      this.label |= Integer.MIN_VALUE;
      return this.strategy.evaluateUnlock(this);
   }
}
