/*
 * Shows a customer-service screen whose back control is bound to ivBack and whose tv4 view copies
 * a fixed support address to the clipboard. Clicking tv4 also makes it selectable and confirms the
 * copy with a toast.
 */
package com.ralbenex.account.customerservice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment : BaseViewDataBindingFragment<FragmentCustomerServiceBinding>() {

    companion object {
        /**
         * The bundle is empty but still assigned, so the fragment's arguments are never null.
         */
        fun newInstance(): CustomerServiceFragment {
            val args = Bundle()
            val fragment = CustomerServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_customer_service

    override fun initView(savedInstanceState: Bundle?) {
        bindBackClick(binding.ivBack)
        // Making the view selectable on click lets the user also copy the text by hand after the
        // automatic copy.
        BaseActivity.setThrottledClickListener(binding.tv4) {
            (it as? TextView)?.setTextIsSelectable(true)
            copyEmail()
        }
    }

    fun copyEmail() {
        // activity?.run skips the whole copy when the fragment has no host activity, because the
        // clipboard service comes from it.
        activity?.run {
            // The ClipData label only describes the clip; the text actually copied is the address
            // on the next line.
            val label = "Label"
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText(label, "help@mail.example")
            cm.setPrimaryClip(clipData)
            showToastRes(R.string.label_clip_email)
        }
    }
}
