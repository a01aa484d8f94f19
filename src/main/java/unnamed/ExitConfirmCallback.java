/*
 * Back-press handler, enabled from construction, that finishes the activity at once when its view
 * model is empty and otherwise shows a confirmation dialog whose confirm action finishes it.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.telsatec.oneclickcutout.OneClickCutoutActivity;

import kotlin.Unit;

public final class ExitConfirmCallback extends OnBackPressedCallback {
   
   public final OneClickCutoutActivity activity;
   
   public ExitConfirmCallback(OneClickCutoutActivity activity) {
      super(true);
      this.activity = activity;
   }
   
   @Override
   public final void handleOnBackPressed() {
      OneClickCutoutActivity activity = this.activity;
      if (activity.getViewModel().isEmpty()) {
         activity.finish();
      } else {
         ConfirmDialog dialog = (ConfirmDialog)activity.getConfigLazy().getValue();
         // The confirm action is attached before show, so the dialog has it when shown; the dialog
         // comes from a Lazy, so repeated back presses reuse the same instance.
         dialog.setOnConfirm(() -> {
            activity.finish();
            return Unit.INSTANCE;
         });
         dialog.show();
      }
   }
}
