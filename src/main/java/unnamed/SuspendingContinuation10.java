/*
 * Continuation that resumes LocalFlowSource.execute. It stores the result, sets the sign bit of
 * label to flag the call as a resumption, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation10 extends ContinuationImpl {

   public Object result;
   public int label;
   public final LocalFlowSource owner;
   public boolean isHandled;

   public SuspendingContinuation10(LocalFlowSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
