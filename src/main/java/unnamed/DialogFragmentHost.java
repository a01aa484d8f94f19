/*
 * A DialogFragment that shows a caller-supplied Dialog when one is set. Otherwise it creates an
 * empty AlertDialog once, caches it and reuses it. Cancel events are forwarded to an optional
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentHost extends DialogFragment {

  public AlertDialog alertDialog;

  public Dialog dialog;

  /**
   * Optional. When it is null, onCancel does nothing.
   */
  public DialogInterface.OnCancelListener cancelListener;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = this.dialog;
    if (dialog != null) {
      return dialog;
    }
    // Reached only when no dialog was supplied. On this path the fragment stops showing its dialog
    // itself, and the AlertDialog below is built on the first call and returned again on later
    // calls.
    setShowsDialog(false);
    AlertDialog alertDialog = this.alertDialog;
    if (alertDialog == null) {
      Context context = getContext();
      // Throws if the fragment has no context, for example when it is not attached.
      Intrinsics.checkNotNull(context);
      alertDialog = new AlertDialog.Builder(context).create();
      this.alertDialog = alertDialog;
    }
    return alertDialog;
  }
}
