/*
 * Shows two switches, HD saving and watermark removal, and stores each change as a Boolean in
 * AppConfig.mmkv. onCreateView sets both switches from AppConfig, and initView attaches the
 * storage listeners and this fragment as their touch listener. onTouch runs before a switch
 * handles a press. When a non-VIP user presses a switch that is off, onTouch blocks the toggle and
 * starts the unlock flow. If the unlock succeeds, it sets the switch to checked, which fires the
 * listener and saves true.
 */
package com.ralbenex.beautycamera

import unnamed.EventTracker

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppConfig
import unnamed.UnlockManager
import unnamed.UserCenter

class ResultSettingFragment : BaseViewDataBindingFragment<FragmentResultSettingBinding>(),
    View.OnTouchListener {
    companion object {
        /**
         * The signature matches CompoundButton.OnCheckedChangeListener, so it can be passed as a
         * function reference. Every state change is written at once under the HD-save key.
         */
        fun onFirstSwitchChanged(button: CompoundButton?, isChecked: Boolean) {

            AppConfig.mmkv.putBoolean("BEAUTY_CAMERA_HD_SAVE", isChecked)
        }

        /**
         * Same as the HD handler, but it writes under the remove-watermark key.
         */
        fun onSecondSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
            AppConfig.mmkv.putBoolean("BEAUTY_CAMERA_REMOVE_WATERMARK", isChecked)
        }

        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        fun newInstance(): ResultSettingFragment {

            val args = Bundle()

            val fragment = ResultSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_result_setting



    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {

        bindBackClick(getBinding().ivBack)

        // setChecked calls also reach these listeners when the state changes, so the programmatic
        // check after unlocking is saved too.
        getBinding().switchHd.setOnCheckedChangeListener(::onFirstSwitchChanged)

        getBinding().switchRemoveWatermark.setOnCheckedChangeListener(::onSecondSwitchChanged)

        // One listener serves both switches, so onTouch tells them apart by view id.
        getBinding().switchHd.setOnTouchListener(this)
        getBinding().switchRemoveWatermark.setOnTouchListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        //恢复数据
        getBinding().switchHd.setChecked(AppConfig.isBeautyCameraHdSave())
        // Restores the saved states so the switches show what was last stored.
        getBinding().switchRemoveWatermark.setChecked(AppConfig.isBeautyCameraRemoveWatermark())


        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // Only the down event is checked. For other events onTouch returns false, so the switch
        // handles them normally.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {

            if (view is SwitchCompat) {

                // Any switch whose id is not switch_hd, here the watermark switch, is tracked as
                // the other switch.
                if (view.id == R.id.switch_hd) {
                    EventTracker.trackHdSwitchTouch()
                } else {
                    EventTracker.trackOtherSwitchTouch()
                }


                // 未解锁时，打开开关前先走解锁流程，解锁成功后再勾选
                if (!view.isChecked && !UserCenter.instance.currentUser().isVip()) {
                    // The coroutine runs in the view lifecycle scope on the main thread, so
                    // setChecked touches the view on the UI thread. The scope ends with the
                    // fragment's view.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (UnlockManager.instance.launchUnlock(requireActivity()) as Boolean) {
                            (view as SwitchCompat).setChecked(true)
                        }

                    }

                    // Consuming the down event stops the switch toggling itself. A non-VIP user
                    // pressing an off switch sees it stay off until launchUnlock returns true.
                    // Turning a switch off, or any press by a VIP user, reaches the final return
                    // false and toggles normally.
                    return true

                }
            }
        }
        return false
    }

}
