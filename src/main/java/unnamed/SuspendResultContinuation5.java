/*
 * Continuation that re-enters queryActiveSubscriptions on the billing manager and wraps any
 * outcome that does not suspend in a Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BillingManager processor;

   public SuspendResultContinuation5(BillingManager processor, ContinuationImpl completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before passing this same object back in, marking the call as a
      // resumption rather than a fresh start.
      this.label |= 0x80000000;
      Object outcome = this.processor.queryActiveSubscriptions(this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new Result2(outcome);
   }
}
