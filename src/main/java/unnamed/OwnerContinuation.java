/*
 * Continuation object for Notifier.dispatch: the public fields keep that call's values and state
 * label across a suspension, and invokeSuspend re-enters dispatch with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation extends ContinuationImpl {

   public Notifier cachedReshaper;
   public PendingEntry holder;
   public SecondaryValue flow;
   public FlowCollector source;
   public Object result;
   public int label;
   public final Notifier notifier;

   public OwnerContinuation(Notifier notifier, ContinuationBase completion) {
      super(completion);
      this.notifier = notifier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resume, letting dispatch tell this reused object
      // apart from a new call.
      this.label |= 0x80000000;
      Notifier.dispatch(this.notifier, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
