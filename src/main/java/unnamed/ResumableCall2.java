/*
 * Continuation for DynamicFeatureManagerViewModel.checkInstallLimit. invokeSuspend records the
 * resumed result and calls checkInstallLimit again with 0 and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
   public int label;
   public Object result;
   public DynamicFeatureManagerViewModel savedViewModel;
   public InstallSession savedSession;
   public int savedIndex;
   public final DynamicFeatureManagerViewModel this$0;

   public ResumableCall2(DynamicFeatureManagerViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // Whatever checkInstallLimit returns goes straight back to the caller of invokeSuspend.
      return this.this$0.checkInstallLimit(0, this);
   }
}
