/*
 * Resumes a suspended flow.collect call by storing the result and re-entering collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {
   public int label;
   public Object result;
   public final DeleteTaskRunnable flow;

   public CollectContinuation8(DeleteTaskRunnable flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the continuation as resumed, following the usual
      // Kotlin state-machine convention.
      this.label |= -2147483648;
      return this.flow.collect((Flow5) null, this);
   }
}
