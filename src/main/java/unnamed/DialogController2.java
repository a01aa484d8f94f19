/*
 * Keeps the loading dialog and the reward popup for an unlock flow, and records granted rewards
 * into the UnlockData data map. The popup field is both a dialog and a coroutine host, so closing
 * it means dismissing it and cancelling its pending work. clearDialogs and resetDialogs run the
 * same steps.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import com.ralbenex.commont.unlock.data.UnlockData;

public class DialogController2 {
    public final UnlockData rewardHost;
    public DialogShowCoroutineHost popup;
    public int rewardCount;
    public LoadingDialog dialog;

    public DialogController2(UnlockData rewardHost) {
        rewardHost.getClass();
        this.rewardHost = rewardHost;
        // Stays -1 until a caller sets it; both grant methods pass the current value on unchanged.
        this.rewardCount = -1;
    }

    public void clearDialogs() {
        AppCompatDialog loadingDialog = this.dialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Dismiss comes before cancel, then both fields are nulled, so a second call finds nothing
        // to close.
        AppCompatDialog popupDialog = this.popup;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        DialogShowCoroutineHost popupHost = this.popup;
        if (popupHost != null) {
            popupHost.cancelPending();
        }
        this.popup = null;
        this.dialog = null;
    }

    public void resetDialogs() {
        AppCompatDialog loadingDialog = this.dialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppCompatDialog popupDialog = this.popup;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        DialogShowCoroutineHost popupHost = this.popup;
        if (popupHost != null) {
            popupHost.cancelPending();
        }
        this.popup = null;
        this.dialog = null;
    }

    public void grantVideoReward() {
        int count = this.rewardCount;
        UnlockData host = this.rewardHost;
        host.getClass();
        // Static log level set before the increment: 1 for a video reward, 0 for a share reward.
        EventCategory.logLevel = 1;
        host.getDataMap().incrementVideoReward(count);
    }

    public void grantShareReward() {
        int count = this.rewardCount;
        UnlockData host = this.rewardHost;
        host.getClass();
        EventCategory.logLevel = 0;
        host.getDataMap().incrementShareReward(count);
        // Only the share grant closes the popup; the loading dialog stays open.
        AppCompatDialog popupDialog = this.popup;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }

        DialogShowCoroutineHost popupHost = this.popup;
        if (popupHost != null) {
            popupHost.cancelPending();
        }

        this.popup = null;
    }
}
