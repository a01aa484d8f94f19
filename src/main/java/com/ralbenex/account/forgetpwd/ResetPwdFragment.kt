/*
 * Lets a user set a new password for a TelsaTecUserTabelDO passed in through the fragment
 * arguments, then hands that user to ResetPwdPresenter. Focus and text-change callbacks on both
 * password fields show or hide each field's clear button. They also remove the inline error once
 * the user edits the field it concerns. The register button validates the fields, writes the
 * password onto the stored user and calls resetPassword; the presenter answers through
 * onResetSuccess or onResetFailed.
 */
package com.ralbenex.account.forgetpwd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.ralbenex.account.AccountSdk
import com.ralbenex.account.login.LogFragment
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.mvp.BaseMVPFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentResetPwdBinding
import l2.ResetPwdPresenter
import l2.ResetPwdView

class ResetPwdFragment : BaseMVPFragment<FragmentResetPwdBinding, ResetPwdView, ResetPwdPresenter>(),
    ResetPwdView,
    View.OnFocusChangeListener,
    TextWatcher {

    /**
     * Set in initView from the arguments; the button click and onResetSuccess both rely on
     * initView having run with a user present.
     */
    lateinit var userTabelDO: TelsaTecUserTabelDO
    /**
     * String resource id of the error currently shown, or 0 when none; afterTextChanged compares
     * against it so an edit clears only the error it makes stale.
     */
    var errorResId: Int = 0

    override fun getLayoutRes(): Int = R.layout.fragment_reset_pwd

    override fun createPresenter(): ResetPwdPresenter = ResetPwdPresenter()

    override fun getMvpView(): ResetPwdView = this

    private fun showError(@StringRes id: Int) {
        errorResId = id
        val message = StringUtils.getString(id)
        dataBinding.errorText.visibility = View.VISIBLE
        dataBinding.errorText.text = String.format("* %s", message)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a user there is nothing to reset, so the fragment closes and returns before any
        // listener is attached.
        val userBean: TelsaTecUserTabelDO = arguments?.getParcelable("user_bean")
            ?: kotlin.run {
                pop()
                return
            }

        bindBackClick(dataBinding.back)

        this.userTabelDO = userBean
        dataBinding.etPwd.onFocusChangeListener = this
        dataBinding.etAgainPwd.onFocusChangeListener = this
        dataBinding.etPwd.addTextChangedListener(this)
        dataBinding.etAgainPwd.addTextChangedListener(this)

        BaseActivity.setThrottledClickListener(dataBinding.closePwd) {
            dataBinding.etPwd.text = null
        }
        BaseActivity.setThrottledClickListener(dataBinding.closeAgainPwd) {
            dataBinding.etAgainPwd.text = null
        }

        // Checks run in order and stop at the first failure: empty first field, then empty second
        // field, then a mismatch; e.g. "abc" and "abd" show err_pwd_equale and nothing is sent.
        // The password is written onto the shared user object before the call, so onResetSuccess
        // passes the new value to AccountSdk.
        BaseActivity.setThrottledClickListener(dataBinding.btnRegister) {
            // 校验
            val p1 = dataBinding.etPwd.text?.takeIf { it.isNotEmpty() }?.toString() ?: return@setThrottledClickListener showError(
                R.string.err_pwd_empty
            )
            val p2 = dataBinding.etAgainPwd.text?.takeIf { it.isNotEmpty() }?.toString() ?: return@setThrottledClickListener showError(
                R.string.err_again_pwd_empty
            )
            if (p1 != p2) return@setThrottledClickListener showError(R.string.err_pwd_equale)

            this.userTabelDO.password = p1

            presenter?.resetPassword(this.userTabelDO)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A null view or any view other than etPwd falls to the second field's branch.
        if (v != null && v.id == dataBinding.etPwd.id) {
            updateCloseVisibility(dataBinding.etPwd, dataBinding.closePwd)
        } else {
            updateCloseVisibility(dataBinding.etAgainPwd, dataBinding.closeAgainPwd)
        }
    }

    /**
     * The clear button is visible only while its field has focus and holds text; losing focus or
     * emptying the field hides it.
     */
    fun updateCloseVisibility(editText: EditText, closeView: View) {
        if (editText.isFocused) {
            closeView.visibility = if (editText.editableText.isNullOrEmpty()) HIDDEN else View.VISIBLE
        } else  {
            closeView.visibility = HIDDEN
        }
    }

    fun clearError() {
        errorResId = 0
        dataBinding.errorText.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Focus decides which field changed; if neither field is focused, the second field's
        // branch runs.
        if (dataBinding.etPwd.isFocused) {
            updateCloseVisibility(dataBinding.etPwd, dataBinding.closePwd)
            if (errorResId == R.string.err_pwd_empty) clearError()
        } else  {
            updateCloseVisibility(dataBinding.etAgainPwd, dataBinding.closeAgainPwd)
            if (errorResId == R.string.err_again_pwd_empty) clearError()
        }

        // A mismatch involves both fields, so an edit to either one clears it.
        if (errorResId == R.string.err_pwd_equale) clearError()
    }

    override fun onResetSuccess() {
        showToast(R.string.forget_pwd_success)
        AccountSdk.getInstance().updateUser(userTabelDO)
        // If the fragment before this one is a LogFragment, it is closed as well.
        pop()
        (getPreFragment() as? LogFragment)?.pop()
    }

    override fun onResetFailed() {
        showToast(R.string.forget_pwd_failed)
    }

    override fun showMessage(str: String) {
        showTextToast(str)
    }

    override fun showMessageRes(@StringRes strRes: Int) {
        showToast(strRes)
    }

    companion object {
        fun newInstance(userTabelDO: TelsaTecUserTabelDO) : ResetPwdFragment {
            val bundle = Bundle()
            bundle.putParcelable("user_bean", userTabelDO)
            return ResetPwdFragment().apply {
                arguments = bundle
            }
        }
        private const val HIDDEN = View.GONE
    }
}
