/*
 * Holds the suspension state for DynamicFeatureManagerViewModel.loadInstallState. On resume, it
 * re-enters loadInstallState. A COROUTINE_SUSPENDED marker is passed through unchanged, and any
 * other value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final DynamicFeatureManagerViewModel owner;

   public SuspendResultWrapper(DynamicFeatureManagerViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.loadInstallState(this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
   }
}
