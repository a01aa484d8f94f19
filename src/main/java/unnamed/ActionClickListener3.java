/*
 * Handles taps for an unlock/discount dialog through one listener class whose branch is fixed by
 * the actionType byte given at construction. Codes 0 and 1 launch coroutine tasks in the host
 * activity's lifecycle scope. Codes 2 to 5 set the host's displayMode and close it. Codes 6 and 7
 * close it and then start an ad or share flow through the shared UnlockManager, and every other
 * code starts a RewardAdRetry flow. Except for code 1, each branch skips its work when
 * BaseActivity.isQuickTap() returns true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 have their own cases, and any other value, negatives
     * included, falls to the default.
     */
    public final byte actionType;
    /**
     * Dialog the listener acts on; codes 2 to 7 cast it to DialogShowCoroutineHost, so for those
     * codes it must be that subtype or the click throws ClassCastException.
     */
    public final BaseUnlockDiscountDialog host;

    public ActionClickListener3(BaseUnlockDiscountDialog host, byte actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        byte actionType = this.actionType;
        UnlockType unknownType = UnlockType.UNKNOWN;
        BaseUnlockDiscountDialog host = this.host;
        switch (actionType) {
            case 0: {
                if (!BaseActivity.isQuickTap()) {
                    // The task runs in the lifecycle scope of host.activity, so it is cancelled
                    // together with that lifecycle.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCardTask(host));
                }
                return;
            }
            case 1: {
                UnlockManager manager = UnlockManager.instance;
                // UnlockManager.instance is late-initialized, so reaching here before it is set
                // throws UninitializedPropertyAccessException rather than a NullPointerException.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

                TipsState tipState = manager.getTipsState();
                // This branch has no quick-tap check, and a null tips state means no restore task
                // is started.
                if (tipState != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseRestoreTask(tipState));
                }
                return;
            }
            case 2: {
                if (!BaseActivity.isQuickTap()) {
                    DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                    // Both cancel branches leave displayMode as UNKNOWN; code 3 differs only in
                    // also setting the static dialogShown flag, which is shared by every
                    // DialogShowCoroutineHost.
                    dialog.displayMode = unknownType;
                    dialog.cancel();
                }
                return;
            }
            case 3: {
                if (!BaseActivity.isQuickTap()) {
                    DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                    dialog.displayMode = unknownType;
                    DialogShowCoroutineHost.dialogShown = true;
                    dialog.cancel();
                }
                return;
            }
            case 4: {
                DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                if (!BaseActivity.isQuickTap()) {
                    // Codes 4 and 5 mark the dialog running and dismiss it with VIP or
                    // SINGLE_UNLOCK as the mode, without starting any flow here.
                    dialog.isRunning = true;
                    dialog.displayMode = UnlockType.VIP;
                    dialog.dismiss();
                }
                return;
            }
            case 5: {
                DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                if (!BaseActivity.isQuickTap()) {
                    dialog.isRunning = true;
                    dialog.displayMode = UnlockType.SINGLE_UNLOCK;
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                if (!BaseActivity.isQuickTap()) {
                    // Codes 6 and 7 clear isRunning and dismiss first, so displayMode is already
                    // VIDEO_LOCK or SHARE_LOCK before their flow is launched.
                    dialog.isRunning = false;
                    dialog.displayMode = UnlockType.VIDEO_LOCK;
                    dialog.dismiss();
                    UnlockManager manager = UnlockManager.instance;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }

                    AppCompatActivity activityRef = dialog.getActivity();
                    int requestCode = dialog.unlockStage;
                    LoadingDialog loadingDialog = (LoadingDialog) dialog.labelLazy.getValue();
                    LogUtils.error("test_", "播放广告");
                    Function0 adShowOperation;
                    // The flag picks between two ShowDialogAction constructors that take the same
                    // five values in different orders.
                    if (FeatureFlags2.isFlagN()) {
                        adShowOperation = new ShowDialogAction(activityRef, loadingDialog, manager, requestCode, dialog);
                    } else {
                        adShowOperation = new ShowDialogAction(manager, requestCode, loadingDialog, dialog, activityRef);
                    }

                    // Run the action directly when the ad could not be launched
                    if (!manager.getRepository().tryLaunch(activityRef, adShowOperation)) {
                        adShowOperation.invoke();
                    }
                }
                return;
            }
            case 7: {
                DialogShowCoroutineHost dialog = (DialogShowCoroutineHost) host;
                if (!BaseActivity.isQuickTap()) {
                    dialog.isRunning = false;
                    dialog.displayMode = UnlockType.SHARE_LOCK;
                    dialog.dismiss();
                    UnlockManager manager = UnlockManager.instance;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }

                    AppCompatActivity activityRef = dialog.getActivity();
                    int requestCode = dialog.unlockStage;
                    LogUtils.error("test_", "分享");
                    // rewardCount and popup are written onto the manager's shared reward state
                    // before that same object is handed to launch, and a later share overwrites
                    // them.
                    manager.getRewardState().rewardCount = requestCode;
                    manager.getRewardState().popup = dialog;
                    manager.getRepository().launch(activityRef, manager.getRewardState());
                }
                return;
            }
            default: {
                if (!BaseActivity.isQuickTap()) {
                    UnlockManager manager = UnlockManager.instance;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }

                    // Unlike codes 6 and 7, this path reads activity and unlockStage straight from
                    // host without a cast and never dismisses the dialog; RewardAdRetry also gets
                    // the controller from stateLazy.
                    AppCompatActivity activityRef = host.activity;
                    int requestCode = host.unlockStage;
                    LoadingDialog loadingDialog = (LoadingDialog) host.labelLazy.getValue();
                    DialogController2 controller = (DialogController2) host.stateLazy.getValue();
                    LogUtils.error("test_", "播放广告");
                    RewardAdRetry retryAction = new RewardAdRetry(requestCode, controller, loadingDialog, manager, activityRef);
                    if (!manager.getRepository().tryLaunch(activityRef, retryAction)) {
                        retryAction.invoke();
                    }
                }
                return;
            }
        }
    }
}
