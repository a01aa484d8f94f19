package unnamed;

import android.net.Uri;

public final class UriLoadContinuation
 extends ContinuationImpl2 {
 public Object result;
 public int label;
 public Uri isRetry;
  public final DefinitionViewModel viewModel;

   public UriLoadContinuation(DefinitionViewModel _viewModel, ContinuationImpl2 continuation) {
      super(continuation);

      this.viewModel = _viewModel;
    }

   @Override
 public final Object invokeSuspend(Object obj) {
        this.result = obj;
 this.label |= Integer.MIN_VALUE;
        return viewModel.loadImageSize(null, this);
   }
}
