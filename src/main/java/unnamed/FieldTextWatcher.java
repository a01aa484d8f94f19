/*
 * Reacts to text edits in three forms, with the byte type choosing both the form and the target
 * type. Type 0 updates an add-album dialog, type 1 gates a lock-album dialog button on input
 * length, and any other type updates a verify-password fragment. Only afterTextChanged does any
 * work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralbenex.album.databinding.DialogAddAlbumsBinding;
import com.ralbenex.album.databinding.DialogLockAlbumsBinding;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * 0 means target is a LoadController, 1 a LockAlbumDialog, and any other value a
     * FragmentVerifyPasswordBinding; a mismatched target makes the cast in afterTextChanged throw.
     */
    public final byte type;
    public final Object target;

    public FieldTextWatcher(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    private final void addAlbumBeforeChange(int i, int i2, int i3, CharSequence charSequence) {}

    private final void addAlbumOnChange(int i, int i2, int i3, CharSequence charSequence) {}

    private final void lockAlbumBeforeChange(int i, int i2, int i3, CharSequence charSequence) {}

    private final void lockAlbumOnChange(int i, int i2, int i3, CharSequence charSequence) {}

    private final void verifyPasswordBeforeChange(int i, int i2, int i3, CharSequence charSequence) {}

    private final void verifyPasswordOnChange(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                LoadController loadController = (LoadController) obj;
                String obj2 = editable == null ? null : editable.toString();
                // Null or blank text, such as three spaces, hides content and dims error to half
                // alpha.
                if (obj2 == null || Strings.isBlank(obj2)) {
                    View e2 = ((DialogAddAlbumsBinding) loadController.getBinding()).content;
                    // 8 is View.GONE.
                    e2.setVisibility(8);
                    ((DialogAddAlbumsBinding) loadController.getBinding()).error.setAlpha(0.5f);
                } else {
                    ((DialogAddAlbumsBinding) loadController.getBinding()).error.setAlpha(1.0f);
                    View h = ((DialogAddAlbumsBinding) loadController.getBinding()).content;
                    // Content is hidden when nameValidator returns true for the text and shown
                    // when it returns false.
                    h.setVisibility(((Boolean) ((Function1) loadController.nameValidator).invoke(obj2)).booleanValue() ? 8 : 0);
                }
                return;
            }
            case 1: {
                BaseDialog baseDialog = (LockAlbumDialog) obj;
                String obj3 = editable == null ? null : editable.toString();
                // Fewer than six characters disables the cancel view, so "12345" disables it and
                // "123456" enables it; the isEnabled checks skip redundant alpha and enabled
                // updates.
                if (obj3 == null || obj3.length() < 6) {
                    View view = ((DialogLockAlbumsBinding) baseDialog.getBinding()).cancel;
                    if (view.isEnabled()) {
                        view.setAlpha(0.5f);
                        view.setEnabled(false);
                        return;
                    }
                    return;
                }
                View view2 = ((DialogLockAlbumsBinding) baseDialog.getBinding()).cancel;
                if (!view2.isEnabled()) {
                    view2.setAlpha(1.0f);
                    view2.setEnabled(true);
                    return;
                }
                return;
            }
            default: {
                FragmentVerifyPasswordBinding fragmentVerifyPasswordBinding = (FragmentVerifyPasswordBinding) obj;
                TextInputLayout textInputLayout = fragmentVerifyPasswordBinding.inputLayout;
                View view3 = fragmentVerifyPasswordBinding.tipText;
                // Any non-empty input enables tipText at full alpha, while null or empty input
                // dims and disables it.
                if (editable == null || editable.length() == 0) {
                    view3.setAlpha(0.5f);
                    view3.setEnabled(false);
                } else {
                    view3.setAlpha(1.0f);
                    view3.setEnabled(true);
                }
                CharSequence error = textInputLayout.getError();
                // A shown error is cleared on the first edit after it appears; an empty or absent
                // error is left untouched.
                if (error != null && error.length() != 0) {
                    textInputLayout.setError((CharSequence) null);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No type handles this callback, so the switch has no cases.
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
        }
    }
}
