/*
 * DialogFragment that returns a preset dialog if one is set, or else an empty AlertDialog built on
 * first use, and passes cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHostFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public DialogHostFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A preset dialog is returned as is, and the shows-dialog setting is left untouched.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // The fallback path turns showsDialog off, then builds the AlertDialog once from the host
        // activity and reuses it on later calls.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            in3.h(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    public DialogHostFragment(int ignored) {}
}
