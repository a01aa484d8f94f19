/*
 * Screen for entering a new password twice, built on a binding whose inputs, clear icons, back
 * button and submit button are wired in bindView. The fragment listens to focus and text changes
 * on both fields: it shows each clear icon only while its field is focused and non-empty, and
 * hides the error tip when the user edits after certain errors. Reset results arrive through
 * onResetSuccess and onResetFailed, and success stores the user from the route and pops back.
 * errorResId links showError, hideErrorTip and afterTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.account.virtualfragment.ResetPasswordRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.usercenter.databinding.FragmentResetPwdBinding;
import com.zalnero.removal.R;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;

public final class ResetPasswordFragment extends BaseFragment implements PageView, View.OnFocusChangeListener, TextWatcher {
    /**
     * Taken from the route in bindView and saved when the reset succeeds.
     */
    public TelsaTecUserTabelDO userTable;
    /**
     * Resource id of the error now shown, or 0 when none; afterTextChanged compares it to decide
     * whether to hide the tip.
     */
    public int errorResId;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void bindView(ArtistState artistState, VirtualFragmentRoute route) {
        FragmentResetPwdBinding mBinding = (FragmentResetPwdBinding) artistState;
        VirtualFragmentRoute fragmentRoute = route;
        // The route must be a ResetPasswordRoute or the cast fails.
        userTable = ((ResetPasswordRoute) fragmentRoute).getUserTabelDO();
        mBinding.backButton.setOnClickListener(new BackClickListener(this, (byte) 8));

        // The fragment is the focus and text listener for both inputs, so each callback must work
        // out which field fired.
        mBinding.againPwdInput.setOnFocusChangeListener(this);
        mBinding.pwdInput.setOnFocusChangeListener(this);
        mBinding.againPwdInput.addTextChangedListener(this);
        mBinding.pwdInput.addTextChangedListener(this);

        BaseActivityCompanion companion = BaseActivity.companion;
        ViewClickUtils.listen(mBinding.closeAgainPwdIcon, new ClearTextClickListener(mBinding, (byte) 0));
        ViewClickUtils.listen(mBinding.closePwdIcon, new ClearTextClickListener(mBinding, (byte) 1));
        ViewClickUtils.listen(mBinding.registerButton, new ClickActionListener(mBinding, this, (byte) 8));
    }

    public static void updateClearIcon(CustomInputEditText editText, ImageView imageView) {
        // The icon shows only when the field has focus and holds at least one character; an
        // unfocused field always hides it.
        if (editText.isFocused()) {
            Editable editable = editText.getEditableText();
            imageView.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    @Override
    public PaintBackendBase createPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FragmentResetPwdBinding content = (FragmentResetPwdBinding) this.content;
        if (content == null) return;
        // Focus decides which field's icon is refreshed, since typing happens in the focused
        // field.
        if (content.againPwdInput.isFocused()) {
            updateClearIcon(
                    content.againPwdInput,
                    content.closeAgainPwdIcon
            );

            if (errorResId == R.string.err_pwd_empty) {
                hideErrorTip();
            }
        } else {
            updateClearIcon(
                    content.pwdInput,
                    content.closePwdIcon
            );

            if (errorResId == R.string.err_again_pwd_empty) {
                hideErrorTip();
            }
        }
        // A mismatch error is hidden after any edit in either field.
        if (errorResId == R.string.err_pwd_equale) {
            hideErrorTip();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FragmentResetPwdBinding content = (FragmentResetPwdBinding) this.content;
        if (content == null) return;
        // Any view other than the repeat input, including null, refreshes the first password
        // field's icon.
        if (view != null && view.getId() == content.againPwdInput.getId()) {
            updateClearIcon(
                    content.againPwdInput,
                    content.closeAgainPwdIcon
            );
        } else {
            updateClearIcon(
                    content.pwdInput,
                    content.closePwdIcon
            );
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public ViewOwner asListener() {
        return this;
    }

    @Override
    public void onResetSuccess() {
        showToast(R.string.forget_pwd_success);
        UserSession.Companion.getInstance().saveUser(userTable);
        if (fragmentManager != null) {
            // Pops back to route type 7 when a fragment manager is present; otherwise the screen
            // stays.
            fragmentManager.popToRouteType(7);
        }
    }

    @Override
    public void onResetFailed() {
        showToast(R.string.forget_pwd_failed);
    }

    public void hideErrorTip() {
        FragmentResetPwdBinding content = (FragmentResetPwdBinding) this.content;
        if (content == null) return;
        // Clearing errorResId stops later edits from matching an old error; with no binding
        // nothing changes, errorResId included.
        errorResId = 0;
        content.errorText.setVisibility(View.GONE);
    }

    public void showError(int resId) {
        FragmentResetPwdBinding content = (FragmentResetPwdBinding) this.content;
        if (content == null) return;
        TextView textView = content.errorText;
        // Recorded so that a later edit can hide this tip in afterTextChanged.
        errorResId = resId;
        String error = FilterUtils.formatResource(resId, null);
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.format("", error));
    }
}
