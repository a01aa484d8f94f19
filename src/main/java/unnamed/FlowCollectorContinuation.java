/*
 * Continuation that lets SwitchingFlow2.collect suspend and later resume from the state held in
 * label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends x93 {
   public int label;
   public Object result;
   public final SwitchingFlow2 flow;

   public FlowCollectorContinuation(SwitchingFlow2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and then re-enters collect with this continuation, so collect
      // can read the stored result and label from it.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
