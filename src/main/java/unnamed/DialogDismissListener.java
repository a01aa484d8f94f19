package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.CompletableDeferred;

/**
 * When the unlock discount dialog is dismissed while it is running (closed, or by the VIP or
 * single-purchase choice), completes its result with true; the ad and share choices clear running
 * and leave it pending for their own result. Kind 2 is the discount dialog's; no other is named.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final CompletableDeferred<Boolean> resultSink;
    public final DialogShowCoroutineHost config;
    public final byte kind;

    public DialogDismissListener(CompletableDeferred<Boolean> resultSink, DialogShowCoroutineHost config, byte kind) {
        this.resultSink = resultSink;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.resultSink.isCompleted() && this.config.isRunning) {
            this.resultSink.complete(Boolean.valueOf(true));
        }
    }
}
