/*
 * Holds the suspended state of TextEditComposables.runSuspend. On resume it stores the result,
 * sets the sign bit of state, and calls runSuspend again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultState extends ContinuationImpl {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return TextEditComposables.runSuspend(null, this);
   }

   public SuspendResultState(Continuation completion) {
      super(completion);
   }
}
