package com.ralbenex.beautycamera

import analytics.EventTracker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope

import com.ralbenex.beautycamera.databinding.FragmentResultSettingBinding
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.AppSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import membership.MembershipManager

class ResultSettingFragment : BaseViewDataBindingFragment<FragmentResultSettingBinding>(),
    View.OnTouchListener {
    companion object {
        /**
         * Persists every change, including the setChecked(true) made after a successful unlock.
         */
        fun onFirstSwitchChanged(button: CompoundButton?, isChecked: Boolean) {

            AppSettings.setFirstSwitchOn(isChecked)
        }

        fun onSecondSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
            AppSettings.setSecondSwitchOn(isChecked)
        }

        fun newInstance(): ResultSettingFragment {

            val args = Bundle()

            val fragment = ResultSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_result_setting



    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {

        bindBackClick(dataBinding.ivBack)

        dataBinding.switchFirst.setOnCheckedChangeListener(::onFirstSwitchChanged)

        dataBinding.switchSecond.setOnCheckedChangeListener(::onSecondSwitchChanged)

        dataBinding.switchFirst.setOnTouchListener(this)
        dataBinding.switchSecond.setOnTouchListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saved switch states are re-read from AppSettings each time the view is created, not
        // taken from the fragment's arguments.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        //恢复数据
        dataBinding.switchFirst.setChecked(AppSettings.isFirstSwitchOn())
        dataBinding.switchSecond.setChecked(AppSettings.isSecondSwitchOn())


        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // Only the down event is checked, so tracking and the unlock request happen once per
        // press.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {

            if (view is SwitchCompat) {

                // Any switch without the switch_hd id is tracked as the other switch.
                if (view.id == R.id.switch_hd) {
                    EventTracker.trackHdSwitchTouch()
                } else {
                    EventTracker.trackOtherSwitchTouch()
                }


                // 未解锁时，打开开关前先走解锁流程，解锁成功后再勾选
                if (!view.isChecked && !MembershipManager.getMembership().isActive()) {
                    // Runs in the view lifecycle scope, so the unlock request stops with the view.
                    // The switch is checked only when requestUnlock returns true.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (UnlockHelper.getInstance().requestUnlock(this@ResultSettingFragment)) {
                            (view as SwitchCompat).setChecked(true)
                        }

                    }

                    // Consuming the down event stops the switch from toggling itself. Turning a
                    // switch off, or any touch by an active member, is never blocked.
                    return true

                }
            }
        }
        // Returning false lets the switch handle the touch normally.
        return false
    }

}
