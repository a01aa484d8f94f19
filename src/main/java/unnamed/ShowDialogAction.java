/*
 * Deferred action that either starts the reward ad loading flow or shows a rewarded ad directly.
 * The constructor used fixes the mode. The one taking the activity first gives mode 0, which hands
 * every field to RewardAdLoading.show. The one taking the UnlockManager first gives mode 1, which
 * fills the holder's reward state and shows the ad itself.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public final class ShowDialogAction implements Function0 {
    public final byte mode;
    public final AppCompatActivity activity;
    public final LoadingDialog dialog;
    public final UnlockManager holder;
    public final int requestCode;
    public final DialogShowCoroutineHost listener;

    public ShowDialogAction(AppCompatActivity appCompatActivity, LoadingDialog loadingDialog, UnlockManager unlockManager, int i, DialogShowCoroutineHost dialogShowCoroutineHost) {
        this.mode = 0;
        this.activity = appCompatActivity;
        this.dialog = loadingDialog;
        this.holder = unlockManager;
        this.requestCode = i;
        this.listener = dialogShowCoroutineHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                RewardAdLoading.show(this.activity, this.dialog, this.holder, this.requestCode, this.listener);
                return unit;
            default:
                // The reward state is filled before the ad is requested, storing requestCode as
                // rewardCount along with the dialog and listener.
                this.holder.getRewardState().rewardCount = this.requestCode;
                this.holder.getRewardState().dialog = this.dialog;
                this.holder.getRewardState().popup = this.listener;
                UnlockRepository repositoryRef = this.holder.getRepository();
                final DialogController2 rewardState = this.holder.getRewardState();
                // The repository keeps only a weak reference to the reward state.
                repositoryRef.reference = new WeakReference<>(rewardState);
                AdsShowUtil.showRewardedAd(this.activity, repositoryRef);
                // The dialog is read back from the reward state and shown after showRewardedAd
                // returns; a null dialog is skipped.
                LoadingDialog loadingDialog = rewardState.dialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                return unit;
        }
    }

    public ShowDialogAction(UnlockManager unlockManager, int i, LoadingDialog loadingDialog, DialogShowCoroutineHost dialogShowCoroutineHost, AppCompatActivity appCompatActivity) {
        this.mode = 1;
        this.holder = unlockManager;
        this.requestCode = i;
        this.dialog = loadingDialog;
        this.listener = dialogShowCoroutineHost;
        this.activity = appCompatActivity;
    }
}
