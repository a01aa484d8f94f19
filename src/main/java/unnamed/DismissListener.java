/*
 * Resumes a suspended coroutine when a dialog is dismissed. The kind byte chooses between a
 * presenter's dialog, resumed with Unit, and an InputDialog, resumed with its result.
 */
package unnamed;

import kotlin.Unit;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Object owner;
    public final Object continuation;

    public DismissListener(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.owner = obj;
        this.continuation = obj2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            // Kind 0 also drops the dialog's cancel listener before resuming.
            case 0:
                ((Dialog) ((SuperDialogPresenter) this.owner).dialog).setOnCancelListener(null);
                ((SuspendContinuation) this.continuation).resumeWith(Unit.INSTANCE);
                break;
            default:
                InputDialog inputDialog = (InputDialog) this.owner;
                // Clearing its own listener first means a later dismissal cannot resume the
                // continuation again.
                inputDialog.setOnDismissListener(null);
                ((CancellableContinuation3) this.continuation).resumeWith(inputDialog.result);
                break;
        }
    }
}
