/*
 * Keeps the suspended state of BodyStateHolder.prepare; invokeSuspend stores the result, sets
 * label's sign bit per Kotlin's suspend-function convention, and calls prepare again with two null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
   public int label;
   public final BodyStateHolder owner;
   public Object result;

   public WorkerContinuation(BodyStateHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prepare(null, null, this);
   }
}
