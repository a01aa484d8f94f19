package unnamed;

import android.content.DialogInterface;

/**
 * 对话框被取消时，若结果尚未完成且宿主仍在运行，则以 false 完成结果。
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final PendingResult resultSink;
    public final DialogShowCoroutineHost config;

    public DialogCancelListener(PendingResult resultSink, DialogShowCoroutineHost config) {
        this.resultSink = resultSink;
        this.config = config;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (!this.resultSink.isDone() && this.config.isRunning) {
            this.resultSink.resume(Boolean.valueOf(false));
        }
    }
}
