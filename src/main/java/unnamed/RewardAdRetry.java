package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The unlock discount dialog's default click (ActionClickListener3; AdRetryAction 3, in no file):
 * the rewarded ad shown as ShowDialogAction 1 shows it, reporting to the dialog's own reward state
 * (UnlockDiscountHandler) rather than the manager's.
 */
public final class RewardAdRetry implements Function0<Unit> {
    public final int requestCode;
    public final DialogController2 controller;
    public final LoadingDialog dialog;
    public final UnlockManager holder;
    public final AppCompatActivity activity;

    public RewardAdRetry(int requestCode, DialogController2 controller, LoadingDialog dialog, UnlockManager holder, AppCompatActivity activity) {
        this.requestCode = requestCode;
        this.controller = controller;
        this.dialog = dialog;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.controller.rewardCount = this.requestCode;
        this.controller.dialog = this.dialog;
        UnlockRepository repositoryRef = this.holder.getRepository();
        repositoryRef.reference = new WeakReference<>(this.controller);
        AdsShowUtil.showRewardedAd(this.activity, repositoryRef);
        LoadingDialog loadingDialog = this.controller.dialog;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
