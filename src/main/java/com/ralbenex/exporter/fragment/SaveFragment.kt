package com.ralbenex.exporter.fragment

import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.CheckGroupHelper
import com.ralbenex.exporter.R
import com.ralbenex.exporter.adapter.SizeAdapter
import com.ralbenex.exporter.databinding.FragmentSaveBinding
import com.ralbenex.exporter.viewmodel.SaveViewModel
import i4.EffectCache
import i7.DialogController
import j4.DataCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportFragment

class SaveFragment : SupportFragment() {
    /**
     * Each branch logs the channel name before sharing and passes its own share code (1 to 6). An
     * unmatched icon records nothing and leaves result false.
     */
    private suspend fun shareCoroutine(icon: Int) {
        var result = false
        when (icon) {
            R.mipmap.share_ins -> {
                EffectCache.instance.recordShare("ins")
                result = viewModel().share(_mActivity, 1)
            }

            R.mipmap.share_facebook -> {
                EffectCache.instance.recordShare("facebook")
                result = viewModel().share(_mActivity, 2)
            }

            R.mipmap.share_sina -> {
                EffectCache.instance.recordShare("sina")
                result = viewModel().share(_mActivity, 3)
            }

            R.mipmap.share_email -> {
                EffectCache.instance.recordShare("email")
                result = viewModel().share(_mActivity, 4)
            }

            R.mipmap.share_twitter -> {
                EffectCache.instance.recordShare("twitter")
                result = viewModel().share(_mActivity, 5)
            }

            R.mipmap.share_more -> {
                EffectCache.instance.recordShare("more")
                result = viewModel().share(_mActivity, 6)
            }
        }


        // Runs whether or not the share succeeded, and also for an unmatched icon.
        UnlockHelper.getInstance().shareUnlock().onShared()

        // Widget state must be changed on the main thread. The caller's dispatcher may not be
        // main.
        withContext(Dispatchers.Main) {
            if (viewModel().needsReset()) {
                viewModel().resetSettings()
                binding<FragmentSaveBinding>().apply {
                    // These checks match the reset state: auto size and high quality, with every
                    // other option cleared.
                    btnAutoSize.isChecked = true
                    btnCustomSize.isChecked = false
                    btnAutoQuality.isChecked = false
                    btnHighQuality.isChecked = true
                    btnOrigQuality.isChecked = false
                    btnLowQuality.isChecked = false
                }
            }
        }
        // Runs after withContext returns, so the result is reported only once any reset is on
        // screen.
        onShareResult(result)
    }

    fun dismissDialog() {
    }

    private fun loadingDialog(): DialogController {
        throw NotImplementedError()
    }

    fun viewModel(): SaveViewModel {
        throw NotImplementedError()
    }

    fun <T> binding(): T {
        throw NotImplementedError()
    }

    fun bindingOrNull(): FragmentSaveBinding? {
        throw NotImplementedError()
    }

    fun sizeAdapter(): SizeAdapter? {
        throw NotImplementedError()
    }

    class CancelAction(private val fragment: SaveFragment) {
        fun onCancel(it: DialogController) {
            fragment.dismissDialog()
        }
    }

    class UnlockConfirmAction(private val fragment: SaveFragment) {
        fun onUnlockConfirmed(alertController: DialogController, textView: TextView) {
            fragment.dismissDialog()
            fragment.loadingDialog().hide()
            // Tied to the view lifecycle, so the unlock is cancelled if the view is destroyed
            // first.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                DataCollector.instance.collect(9)
                val helper: UnlockHelper = UnlockHelper.getInstance()
                helper.unlock()
            }
        }
    }

    /**
     * The size is captured when the action is built. It is applied only after both dialogs are
     * closed.
     */
    class SizeConfirmAction(private val fragment: SaveFragment, private val size: Int) {
        fun onSizeConfirmed(alertController: DialogController, textView: TextView) {
            fragment.dismissDialog()
            fragment.loadingDialog().hide()
            fragment.applySize(size)
        }
    }

    /**
     * Checks the opposite button to the one passed in, then sets the adapter selection to -1 and
     * redraws the list.
     */
    class SizeResetAction(private val fragment: SaveFragment) : (Boolean) -> Unit {
        override fun invoke(isAutoSize: Boolean) {
            // Callbacks can arrive after the view is destroyed. Without a binding there is nothing
            // to update.
            if (fragment.bindingOrNull() == null) {
                return
            }
            if (isAutoSize) {
                fragment.binding<FragmentSaveBinding>().run {
                    btnCustomSize.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            } else {
                fragment.binding<FragmentSaveBinding>().run {
                    btnAutoSize.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    class SizeSwitchAction(private val fragment: SaveFragment) : (Boolean) -> Unit {
        override fun invoke(isAutoSize: Boolean) {
            if (fragment.bindingOrNull() == null) {
                return
            }
            if (isAutoSize) {
                fragment.binding<FragmentSaveBinding>().run {
                    btnCustomSize.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            } else {
                fragment.binding<FragmentSaveBinding>().run {
                    btnAutoSize.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    class CheckedChangeListener(private val fragment: SaveFragment) : CheckGroupHelper.OnCheckChangedListener {
        override fun onCheckChanged(
            position: Int,
            currentCheckButton: CompoundButton,
            lastCheckButton: CompoundButton
        ) {
            when (currentCheckButton.id) {
                // The branch keys are read from the binding, so this needs a live view.
                fragment.binding<FragmentSaveBinding>().btnOrigQuality.id -> {
                    // The callback undoes the switch back to high quality. It may run late, so it
                    // checks for the view first.
                    fragment.viewModel().setQuality(100) {
                        if (fragment.bindingOrNull() == null) {
                            return@setQuality
                        }
                        fragment.binding<FragmentSaveBinding>().apply {
                            btnHighQuality.isChecked = true
                            btnOrigQuality.isChecked = false
                        }
                    }
                }

                fragment.binding<FragmentSaveBinding>().btnHighQuality.id -> {
                    // 60 goes with high quality and has no fallback, so the callback is empty.
                    fragment.viewModel().setQuality(60) {}
                }
            }
        }
    }

    class CheckCAction(private val fragment: SaveFragment) : () -> Unit {
        override fun invoke() {
            update()
        }

        private fun update() {
            if (fragment.bindingOrNull() == null) {
                return
            }
            fragment.binding<FragmentSaveBinding>().btnOrigQuality.isChecked =
                true
        }
    }

    class CheckEAction(private val fragment: SaveFragment) : () -> Unit {
        override fun invoke() {
            update()
        }

        private fun update() {
            fragment.binding<FragmentSaveBinding>().btnHighQuality.isChecked =
                true
        }
    }

    private fun onShareResult(success: Boolean) {
    }

    private fun applySize(size: Int) {
    }
}
