/*
 * Holds the suspended state of BrushController.renderMask. On resume it stores the result, sets
 * the sign bit of state, and calls renderMask again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public final BrushController owner;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.renderMask(this);
   }

   public StateContinuation(BrushController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }
}
