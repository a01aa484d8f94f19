/*
 * Click handler for the AI enter dialog fragment, with behavior picked by the kind byte. Kind 0
 * finds a MainFragment among the parent fragment manager's fragments and stores it in the dialog
 * fragment's binding field. It then runs that fragment's launchCallback if one is set. After the
 * switch, every kind dismisses the dialog fragment with dismissWithState(false, false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog;

public final class DialogClickListener
   implements View.OnClickListener {
    public final byte kind;
 public final AiEnterDialogFragment fragment;

   public DialogClickListener(AiEnterDialogFragment fragment, byte _kind) {

      this.fragment = fragment;
        this.kind = _kind;
    }

 @Override
 public final void onClick(View v) {
        AiEnterDialogFragment dialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The lookup runs only while binding is null, so later clicks reuse the found
                // fragment. If several MainFragments are present, the loop keeps the last one.
                if (dialogFragment.binding == null) {
                    FragmentManager parentFragmentManager = dialogFragment.getParentFragmentManager();
                    List<Fragment> fragments2 = parentFragmentManager.c.f();
                    fragments2.getClass();
                    for (Fragment fragment : fragments2) {
                        if (fragment instanceof MainFragment) {
                            dialogFragment.binding = (MainFragment) fragment;
                        }
                    }
                }
                MainFragment it = dialogFragment.binding;
                if (it != null) {
                    Function0 function0 = it.launchCallback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                Dialog dialog = dialogFragment.dialog;
                ColorPickerDialog colorPickerDialog = dialog instanceof ColorPickerDialog ? (ColorPickerDialog) dialog : null;
                Boolean valueOf = colorPickerDialog != null ? Boolean.valueOf(colorPickerDialog.getSettings().isDirty) : null;
                 break;
            default:
                Dialog dialog2 = dialogFragment.dialog;
                ColorPickerDialog colorPickerDialog2 = dialog2 instanceof ColorPickerDialog ? (ColorPickerDialog) dialog2 : null;
                Boolean valueOf2 = colorPickerDialog2 != null ? Boolean.valueOf(colorPickerDialog2.getSettings().isDirty) : null;
                break;
        }
        // Both kinds reach this point, so the dialog closes even when no MainFragment or launch
        // callback was found.
        dialogFragment.dismissWithState(false, false);
    }
}
