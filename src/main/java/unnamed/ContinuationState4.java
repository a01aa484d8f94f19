/*
 * Resume state for a suspend call on a BufferQueue: it stores the result and label and re-enters
 * owner.process with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
   public Object result;
   /**
    * Holds the resumption point; invokeSuspend sets its sign bit on every resume.
    */
   public int label;
   public final BufferQueue owner;

   public ContinuationState4(BufferQueue owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(0, null, this);
   }
}
