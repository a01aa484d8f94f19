/*
 * Continuation frame for a suspending fling on FlingableState. On resume it stores the result,
 * sets the label's sign bit, and calls fling again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState2 extends ContinuationImpl {
   public float value;
   public Object result;
   public int label;
   public final FlingableState owner;

   public ResumableState2(FlingableState owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.result = resultValue;
      // The sign bit lets fling tell a resumed frame from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fling((DecayCurve)null, 0.0F, this);
   }
}
