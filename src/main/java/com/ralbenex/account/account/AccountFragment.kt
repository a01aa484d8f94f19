/*
 * Shows the current user's account screen with their email, a back button and a delete-account
 * entry that opens AccountDeleteFragment. Long-pressing the email copies it to the clipboard and
 * shows a toast. The companion's replaceAppName is shared with AccountDeleteFragment, which
 * applies it to its own layout after inflation.
 */
package com.ralbenex.account.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralbenex.codeutils.SliderState
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.FragmentAccountBinding
import settings.AppSettings

class AccountFragment : BaseViewDataBindingFragment<FragmentAccountBinding>() {

    companion object {

        fun newInstance(): AccountFragment {
            val args = Bundle()

            val fragment = AccountFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Replaces onlName, ignoring case, with the name from SliderState. A blank name changes
         * nothing. In a ViewGroup only direct TextView children are changed, not nested ones. With
         * the name "Foo", "About telsatec" becomes "About Foo".
         */
        fun replaceAppName(view: View?, onlName: String = "TelsaTec") {
            if (view is ViewGroup) {
                val v = SliderState.getAppName()
                if (v.isBlank()) {
                    return
                }
                val viewGroup = view
                for (i in 0 until viewGroup.childCount) {
                    val childView = viewGroup.getChildAt(i)
                    if (childView is TextView) {
                        val child = childView
                        // With ignoreCase set to true, every case variant of onlName is replaced.
                        // A TextView whose text is null keeps null.
                        child.text = child.text?.toString()?.replace(onlName, v, true)
                    }
                }
            } else if (view is TextView) {
                val v = SliderState.getAppName()
                if (v.isBlank()) {
                    return
                }
                val textView = view
                textView.text = textView.text?.toString()?.replace(onlName, v, true)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_account
    }

    /**
     * Does nothing if the fragment has no activity or the view is not a TextView. Empty text
     * copies nothing and shows no toast.
     */
    fun copyEmail(view: View) {
        val context = activity ?: return

        val textView = view as? TextView ?: return
        val txt = textView.text

        if (txt.isNotEmpty()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Label" is only the clip's description. The clip content is the TextView's current
            // text.
            val clip = ClipData.newPlainText("Label", txt)
            clipboard.setPrimaryClip(clip)

            showToast(R.string.label_clip_email)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The email is read once when the view is set up, so later changes to the current user are
        // not shown until the view is rebuilt.
        dataBinding.tvEmail.text = AppSettings.currentUser().email()

        bindBackClick(dataBinding.back)
        dataBinding.tvEmail.setOnLongClickListener {
            // Returning true marks the long press as handled.
            copyEmail(it)
            true
        }

        // Leads to the confirmation screen, which in turn requires password verification before
        // deletion proceeds.
        BaseActivity.setThrottledClickListener(dataBinding.deleteAccount) {
            startFragment(AccountDeleteFragment.newInstance())
        }

    }

}
