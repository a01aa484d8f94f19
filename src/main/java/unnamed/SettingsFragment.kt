/*
 * Settings screen with HD-save and watermark-removal switches. onCreateView loads both switch
 * states from BeanStorage, and initView attaches check listeners and this fragment as their touch
 * listener. On touch-down each switch sends an analytics event, and if a switch that is currently
 * off is pressed by a non-VIP user, the VIP payment page opens and the touch is consumed so the
 * switch does not toggle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.ralbenex.beautycamera.databinding.FragmentResultSettingBinding
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : ViewBindingFragment<FragmentResultSettingBinding>(), View.OnTouchListener {
    private fun initListener() {
        setupClick(binding.ivBack)
        binding.switchHd.setOnCheckedChangeListener(SwitchCheckedListener(1))
        binding.switchRemoveWatermark.setOnCheckedChangeListener(SwitchCheckedListener(2))
        binding.switchHd.setOnTouchListener(this)
        binding.switchRemoveWatermark.setOnTouchListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_result_setting
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Switch states are reloaded from storage each time the view is created.
        binding.switchHd.isChecked = BeanStorage.instance.isBeautyCameraHdSave
        binding.switchRemoveWatermark.isChecked =
            BeanStorage.instance.isBeautyCameraRemoveWatermark
        return rootView
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined; every other action returns false and reaches the switch
        // normally.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            if (v is SwitchCompat) {
                if (v.id == R.id.switch_hd) {
                    EventCategory.BEAUTY_CAMERA.track("保存/设置类", "设置", SwitchFunction5(24))
                } else {
                    EventCategory.BEAUTY_CAMERA.track("保存/设置类", "设置", SwitchFunction5(23))
                }
                // The VIP gate applies only to turning a switch on; turning one off is never
                // blocked.
                if (!v.isChecked) {
                    if (!VipRepository.instance.currentUser().isVip()) {
                        // Runs in the view lifecycle scope, so it is cancelled with the view; the
                        // page opens only when the host is a CartoonActivity.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            if (activity is CartoonActivity) {
                                (activity as CartoonActivity).safeShowVipPaymentPage(v)
                            }
                        }
                        // Consuming the down event keeps the switch from receiving the gesture, so
                        // it stays off.
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?){
        initListener()
    }

    override fun onBindContent(b: FragmentResultSettingBinding){
        applyInsetListener(b)
    }
}
