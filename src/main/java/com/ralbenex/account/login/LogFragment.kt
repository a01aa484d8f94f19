/*
 * Shows the email and password login screen and routes its actions to LoginPresenter. Login and
 * forgot-password taps validate the inputs before calling the presenter, and results come back
 * through the LoginView callbacks. A found user opens ForgetPwdFragment, and a successful login
 * closes this fragment. Failures hide the loading state and show a toast. The toCloud argument,
 * set by newInstance, decides whether a successful login flags the host activity.
 */
package com.ralbenex.account.login

import android.os.Bundle
import android.view.View
import com.ralbenex.account.UserCenterActivity
import com.ralbenex.account.forgetpwd.ForgetPwdFragment
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.account.register.RegisterFragment
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.mvp.BaseMVPFragment
import com.ralbenex.commont.utils.InputValidator
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentLoginBinding
import m2.LoginPresenter
import m2.LoginView

class LogFragment : BaseMVPFragment<FragmentLoginBinding, LoginView, LoginPresenter>(),
    LoginView {

    override fun getLayoutRes(): Int = R.layout.fragment_login

    override fun createPresenter(): LoginPresenter = LoginPresenter()

    override fun getMvpView(): LoginView = this

    override fun initView(savedInstanceState: Bundle?) {
        // Taps on the container background dismiss the keyboard.
        dataBinding.container.setOnClickListener {
            hideSoftInput()
        }
        dataBinding.back.setOnClickListener {
            pop()
        }
        dataBinding.btnLogin.setOnClickListener(this::onLoginClick)
        dataBinding.tvForgetPwd.setOnClickListener(this::onForgetPwdClick)
        dataBinding.tvRegister.setOnClickListener {
            // Ignore repeated taps
            if (BaseActivity.isFastClick()) return@setOnClickListener
            start(RegisterFragment.newInstance())
        }
    }

    fun onLoginClick(v: View) {
        if (!NetworkUtils.isConnected()) return showToast(R.string.err_no_network)
        // Each InputValidator call that returns true stops the && chain, so only the first failing
        // check shows its error and login is skipped; the format check runs only after the empty
        // check returned false.
        if (
            !InputValidator.showErrorIfEmpty(dataBinding.emailLayout, getString(R.string.err_email_empty))
            && !InputValidator.showErrorIfInvalidEmail(dataBinding.emailLayout, getString(R.string.err_email_format))
            && !InputValidator.showErrorIfEmpty(dataBinding.pwdLayout, getString(R.string.err_pwd_empty))
        ) {
            presenter?.login(dataBinding.etEmail.text.toString(), dataBinding.etPwd.text.toString())
        }
    }

    fun onForgetPwdClick(v: View) {
        // Only the email is needed to look up the user, so the password field is not checked here.
        if (
            !InputValidator.showErrorIfEmpty(dataBinding.emailLayout, getString(R.string.err_email_empty))
            && !InputValidator.showErrorIfInvalidEmail(dataBinding.emailLayout, getString(R.string.err_email_format))
        ) {
            showLoading()
            showToast(R.string.finding)
            presenter?.findUserByEmail(dataBinding.etEmail.text.toString())
            hideSoftInput()
        }
    }

    override fun onFindUserSuccess(userTabelDO: TelsaTecUserTabelDO) {
        start(ForgetPwdFragment.newInstance(userTabelDO))
    }

    override fun onLoginSuccess() {
        // A missing argument bundle counts as false, e.g. for a LogFragment created without
        // newInstance.
        val isToCloud = arguments?.getBoolean("toCloud") ?: false
        if (isToCloud) {
            (mActivity as UserCenterActivity).setToCloud(true)
        }

        showToast(R.string.login_success)
        hideLoading()
        pop()
    }

    /**
     * Ends any loading state, such as the one started in onForgetPwdClick, before showing the
     * given message resource.
     */
    override fun onRequestFailed(resId: Int) {
        hideLoading()
        showToast(resId)
    }

    override fun showMessage(str: String) {
        showTextToast(str)
    }

    override fun showMessageRes(stringRes: Int) {
        showToast(stringRes)
    }

    companion object {
        /**
         * isToCloud defaults to false, so callers that omit it get a login that does not flag the
         * host activity.
         */
        fun newInstance(isToCloud: Boolean = false): LogFragment {
            val args = Bundle()
            args.putBoolean("toCloud", isToCloud)
            val fragment = LogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
