/*
 * Continuation frame for a suspend call run by a SuspendDelegate: each resume stores the incoming
 * result and re-enters the delegate with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
   public final SuspendDelegate delegate;
   public Object result;
   public int state;

   public SuspendContinuation15(SuspendDelegate delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state, the Kotlin coroutine convention that marks the call as a
      // resumption rather than a fresh start.
      this.state |= Integer.MIN_VALUE;
      return this.delegate.resume(null, null, this);
   }
}
