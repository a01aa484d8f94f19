/*
 * Posts layout-dependent work for a ColorPickerDialogFragment, chosen by a kind byte. Kind 0
 * passes the color panel's measured height and false to the dialog's BottomSheetBehavior through
 * K. Every other kind renders the spectrum bitmap at the spectrum area's current width and height.
 * Both read measured view sizes, which are zero until the views have been laid out.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import android.app.Dialog;

import com.ralbenex.commont.databinding.DialogColorPickerBinding;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog;

public final class DialogLayoutTask implements Runnable {
    public final byte $kind;
    public final ColorPickerDialogFragment fragment;

    public DialogLayoutTask(ColorPickerDialogFragment colorPickerDialogFragment, byte b) {
        this.$kind = b;
        this.fragment = colorPickerDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ColorPickerDialogFragment dialogFragment = this.fragment;
        switch (this.$kind) {
            case 0:
                Dialog dialog = dialogFragment.dialog;
                // If the dialog is absent or not a ColorPickerDialog, or it has no behavior, kind
                // 0 does nothing.
                ColorPickerDialog colorPickerDialog = dialog instanceof ColorPickerDialog ? (ColorPickerDialog) dialog : null;
                if (colorPickerDialog != null) {
                    BottomSheetBehavior behavior = colorPickerDialog.getBehavior();
                    if (behavior != null) {
                        ColorPickerBinding colorPickerBinding = dialogFragment.binding;
                        // An unset binding fails through Preconditions. The throw null after it
                        // only runs if that call returns, and then throws a NullPointerException.
                        if (colorPickerBinding == null) {
                            Preconditions.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        behavior.K(colorPickerBinding.colorPanelContainer.getHeight(), false);
                        break;
                    }
                }
                break;
            default:
                DialogColorPickerBinding colorPickerBinding2 = dialogFragment.binding;
                if (colorPickerBinding2 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpectrumView spectrumView = colorPickerBinding2.spectrumView;
                int width = colorPickerBinding2.spectrumArea.getWidth();
                // The binding is read and checked again before the height is taken; each read
                // fails the same way when unset.
                DialogColorPickerBinding colorPickerBinding3 = dialogFragment.binding;
                if (colorPickerBinding3 != null) {
                    // The rendering work is tied to the fragment's lifecycle coroutine scope, so
                    // it is cancelled once that lifecycle is destroyed.
                    spectrumView.renderBitmap(width, colorPickerBinding3.spectrumArea.getHeight(), LifecycleKt.getCoroutineScope(dialogFragment.getLifecycle()));
                    break;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
