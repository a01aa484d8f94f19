/*
 * Hosts the save-button layout through a data-binding fragment base, doing no setup of its own.
 */
package com.ralbenex.exporter.fragment

import android.os.Bundle
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.FragmentSaveBtnBinding

class SaveBtnFragment : BaseViewDataBindingFragment<FragmentSaveBtnBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_save_btn
    }

    /**
     * Empty body, so no listeners or binding values are set here.
     */
    override fun initView(savedInstanceState: Bundle?) {


    }

}
