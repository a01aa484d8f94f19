/*
 * Shows a static subscription description from its layout and passes the layout's back control to
 * bindBackClick. newInstance gives the fragment an empty argument bundle, so it expects no
 * arguments.
 */
package com.ralbenex.account.subscribe

import android.os.Bundle
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.SubDescriptionBinding

class SubDescriptionFragment : BaseViewDataBindingFragment<SubDescriptionBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.sub_description
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindBackClick(dataBinding.subInstructionBack)
    }
    


    companion object {

        @JvmStatic
        fun newInstance(): SubDescriptionFragment {
            val arguments = Bundle()
            val fragment = SubDescriptionFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
