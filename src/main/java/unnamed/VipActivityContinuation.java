/*
 * Resume object for OpenVipActivity.ensureClientAndFuture: when resumed it records the result,
 * marks label, and calls that method again with itself as the continuation.
 */
package unnamed;

import com.ralbenex.account.activity.OpenVipActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VipActivityContinuation extends ContinuationImpl {

   public Object result;

   public int label;

   public final OpenVipActivity activity;

   public VipActivityContinuation(OpenVipActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= 0x80000000;
      // reads OpenVipActivity's static state before the call
      int marker = OpenVipActivity.classInitMarker;
      Object outcome = activity.ensureClientAndFuture(null, this);
      // If the call suspends again the marker is handed up unchanged; otherwise the finished
      // outcome is wrapped in Result2 and returned.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new Result2(outcome);
   }
}
