/*
 * Bridges an Android OutcomeReceiver to a continuation, resuming it once with the result or with
 * the error wrapped in ErrorResult.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class y93 extends AtomicBoolean implements OutcomeReceiver {
   public final x82 continuation;

   public y93(x82 continuation) {
      super(false);
      this.continuation = continuation;
   }

   public void onError(Throwable error) {
      // compareAndSet lets only the first outcome through; any later onResult or onError is
      // dropped.
      if(this.compareAndSet(false, true)) {
         ErrorResult failure = new ErrorResult(error);
         this.continuation.resumeWith(failure);
      }

   }

   public void onResult(Object result) {
      if(this.compareAndSet(false, true)) {
         this.continuation.resumeWith(result);
      }

   }

   @Override
   public String toString() {
      return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
   }
}
