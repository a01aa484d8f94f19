/*
 * Resumption state for DeliveryManager.fetchPackStatesLite, keeping the resumed result and the
 * label that the suspend function uses to track progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation6 extends ContinuationImpl {
   public int label;
   public Object result;

   public final DeliveryManager owner;

   public OwnerContinuation6(DeliveryManager owner, ContinuationImpl continuationImpl4) {
      super(continuationImpl4);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks the next call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPackStatesLite(null, this);
   }
}
