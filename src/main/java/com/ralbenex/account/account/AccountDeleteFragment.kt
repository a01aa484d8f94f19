/*
 * Shows the account-deletion confirmation screen. Back and cancel go back, and close finishes the
 * host activity. Confirm stays disabled until the checkbox is ticked, then opens
 * VerifyPasswordFragment. After inflation, AccountFragment.replaceAppName rewrites the app name in
 * the direct TextView children of contentLayout.
 */
package com.ralbenex.account.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.TouchAreaHelper
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentAccountDeleteBinding

class AccountDeleteFragment : BaseViewDataBindingFragment<FragmentAccountDeleteBinding>() {

    companion object {

        fun newInstance(): AccountDeleteFragment {
            val args = Bundle()

            val fragment = AccountDeleteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_account_delete
    }

    override fun initView(savedInstanceState: Bundle?) {

        bindBackClick(dataBinding.back)
        bindBackClick(dataBinding.btnCancel)

        // Falls back to the layout text if formatting fails
        val text = dataBinding.tvTitle.text
        // The layout's title text becomes the bracketed part, so the result reads as the
        // vip_fun_title_4 string followed by the original title in parentheses.
        dataBinding.tvTitle.text = runCatching {
            String.format("%s (%s)", getString(R.string.vip_fun_title_4), text)
        }.getOrDefault(dataBinding.tvTitle.text)

        // Enlarges the checkbox's touch area by 10dp, converted to pixels, so the small box is
        // easier to hit.
        TouchAreaHelper.expand(dataBinding.checkBox, DimenUtils.dpToPx(10))

        "10".toIntOrNull()?.let {

        }

        // Confirm starts disabled. The listener below then keeps alpha and enabled state paired,
        // at 1 when checked and 0.5 when unchecked.
        dataBinding.btnConfirm.isEnabled = false
        dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.btnConfirm.alpha = 1f
                dataBinding.btnConfirm.isEnabled = true
            } else {
                dataBinding.btnConfirm.alpha = .5f
                dataBinding.btnConfirm.isEnabled = false
            }
        }

        BaseActivity.setThrottledClickListener(dataBinding.close) {
            mActivity.finish()
        }

        BaseActivity.setThrottledClickListener(dataBinding.btnConfirm) {
            startFragment(VerifyPasswordFragment.newInstance())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vv = super.onCreateView(inflater, container, savedInstanceState)
        // The rename runs only when super returned a view, because dataBinding.contentLayout is
        // read here and the layout must already be inflated.
        vv?.let {
            AccountFragment.replaceAppName(dataBinding.contentLayout)
        }
        return vv
    }

}
