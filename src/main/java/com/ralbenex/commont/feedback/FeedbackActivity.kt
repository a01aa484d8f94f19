/*
 * Hosts the feedback and report screen. The activity inflates a generic container layout and, once
 * its binding exists, places a feedback fragment in it. It passes the fragment whether report mode
 * is on and a request for status bar padding.
 */
package com.ralbenex.commont.feedback

import android.os.Bundle
import android.view.LayoutInflater

import com.ralbenex.commont.base.activity.BaseViewDataBindingActivity
import com.ralbenex.commont.databinding.ActivityContainerBinding
import com.zalnero.removal.R

import unnamed.FeedbackFragment

class FeedbackActivity : BaseViewDataBindingActivity<ActivityContainerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }


    override fun createView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ActivityContainerBinding? {
        // If the base class returns no binding, no fragment is added.
        return super.createView(inflater, savedInstanceState)?.apply {
            // On recreation the saved state wins, with the launch intent extra as its fallback, so
            // report mode survives a restart. With no value in either place it is false.
            val hasFlag = if (savedInstanceState != null) {
                savedInstanceState.getBoolean("report", intent.getBooleanExtra("report", false))
            } else {
                intent.getBooleanExtra("report", false)
            }
            replaceFragment(container.id, FeedbackFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("report", hasFlag)
                    //添加状态栏padding
                    putBoolean("statusBarsPadding", true)
                }
            })
        }
    }

    override fun getPageTitle(): String? {
        return "反馈举报功能"
    }

    companion object {
        const val NO_FLAG = 0
    }
}
