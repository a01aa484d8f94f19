/*
 * Runs a daily check-in dialog backed by the counters in AdConfigStore. showDialog loads the
 * stored day count into checkInDays before calling super.show(), and may queue an auto-sign
 * increment. onContentReady then sizes the window, wires the clicks, builds the titles and runs
 * any queued increment. The day list reports changes to onCheckInChanged, which reloads the count,
 * updates the claim button and video row, and once every day is signed starts
 * SignInManager.awaitVideoUnlock, closing on success. A rewarded ad from the video row adds one
 * day and persists it directly.
 */
package com.ralbenex.commont.signin

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogSignInBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdManager
import checkin.SignInManager
import unnamed.AdConfigStore
import unnamed.FeatureFlags2
import unnamed.UnlockManager
import kotlin.math.min

/**
 * 签到弹窗（Dialog）
 */
class SignInDialog(
    private val activity: AppCompatActivity,
    cancelable: Boolean = false,
    cancelListener: DialogInterface.OnCancelListener? = null
) : BaseDialog<DialogSignInBinding>(activity, cancelable, cancelListener), SignInView.OnSignInChangeListener {

    /**
     * Auto-sign increment held until the views exist. showDialog runs it at once when
     * isContentSet(), otherwise onContentReady runs it.
     */
    private var pendingAction: Runnable? = null
    /**
     * In-memory copy of the stored day count. The video path raises it only while it is below 7.
     */
    private var checkInDays = 0
    private var adsCallback: AdManager.AdRequest? = null

    // 取消
    private fun onCancelClick(v: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        cancel()
    }

    /**
     * The claim button's selected flag mirrors isAllSignedIn(). The early return means views
     * change only on a transition, so from a fresh unselected button an incomplete list changes
     * nothing here.
     */
    private fun refreshSignInState() {
        val signIn = binding.dayList.isAllSignedIn()
        if (signIn == binding.claimReward.isSelected) return
        binding.claimReward.isSelected = signIn
        binding.contentTitleTwo.visibility = if (signIn) View.VISIBLE else View.GONE
        if (signIn) {
            SignInManager.showTipWithPoints(binding.signTipThree, binding.pointThree)
            binding.contentTitleOne.setText(R.string.sign_in_complete_one)
        } else {
            binding.signTipThree.visibility = View.GONE
            binding.pointThree.visibility = View.GONE
            binding.contentTitleOne.setText(R.string.sign_in_almost_there)
        }
    }

    // 点击
    private fun onSignInClick(v: View) {
        // Ignores rapid repeat taps.
        if (BaseActivity.isQuickTap()) return
        // The claim button is selected only after refreshSignInState sees the sign-in view completed.
        if (!v.isSelected) {
            ToastUtils.showRes(context, R.string.sign_in_click_tip, 0)
            return
        }
        //继续使用
        activity.lifecycleScope.launch {
            val success = SignInManager.awaitVideoUnlock(activity)
            if (success) cancel()
        }
    }

    fun showDialog(autoSign: Boolean) {
        AdConfigStore.INSTANCE.setSignInDialogShown(false)
        // In debug mode a finished seven-day cycle is reset to zero so the flow can be repeated.
        if (FeatureFlags2.isDebugMode() && AdConfigStore.INSTANCE.getCheckInDays2() == 7) {
            AdConfigStore.INSTANCE.setCheckInDays(0)
        }
        //赋值
        checkInDays = AdConfigStore.INSTANCE.getCheckInDays2()
        super.show()
        //自动签到
        if (autoSign) {
            // shouldAutoSign runs on IO, and all view work switches back to Main.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                if (SignInManager.shouldAutoSign()) {
                    withContext(Dispatchers.Main) {
                        LogUtils.log("test_",checkInDays,6-checkInDays)
                        // Uses the count before the increment. For example, 2 days gives min(3, 4)
                        // = 3 and 5 days gives min(3, 1) = 1.
                        UnlockManager.instance.getTipsState().requestNotificationPermission(activity,min(3,6-checkInDays))
                        // The dialog may have been dismissed while the IO check ran.
                        if (!isShowing) return@withContext
                        pendingAction = Runnable {
                            // Updating the day list may call back into onCheckInChanged, which
                            // reloads checkInDays from AdConfigStore.
                            checkInDays++
                            binding.dayList.setCheckInDays(checkInDays)
                        }
                        // 界面已就绪时立即执行，否则等 onContentReady 执行
                        if (isContentSet()) {
                            pendingAction?.run()
                            pendingAction = null
                        }
                    }
                }
            }
        }
    }

    private fun updateVideoUnlock(signIn: Boolean) {
        if (signIn) {
            binding.videoSignIn.visibility = View.GONE
            return
        }
        // A maximum of zero turns video unlocks off.
        val videoUnlock = AdConfigStore.INSTANCE.getVideoCheckInMaxTimes2()
        if (videoUnlock == 0) {
            binding.videoSignIn.visibility = View.GONE
            return
        }
        val videoCount = AdConfigStore.INSTANCE.getVideoCheckInTimes2()
        // Video days are already counted in checkInDays, so they are added back to get the cap.
        // For example, max 3, 5 days and 1 video give min(3, 2 + 1) = 3, which shows "(1/3)". At 7
        // days with no videos the total is 0, so the row is hidden.
        val unlockTotal = min(videoUnlock, 7 - checkInDays + videoCount)
        if (unlockTotal <= 0 || videoCount >= unlockTotal) {
            binding.videoSignIn.visibility = View.GONE
            return
        }
        val text = String.format(
            "%s %s (%d/%d)",
            context.getString(R.string.sign_in_video_unlock_one),
            context.getString(R.string.sign_in_video_unlock_two),
            videoCount,
            unlockTotal
        )
        binding.videoSignIn.text = text
        binding.videoSignIn.visibility = View.VISIBLE
    }

    // 点击了视频解锁
    private fun onVideoClick(v: View) {
        if (BaseActivity.isQuickTap()) return
        // The callback can arrive after the dialog closes, hence the isShowing check. The
        // checkInDays < 7 guard stops the count going past the cycle.
        AdManager.requestAd(activity).onResult { adResult ->
            if (isShowing && adResult.isRewarded && checkInDays < 7) {
                checkInDays++
                AdConfigStore.INSTANCE.markVideoCheckInDay(checkInDays)
                AdConfigStore.INSTANCE.setCheckInDays(checkInDays)
                AdConfigStore.INSTANCE.setVideoCheckInTimes(AdConfigStore.INSTANCE.getVideoCheckInTimes2() + 1)
                binding.dayList.setCheckInDays(checkInDays)
                UnlockManager.instance.getTipsState().requestNotificationPermission(activity, min(3, 6-checkInDays))
            }
        }
    }

    override fun onCheckInChanged(signInView: SignInView) {
        // The stored value is treated as authoritative after the day list changes.
        checkInDays = AdConfigStore.INSTANCE.getCheckInDays2()
        refreshSignInState()
        // Completing the list starts the same unlock flow as the claim button.
        if (binding.dayList.isAllSignedIn()) {
            activity.lifecycleScope.launch {
                val success = SignInManager.awaitVideoUnlock(activity)
                if (success) cancel()
            }
        }
        updateVideoUnlock(binding.dayList.isAllSignedIn())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun onContentReady() {
        val window = window
        if (window != null) {
            // Keeps the existing window attributes and only fixes the width at 338dp.
            val params = window.attributes ?: WindowManager.LayoutParams()
            params.width = DimenUtils.dp2px(context, 338f)
            window.attributes = params
        }

        binding.dayList.isClickable = true
        binding.claimReward.setOnClickListener { this.onSignInClick(it) }
        binding.videoSignIn.setOnClickListener { this.onVideoClick(it) }
        //设置签到状态监听器
        binding.dayList.setOnSignInChangeListener(this)
        //设置签到天数
        binding.dayList.setCheckInDays(checkInDays)
        //架设高亮提示
        val title = StringUtils.getString(
            R.string.sign_in_dialog_title_two, AdConfigStore.INSTANCE.getFreeTrialDays2()
        )
        val keyWord = context.getString(R.string.sign_in_free)
        // The keyword is matched case-insensitively. freeTag shows only when the keyword ends the
        // title: in "Get 7 days Free", "Free" spans 11 to 15, which equals the length.
        if (title.contains(keyWord, true)) {
            val index = title.indexOf(keyWord, ignoreCase = true)
            val end = index + keyWord.length
            binding.freeTag.visibility = if (end == title.length) View.VISIBLE else View.GONE
            val spannable = SpannableStringBuilder(title)
            // With dip = true the highlighted keyword is 20dp.
            spannable.setSpan(AbsoluteSizeSpan(20, true), index, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.titleTwo.text = spannable
        } else binding.titleTwo.text = title
        //一句话
        binding.signTipThree.visibility = View.GONE
        binding.pointThree.visibility = View.GONE
        binding.signTipTwo.text = StringUtils.getString(
            R.string.sign_in_free_tip, AdConfigStore.INSTANCE.getFreeTrialDays2()
        )
        //继续使用
        binding.contentTitleTwo.text = StringUtils.getString(
            R.string.sign_in_complete_two, AdConfigStore.INSTANCE.getFreeTrialDays2()
        )
        refreshSignInState()
        updateVideoUnlock(binding.dayList.isAllSignedIn())
        binding.close.setOnClickListener { this.onCancelClick(it) }
        // Applies an auto-sign increment queued before the content existed.
        pendingAction?.run()
    }

    override fun show() {
        // A plain show() also auto-signs. showDialog calls super.show(), so there is no recursion.
        showDialog(true)
    }
}
