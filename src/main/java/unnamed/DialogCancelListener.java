/*
 * Bridges a dialog's cancel callback into the CompletableDeferred shared with the dialog host, so
 * whoever awaits the deferred sees false after a cancel.
 */
package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.CompletableDeferred;

/**
 * 对话框被取消时，若结果尚未完成且宿主仍在运行，则以 false 完成结果。
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final CompletableDeferred<Boolean> resultSink;
    public final DialogShowCoroutineHost config;

    public DialogCancelListener(CompletableDeferred<Boolean> resultSink, DialogShowCoroutineHost config) {
        this.resultSink = resultSink;
        this.config = config;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The completion check keeps an earlier answer from being replaced, and the isRunning
        // check leaves the deferred pending once the host has stopped.
        if (!this.resultSink.isCompleted() && this.config.isRunning) {
            this.resultSink.complete(Boolean.valueOf(false));
        }
    }
}
