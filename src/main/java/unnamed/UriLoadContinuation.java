/*
 * Continuation for the suspending DefinitionViewModel.loadImageSize. On resume it stores the
 * result and re-enters that method with itself.
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriLoadContinuation
 extends ContinuationImpl {
 public Object result;
 public int label;
 public Uri isRetry;
  public final DefinitionViewModel viewModel;

   public UriLoadContinuation(DefinitionViewModel _viewModel, ContinuationImpl continuation) {
      super(continuation);

      this.viewModel = _viewModel;
    }

   @Override
 public final Object invokeSuspend(Object obj) {
        this.result = obj;
 // Setting the sign bit of label marks the call as a resumption, while the low bits keep the
 // state.
 this.label |= Integer.MIN_VALUE;
        return viewModel.loadImageSize(null, this);
   }
}
