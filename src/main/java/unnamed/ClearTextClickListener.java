/*
 * Click listener for the reset-password binding that empties one of its two text inputs, chosen by
 * the mode byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.ralbenex.usercenter.databinding.FragmentResetPwdBinding;

public final class ClearTextClickListener implements View.OnClickListener {
    public final byte mode;

    public final FragmentResetPwdBinding binding;

    public ClearTextClickListener(FragmentResetPwdBinding binding, byte mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        FragmentResetPwdBinding resetPwdBinding = binding;
        // Mode 0 clears againPwdInput. Every other mode value clears pwdInput.
        switch (mode) {
            case 0:
                resetPwdBinding.againPwdInput.setText(null);
                return;
            default:
                resetPwdBinding.pwdInput.setText(null);
        }
    }
}
