/*
 * Asks the user to retype their password before their stored account record is deleted. Confirm is
 * enabled only while the field has text. Pressing it shows loading and calls
 * DeleteAccountPresenter with the current user id. Results come back through
 * PasswordVerifyCallback. A matching password deletes the record from UserRecordDatabase on an IO
 * coroutine, then on the main thread reports an event, signs out and shows the success layout.
 * Mismatches and failures hide loading and go through notifyVerifyError.
 */
package com.ralbenex.account.account

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.account.nosql.UserRecordDatabase
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.event.jump.UserEvent
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import verify.PasswordVerifyListener
import verify.DeleteAccountPresenter
import analytics.Analytics
import settings.AppSettings

class VerifyPasswordFragment : BaseViewDataBindingFragment<FragmentVerifyPasswordBinding>() {

    override fun getLayoutRes() = R.layout.fragment_verify_password

    override fun initView(savedInstanceState: Bundle?) {
        bindBackClick(dataBinding.back)
        BaseActivity.setThrottledClickListener(dataBinding.close) {
            hostActivity.finish()
        }
        BaseActivity.setThrottledClickListener(dataBinding.backMain) {
            hostActivity.finish()
        }
        // Confirm starts disabled, so an empty field can never start the presenter call.
        dataBinding.btnConfirm.isEnabled = false
        dataBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            // Runs after every edit. An empty field dims confirm to half opacity and disables it.
            // Any shown error is cleared, so a stale message disappears once the user types again.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    dataBinding.btnConfirm.alpha = 0.5f
                    dataBinding.btnConfirm.isEnabled = false
                } else {
                    dataBinding.btnConfirm.alpha = 1f
                    dataBinding.btnConfirm.isEnabled = true
                }
                val error = dataBinding.inputLayout.error
                if (!error.isNullOrEmpty()) {
                    dataBinding.inputLayout.error = null
                }
            }
        })
        // Setting a listener makes the layout clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        dataBinding.deleteSuccessLayout.setOnClickListener {
        }
        BaseActivity.setThrottledClickListener(dataBinding.btnConfirm) {
            // Loading is hidden again in onSyncFailed, onDeleteFailed and every branch of
            // onUserLoaded.
            showLoading()
            DeleteAccountPresenter().deleteAccount(
                AppSettings.settings.getInstance().getUserId(),
                PasswordVerifyCallback(this)
            )
        }
    }

    /**
     * Each handler that touches the UI first checks bindingOrNull and returns when the fragment's
     * binding is gone.
     */
    class PasswordVerifyCallback(private val fragment: VerifyPasswordFragment) :
        PasswordVerifyListener {

        override fun onDeleteSuccess() {}

        override fun onLoadFailed(message: String?) {

        }

        override fun onSyncFailed() {
            if (fragment.bindingOrNull == null) return
            fragment.hideLoading()
            fragment.notifyVerifyError(networkError = true)
        }

        override fun onDeleteFailed() {
            if (fragment.bindingOrNull == null) return
            fragment.hideLoading()
            fragment.notifyVerifyError(networkError = true)
        }

        /**
         * The current field text is read here, so edits made while loading count.
         */
        override fun onUserLoaded(userTabelDO: TelsaTecUserTabelDO) {
            if (fragment.bindingOrNull == null) return
            val editableText = fragment.dataBinding.inputEditText.editableText
            val input = editableText?.toString()
            // The stored record is removed only when the typed password matches it
            if (input == userTabelDO.password) {


                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

                    // Any exception from delete becomes a failed Result instead of ending the
                    // coroutine.
                    val runCatching = runCatching {
                        UserRecordDatabase.get(fragment.hostActivity)
                            .delete(userTabelDO)
                    }

                    // If the view was destroyed during the delete, this throws
                    // CancellationException. The main-thread block that uses dataBinding then
                    // never runs.
                    ensureActive()

                    withContext(Dispatchers.Main) {
                        if (runCatching.isSuccess) {
                            LogUtils.log("test_", userTabelDO.mail)
                            Analytics.report(
                                UserEvent(
                                    1006,
                                    userTabelDO.mail ?: ""
                                )
                            )
                            // Sign-out happens only after the record is gone. INVISIBLE keeps
                            // back's space in the layout while hiding it.
                            AppSettings.settings.getInstance().signOut()
                            fragment.dataBinding.back.visibility = View.INVISIBLE
                            fragment.dataBinding.deleteSuccessLayout.visibility = View.VISIBLE
                        } else {
                            // A failed delete is shown as a network error, which keeps the typed
                            // text.
                            fragment.notifyVerifyError(networkError = true)
                        }
                        fragment.hideLoading()
                    }
                }
            } else {
                fragment.hideLoading()
                // A mismatch clears the field rather than showing the network toast.
                fragment.notifyVerifyError(networkError = false)
            }
        }

        override fun onUserDataChanged(userTabelDO: TelsaTecUserTabelDO) {}
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            // Once super has returned a view, dataBinding is set up, so the app name can be
            // replaced.
            AccountFragment.replaceAppName(dataBinding.appNameText)
        }
        return view
    }

    /**
     * The error text is always colored red and always shows the password_error string prefixed
     * with "* ". For a network error it also shows a toast and keeps the input; otherwise it
     * clears the field.
     */
    private fun notifyVerifyError(
        networkError: Boolean = false
    ) {
        dataBinding.inputLayout.setErrorTextColor(
            ColorStateList.valueOf(
                Color.parseColor(
                    "#FFC84545"
                )
            )
        )
        if (networkError) {
            showToast(R.string.err_wait_network)
        } else {
            // Clearing the text fires afterTextChanged, which disables confirm and clears the
            // error. That is why the error is set after this line.
            dataBinding.inputLayout.editText?.setText(null)
        }
        dataBinding.inputLayout.error = "* %s".format(StringUtils.getString(R.string.password_error))
    }

    companion object {
        /**
         * The fragment is given an empty argument Bundle.
         */
        fun newInstance(): VerifyPasswordFragment {
            val args = Bundle()
            val fragment = VerifyPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
