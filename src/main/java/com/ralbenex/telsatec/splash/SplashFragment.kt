/*
 * Shows the splash guide: a ViewPager2 filled by SplashAdapter.createDefault, a circle-dot
 * indicator, a skip button and a continue button. onCreateView inflates the binding, which
 * onLazyInitView then needs in order to wire the adapter, the indicator, the page callback and the
 * throttled click listeners. The page callback shows the continue label on every page except the
 * last. The main button moves forward one page until the last page; there, like skip, it asks the
 * hosting SplashActivity to go home.
 */
package com.ralbenex.telsatec.splash

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.SplashActivity
import com.ralbenex.telsatec.databinding.FragmentSplashGuideBinding
import circleindicator.CircleIndicatorNavigator
import me.yokeyword.fragmentation.SupportFragment
import indicatorbinder.MagicIndicatorBinder

class SplashFragment : SupportFragment() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSplashGuideBinding

    companion object {

        fun newInstance(): SplashFragment {
            val args = Bundle()
            val fragment = SplashFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun onSkipClick(view: View) {
        finishSplash()
    }

    private fun onExperienceNowClick(view: View) {
        if (binding.viewPager.isLastSelected()) {
            finishSplash()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
    }

    /**
     * False when no adapter is set. With an empty adapter, itemCount - 1 is -1, so it is never
     * true. With three pages, it is true only at currentItem 2.
     */
    fun ViewPager2.isLastSelected(): Boolean {
        val adapter = adapter ?: return false
        return currentItem == adapter.itemCount - 1
    }

    /**
     * The safe cast means nothing happens if the host is not a SplashActivity.
     */
    private fun finishSplash() {
        (_mActivity as? SplashActivity)?.jumpToHome()
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        val splashAdapter = SplashAdapter.createDefault()

        val lineIndicator = binding.miSplashIndicator
        val circleIndicator = CircleIndicatorNavigator(requireContext()).apply {
            // The dot count comes from the adapter, so it matches the three default pages.
            setCircleCount(splashAdapter.itemCount)
            setCircleColor(Color.parseColor("#FF58A2F9"))
            setCircleSpacing(DimenUtils.dp2px(_mActivity, 10f))
            setCircleDefaultColor(Color.parseColor("#FFD8D8D8"))
            setStrokeWidth(0)
        }
        lineIndicator.navigator = circleIndicator

        binding.viewPager.adapter = splashAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With no adapter, the right side is -1, so every position gets the continue
                // label. With three pages, only position 2 shows experience_now.
                if (position != (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
                    binding.experienceNow.setText(R.string.label_continue)
                } else {
                    binding.experienceNow.setText(R.string.experience_now)
                }
            }
        })

        // Inside run, BaseActivity's companion is the receiver, and setThrottledClickListener is
        // resolved against it.
        BaseActivity.run {
            binding.skip.setThrottledClickListener {
                onSkipClick(it)
            }

            binding.experienceNow.setThrottledClickListener {
                onExperienceNowClick(it)
            }
        }

        MagicIndicatorBinder.bind(binding.miSplashIndicator, binding.viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash_guide,
            container,
            false
        )
        return binding.root
    }
}
