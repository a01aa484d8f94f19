/*
 * Shows a fixed-width, rounded dialog that offers several ways to unlock content: discounted or
 * one-time purchase, video, share, invite reward and restore. Each button hands its action to
 * UnlockHelper or SignInManager. Callers configure the dialog with setupForFirst or setupForAgain,
 * which store the unlock type and data. show() then flags a pending show, so bindUnlockButtons
 * runs as soon as the content view exists, either at once or from onContentReady. Button
 * visibility follows the unlock type, the UnlockData limits and the optional unlockChecker. Claim
 * mode and the one-time price and type live in the companion, so every instance shares them.
 */
package com.ralbenex.commont.unlock.dialog

import a9.UnlockRule
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.codeutils.dpToPx
import com.ralbenex.codeutils.dpToPxInt
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.BaseDialog
import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.unlock.data.UnlockData
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import t8.SignInManager
import t8.SignInPrefs

open class UnlockDiscountDialog(val activity: AppCompatActivity,
                                cancelable: Boolean = false,
                                cancelListener: DialogInterface.OnCancelListener? = null)
    : BaseDialog<DialogUnlockDiscountBinding>(activity, cancelable, cancelListener) {
    private var prepared = false
    /**
     * True from show() until the buttons are bound, so a show requested before the content view
     * exists is finished from onContentReady.
     */
    private var pendingShow = false
    /**
     * Stays -1 until a setup method runs; the value 10 makes bindUnlockButtons show only the
     * give-up button.
     */
    var unlockType = -1
    private var unlockData: UnlockData? = null
    /**
     * When false, showInviteState returns right after hiding the invite views, so they stay
     * hidden.
     */
    var discountsEnabled = false
    /**
     * Optional rule; when set, its answers replace the default checks in canPurchase and
     * canShareUnlock.
     */
    var unlockChecker: UnlockRule? = null
    /**
     * Created on first use and handed to both the invite and video flows; it is not cancelable, so
     * the user cannot back out while it is up.
     */
    val loadDialog by lazy {
        LoadDialog(activity).apply {
            setCancelable(false)
        }
    }
    /**
     * Built lazily from the UnlockData current at first use. On a reward it switches the shared
     * claim mode on and, if this dialog is visible, swaps the invite view for the claim view;
     * failures are ignored.
     */
    private val unlockCallback by lazy {
        object : UnlockHelper.DialogController(UnlockHelper.getInstance().getUnlockData()) {

            override fun onFailed() {

            }

            override fun onRewarded() {
                setClaimMode(true)
                if (isShowing) {
                    updateRewardViews()
                }
            }
        }
    }

    /**
     * These three views are always toggled together through SignInManager.setViewsVisible.
     */
    private val views by lazy {
        arrayOf<View>(binding.b, binding.m, binding.j)
    }
    /**
     * Companion state is static, so claim mode, the one-time price and its type outlive a
     * dismissal and are seen by every instance and subclass.
     */
    companion object{
        private var claimMode = false
        private var oneTermPrice = ""
        private var oneTermType = -1

        fun setClaimMode(claimMode: Boolean) {
            this.claimMode = claimMode
        }

        fun isClaimMode(): Boolean {
            return claimMode;
        }
    }

    /**
     * White fill with all four corners rounded by 12dp, converted to pixels for the current screen
     * density.
     */
    override fun getBackgroundDrawable(): Drawable {
        val drawable = MaterialShapeDrawable()
        val size = context.dpToPx(12f)
        val model = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, size)
            .setTopRightCorner(CornerFamily.ROUNDED, size)
            .setBottomRightCorner(CornerFamily.ROUNDED, size)
            .setBottomLeftCorner(CornerFamily.ROUNDED, size)
            .build()
        drawable.setShapeAppearanceModel(model)
        drawable.fillColor = ColorStateList.valueOf(Color.WHITE)
        return drawable
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unlock_discount
    }

    /**
     * Fixes the window width at 300dp, wires every button, builds the restore text, then finishes
     * any show() that arrived before the content existed.
     */
    override fun onContentReady() {
        window?.let {
            val attributes = it.attributes ?: WindowManager.LayoutParams()
            attributes.width = context.dpToPxInt(300f)
            it.attributes = attributes
        }


        binding.c.setOnClickListener(this::onCloseClick)
        binding.d.setOnClickListener(this::onGiveUpClick)
        binding.a.setOnClickListener(this::onDiscountClick)
        binding.f.setOnClickListener(this::onPayUnlockClick)
        binding.n.setOnClickListener(this::onVideoUnlockClick)
        binding.h.setOnClickListener(this::onShareUnlockClick)
        binding.m.setOnClickListener(this::onInviteClick)
        binding.b.setOnClickListener { onClaimRewardClick(it) }
        binding.g.setOnClickListener(this::onRestoreClick)

        val hint = context.getString(R.string.purchased_member)
        val restore = context.getString(R.string.tap_to_restore)
        // Only the appended restore text gets the highlight colour; with a 5-character hint and a
        // 7-character prompt, the span covers indices 5 to 12.
        val spanString = SpannableStringBuilder(hint + restore)

        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.select_color)),
            hint.length,
            hint.length + restore.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.g.text = spanString

        showIfPending()
    }

    /**
     * The show is marked pending before the base show, so the buttons are bound with the latest
     * type and data whether or not the content view is ready yet.
     */
    override fun show() {
        markPendingShow()
        super.show()
    }

    private fun markPendingShow() {
        pendingShow = true
        prepared = false
        if (isContentSet) { // 如果已 setContentView，就立即展示
            showIfPending()
        }
    }

    private fun showIfPending() {
        // Runs at most once per show(): nothing happens until a show was requested and the content
        // is set, and the flag is cleared after binding.
        if (!pendingShow || !isContentSet) return
        bindUnlockButtons(binding, unlockType, unlockData)
        pendingShow = false

    }

    /**
     * Reopens the dialog with fresh data after a discount purchase that did not succeed.
     */
    private fun showWithData(unlockData: UnlockData) {
        this.unlockData = unlockData
        show()
    }

    /**
     * 重新设置ui显示的内容,
     *
     * @param type 解锁的类型
     * @param data 解锁的数据
     * @param oneTermPurchaseType 一次性消费的类型
     * @param oneTermPurchasePrice 一次性消费的价格
     * @param enableDiscounts 是否启用折扣
     */
    fun setupForAgain(
        type: Int,
        data: UnlockData,
        oneTermPurchaseType: Int = -1,
        oneTermPurchasePrice: String? = null,
        enableDiscounts: Boolean = false
    ) {
        // Unlike setupForFirst, this does not call show(). It overwrites the shared one-time type
        // even when no price is passed, so a call with the defaults resets it to -1.
        this.unlockType = type
        this.unlockData = data
        this.discountsEnabled = enableDiscounts
        if (oneTermPurchasePrice != null) {
            Companion.oneTermPrice = oneTermPurchasePrice
        }
        Companion.oneTermType = oneTermPurchaseType

        // The pay view and the discount view are mutually exclusive: a type of -1 shows only the
        // discount view, and any other type shows only the pay view.
        binding.f.visibility = if (oneTermPurchaseType == -1) View.GONE else View.VISIBLE
        binding.a.visibility = if (binding.f.visibility == View.GONE) View.VISIBLE else View.GONE
        if (oneTermPurchasePrice != null) {
            // The pay label changes only when a price is passed; otherwise it keeps its earlier
            // text.
            binding.f.text = context.getString(R.string.v_dialog_upgrade_unlock_once, oneTermPurchasePrice)
        }

    }

    /**
     * 第一次使用时设置ui显示的内容并显示
     * @param type 解锁的类型
     * @param data 解锁的数据, 可能是null
     * @param oneTermPurchaseType 一次性消费的类型
     * @param oneTermPurchasePrice 一次性消费的价格
     * @param dismissListener 关闭弹窗的监听
     * @param enableDiscounts 是否启用折扣
     */
    fun setupForFirst(
        type: Int,
        data: UnlockData?,
        oneTermPurchaseType: Int = -1,
        oneTermPurchasePrice: String? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        enableDiscounts: Boolean = false
    ) {
        this.unlockType = type
        this.unlockData = data
        this.discountsEnabled = enableDiscounts


        // Here the shared type changes only together with a price, so a call without a price keeps
        // the previous type.
        if (oneTermPurchasePrice != null) {
            Companion.oneTermPrice = oneTermPurchasePrice
            Companion.oneTermType = oneTermPurchaseType
        }
        // The pay view is always hidden on first setup, whatever one-time arguments are passed;
        // the discount view keeps its current visibility.
        binding.f.visibility = View.GONE
        if (dismissListener != null) {
            setOnDismissListener(dismissListener)
        }
        show()
    }


    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        // isFastClick ignores a rapid repeated tap; most button handlers start with the same
        // guard.
        if (BaseActivity.isFastClick()) return
        onCancelAction()
    }


    /**
     * Subclasses may override this to change what closing and a successful reward claim do; by
     * default the dialog is cancelled.
     */
    open fun onCancelAction() {
        cancel()
    }

    /**
     * 领取奖励
     */
    private fun onClaimRewardClick(view: View) {
        // showRewardAd closes the dialog only if the claim succeeds.
        if (BaseActivity.isFastClick()) return
        showRewardAd()
    }

    /**
     * 放弃解锁
     */
    private fun onGiveUpClick(view: View) {
        if (BaseActivity.isFastClick()) return
        // The give-up button routes here rather than to onCancelAction, so subclasses can treat
        // giving up differently from closing.
        onDismissAction()

    }

    /**
     * 点击不解锁后的监听
     */
    open fun onDismissAction() {
        cancel()
    }

    /**
     * 点击付费解锁获取优惠的回调
     */
    open fun onDiscountClick(view: View) {
        val tag = "----------------"
        LogUtils.log(tag)
        if (BaseActivity.isFastClick()) return
        // The dialog closes before the purchase starts and reappears only if purchaseWithDiscount
        // returns false; exceptions are only logged, which leaves it closed.
        dismiss()
        activity.lifecycleScope.launch {
            try {
                if (!UnlockHelper.getInstance().purchaseWithDiscount(activity)) {
                    showWithData(UnlockHelper.getInstance().getUnlockData())
                }
            } catch (e: Exception) {
                LogUtils.log("test_", e)
            }
        }

    }

    /**
     * 支付解锁的监听
     */
    open fun onPayUnlockClick(view: View) {
        if (BaseActivity.isFastClick()) return
        // The dialog closes first, and the unlock source is recorded before payUnlock runs; on an
        // exception it is only logged and the dialog stays closed.
        dismiss()
        activity.lifecycleScope.launch {
            try {
                UnlockHelper.setUnlockSource("付费解锁")
                UnlockHelper.getInstance()
                    .payUnlock(activity, unlockType, oneTermType)
            } catch (e: Exception) {
                LogUtils.log("test_", e)
            }
        }


    }

    /**
     * 恢复购买的监听
     */
    private fun onRestoreClick(view: View) {
        // Restore has no fast-click guard and leaves the dialog open; its view is visible only
        // when a restore handler exists.
        val back = UnlockHelper.getInstance()
            .getRestoreHandler()
        if (back != null) {
            activity.lifecycleScope.launch {
                back.restore(activity)
            }
        }
    }

    /**
     * 分享解锁的监听
     */
    open fun onShareUnlockClick(view: View) {
        if (BaseActivity.isFastClick()) return
        // The dialog closes and the unlock source is recorded before shareUnlock is called.
        dismiss()
        UnlockHelper.setUnlockSource("分享解锁")
        UnlockHelper.getInstance()
            .shareUnlock(activity, unlockType)
    }

    private fun onInviteClick(view: View) {
        // The dialog stays open; watchAdForVip receives the shared load dialog and unlockCallback,
        // whose onRewarded switches this dialog into claim mode.
        if (BaseActivity.isFastClick()) return
        UnlockHelper.getInstance()
            .watchAdForVip(
                activity,
                unlockType,
                loadDialog,
                unlockCallback
            )
    }

    /**
     * 看视频解锁的监听
     */
    open fun onVideoUnlockClick(view: View) {
        if (BaseActivity.isFastClick()) return
        // The dialog closes and the source is recorded; videoUnlock gets the shared load dialog.
        dismiss()
        UnlockHelper.setUnlockSource("视频解锁")
        UnlockHelper.getInstance()
            .videoUnlock(activity, unlockType, loadDialog)
    }

    fun showRewardAd() {
        activity.lifecycleScope.launch {
            try {
                // Only a true result closes the dialog through onCancelAction; a false result or
                // an exception leaves it open.
                if (SignInManager.claimReward(activity)) {
                    onCancelAction()
                }
            } catch (e: Exception) {
                LogUtils.log("test_", e)
            }
        }
    }

    private fun bindUnlockButtons(binding: DialogUnlockDiscountBinding, unlockType: Int, unlockData: UnlockData?) {
        // Type 10 shows only the give-up button and hides the video, share, invite and restore
        // views, then stops.
        if (unlockType == 10) {
            binding.d.isVisible = true
            binding.n.isVisible = false
            binding.h.isVisible = false
            SignInManager.setViewsVisible(views, false)
            binding.g.isGone = true
            return
        }
        // For every other type, restore is shown only when a handler exists, give-up is hidden and
        // the invite views wait for showInviteState.
        binding.g.isVisible = UnlockHelper.getInstance().getRestoreHandler() != null
        binding.d.isGone = true
        SignInManager.setViewsVisible(views, false)
        // Without data neither video nor share can be offered, and showInviteState is skipped.
        if (unlockData == null) {
            binding.n.isVisible = false
            binding.h.isVisible = false
            return
        }
        val canPurchase = canPurchase(unlockType, unlockData)
        val nativeShare = canShareUnlock(unlockType, unlockData)
        LogUtils.log("test_", canPurchase, nativeShare)

        // When neither option applies, both buttons hide and the invite state is never checked.
        if (!nativeShare && !canPurchase) {
            binding.n.isVisible = false
            binding.h.isVisible = false
            return
        }
        binding.h.isVisible = nativeShare
        binding.n.isVisible = canPurchase
        if (nativeShare) {
            binding.h.hint = context.getString(
                R.string.unlock_count,
                unlockData.getShareLimit(this.unlockType)
            )
            if (unlockData.canUnlockByShare(this.unlockType)) {
                // An available share button is outlined only when video is offered but not
                // available right now. If both are available, neither button is outlined.
                binding.h.isStrokeEnabled = canPurchase && !unlockData.canUnlockByVideo(unlockType)
                binding.h.isEnabled = true
            } else {
                binding.h.isStrokeEnabled = false
                binding.h.isEnabled = false
            }
        }
        if (canPurchase) {
            binding.n.hint = context.getString(
                R.string.unlock_count,
                unlockData.getVideoLimit(this.unlockType)
            )
            if (unlockData.canUnlockByVideo(this.unlockType)) {
                // This mirrors the share rule: an available video button is outlined only when
                // share is offered but not available.
                binding.n.isStrokeEnabled = nativeShare && !unlockData.canUnlockByShare(unlockType)
                binding.n.isEnabled = true
            } else {
                binding.n.isStrokeEnabled = false
                binding.n.isEnabled = false
            }
        }
        showInviteState(binding)
    }

    private fun canPurchase(unlockType: Int, unlockData: UnlockData): Boolean {
        // Despite its name, this checks video unlock: the checker's canVideoUnlock, or the global
        // video flag, and in both cases the video limit must be above zero.
        return (unlockChecker?.canVideoUnlock(unlockType, unlockData) ?: UnlockHelper.getInstance().isVideoUnlockEnabled())
                && unlockData.getVideoLimit(this.unlockType) > 0
    }

    private fun canShareUnlock(unlockType: Int, unlockData: UnlockData): Boolean {
        // A checker's answer replaces the limit test entirely; without one, share needs a share
        // limit above zero.
        return unlockChecker?.canShareUnlock(unlockType, unlockData) ?: (unlockData.getShareLimit(unlockType) > 0)
    }

    private fun showInviteState(binding: DialogUnlockDiscountBinding) {
        // Hiding first keeps the views hidden when discounts are off or invites are disabled.
        SignInManager.setViewsVisible(views, false)
        if(!discountsEnabled) return
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (SignInManager.isInviteEnabled()) {
                // The check runs in a coroutine, so the dialog may have closed in the meantime;
                // nothing is updated then.
                if (!isShowing) return@launch
                binding.m.isStrokeEnabled = false
                binding.m.text = StringUtils.getString(
                    context,
                    R.string.invite_friends_state_title,
                    SignInPrefs.getInviteCount()
                )
                SignInManager.setViewsVisible(views, true)

                val views = arrayOf<View>(
                    binding.e,
                )
                // The local array shadows the views field, so only binding.e is passed to
                // bindSignTip along with binding.i.
                SignInManager.bindSignTip(binding.i, *views)
                updateRewardViews()
            }
        }
    }

    private fun updateRewardViews() {
        // Claim mode is shared, so a reward earned through one dialog shows the claim view in
        // later instances too.
        if (isClaimMode()) {
            binding.m.visibility = View.GONE
            binding.b.visibility = View.VISIBLE
        } else {
            binding.m.visibility = View.VISIBLE
            binding.b.visibility = View.GONE
        }
    }
}
