/*
 * Dispatches on a kind byte, fixed at construction, to one of several reactions of the AI hair
 * screen, and the type of the argument depends on that kind. A confirmed exit starts the Main
 * target with a review flag and finishes. Status messages show as toasts or as loading text. A
 * received value starts generation on the view model, and several kinds only hide loading. A
 * boolean result opens a dialog or finishes. The default kind handles an activity result by asking
 * before exit or by finishing.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function1;

import com.telsatec.aihair.AiHairActivity;
import com.zalnero.removal.R;

public final class AiHairCallback implements Function1 {
   /**
    * Selects the branch of invoke: values 0 to 8 have their own case, and any other value falls to
    * the default.
    */
   public final byte kind;
    
   public final AiHairActivity activity;


   public AiHairCallback(AiHairActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      AiHairActivity activity = this.activity;
      switch (kind) {
         case 0: {
            // Kind 0 receives the confirm dialog's answer; only true navigates, and false leaves
            // the activity open.
            boolean confirmed = ((Boolean)arg).booleanValue();
            int mode = AiHairActivity.MODE_NONE;
            if (confirmed) {
               ActionParams params = new ActionParams();
               params.target = "Main";
               params.action = "MainActivity";
               // The params name the Main target and the MainActivity action with reviewJump set,
               // and the task runs before the activity finishes.
               params.putParam(true, "reviewJump");
               ActionTask task = new ActionTask(params);
               task.call();
               activity.finish();
            }

            return unit;
         }
         case 1: {
            int messageRes = ((Number)arg).intValue();
            int mode = AiHairActivity.MODE_NONE;
            // The save-success message always goes straight to a toast; any other message depends
            // on the device type.
            if (messageRes == R.string.ai_core_save_success) {
               ToastUtils.showToastRes(messageRes);
            } else if (DeviceUtils2.isPad()) {
               // On a pad the text goes to the loading dialog held by the activity's delegate, but
               // only while the activity is alive; a finishing or destroyed activity falls back to
               // a toast.
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  ((LoadingDialog)activity.loadingDialog$delegate.getValue()).showText(messageRes);
               } else {
                  ToastUtils.showToastRes(messageRes);
               }
            } else {
               // On other devices the message is handed to a TaskDispatcher that runs on the UI
               // thread.
               activity.runOnUiThread(new TaskDispatcher(activity, messageRes, (byte)0));
            }

            return unit;
         }
         case 2: {
            SecondaryValue value = (SecondaryValue)arg;
            int mode = AiHairActivity.MODE_NONE;
            // A null value means there is no input, which the activity handles itself instead of
            // starting generation.
            if (value != null) {
               HairGenerator viewModel = activity.getViewModel();

               boolean vip = VipManager.INSTANCE.getVipInfo().isVip();
               viewModel.pendingValue = value;
               CacheStateRef outputRef = (CacheStateRef)viewModel.outputFlow$delegate.getValue();
               TaskProgress progress;
               // VIP users get progress (0, 1) and others get (-1, -1); the progress is pushed
               // into the output flow with null as the first argument before loading is flagged
               // true.
               if (vip) {
                  progress = new TaskProgress(0, 1);
               } else {
                  progress = new TaskProgress(-1,-1);
               }

               CacheStateFlow outputFlow = (CacheStateFlow)outputRef;
               outputFlow.update((Object)null, progress);
               viewModel.loadingState.setValue(true);
            } else {
               activity.handleMissingInput();
            }

            return unit;
         }
         case 3: {
            int mode = AiHairActivity.MODE_NONE;
            // Kind 3 undoes what kind 2 sets: it drops the pending value, clears the loading flag
            // and hides loading.
            HairGenerator viewModel = activity.getViewModel();
            viewModel.pendingValue = null;
            viewModel.loadingState.setValue(false);
            activity.hideLoading();
            return unit;
         }
         case 4: {
            int mode = AiHairActivity.MODE_NONE;
            // Kinds 4 through 7 behave the same and only hide loading.
            activity.hideLoading();
            return unit;
         }
         case 5: {
            int mode = AiHairActivity.MODE_NONE;
            activity.hideLoading();
            return unit;
         }
         case 6: {
            int mode = AiHairActivity.MODE_NONE;
            activity.hideLoading();
            return unit;
         }
         case 7: {
            int mode = AiHairActivity.MODE_NONE;
            activity.hideLoading();
            return unit;
         }
         case 8: {
            boolean granted = ((Boolean)arg).booleanValue();
            int mode = AiHairActivity.MODE_NONE;
            if (granted) {
               // Kind 8: true opens a dialog with a kind-2 UriResultHandler, and false finishes
               // the activity.
               activity.showDialog(new UriResultHandler(activity, (byte)2));
            } else {
               activity.finish();
            }

            return unit;
         }
         default: {
            ActivityResult result = (ActivityResult)arg;
            int mode = AiHairActivity.MODE_NONE;
            // Throws NullPointerException if the result is null.
            result.getClass();
            // The view model's exit state decides whether leaving needs confirmation; the dialog
            // gets a kind-0 callback, so a confirmed answer runs case 0.
            boolean askOnExit = ((Boolean)activity.getViewModel().exitState.getValue()).booleanValue();
            if (askOnExit) {
               ConfirmDialog dialog = new ConfirmDialog(activity, 0);
               dialog.callback = new AiHairCallback(activity, (byte)0);
               dialog.show();
            } else {
               activity.finish();
            }

            return unit;
         }
      }
   }
}
