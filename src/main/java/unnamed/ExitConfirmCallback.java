package unnamed;

import com.telsatec.oneclickcutout.OneClickCutoutActivity;

public final class ExitConfirmCallback extends CloseableRegistry {
   
   public final OneClickCutoutActivity activity;
   
   public ExitConfirmCallback(OneClickCutoutActivity activity) {
      super(true);
      this.activity = activity;
   }
   
   @Override
   public final void dispatch() {
      OneClickCutoutActivity activity = this.activity;
      if (activity.getViewModel().isUnmodified() && activity.getViewModel().state.changes.isEmpty()) {
         activity.finish();
      } else {
         ConfirmDialog dialog = (ConfirmDialog)activity.configLazy.getValue();
         var callback = new DialogCallback(activity, (byte)1);
         dialog.getClass();
         dialog.callback = callback;
         dialog.show();
      }
   }
}
