/*
 * Wraps the discount unlock dialog in suspending calls that show it on the main thread, suspend
 * until the user's choice completes a CompletableDeferred, and then act on that choice. Click
 * handlers record the choice in unlockType2 and set the dismissible flag before dismissing, and
 * the listeners installed by initResultDeferred turn the dismissal into a completed deferred.
 * After the wait, resolveUnlockAsync and resolveUnlock branch on unlockType2 to pay, to verify a
 * VIP purchase, or to check the unlock state again. resolveUnlockAsync can hand off to
 * resolveUnlock, which shows the dialog again without discounts until VIP verification succeeds or
 * another option is picked.
 */
package com.ralbenex.commont.unlock.dialog

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.unlock.data.UnlockData

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockDiscountAsyncDialog constructor(
    activity: AppCompatActivity,
    cancelable: Boolean = false,
    cancelListener: DialogInterface.OnCancelListener? = null
) : UnlockDiscountDialog(activity, cancelable, cancelListener) {

    /**
     * A new deferred is made for each showing, and the field is null between showings. The resolve
     * methods care only that it has completed, not about its value, because they branch on
     * unlockType2.
     */
    private var resultDeferred: CompletableDeferred<Boolean>? = null
    /**
     * While this is false, both listeners leave the deferred pending. Every click handler sets it
     * before it calls dismiss().
     */
    private var dismissible = true
    /**
     * Holds the option picked during the current showing and is read after the await. Cancelling
     * or plain dismissing resets it to UNKNOWN.
     */
    private var unlockType2 = UnlockType.UNKNOWN


    /**
     * Kept so that awaitUnlockCheck can notify it when VIP verification fails. It is cleared after
     * each check, so in the resolveUnlock loop only the first failure reaches it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    // 取消时结果为 false，关闭时结果为 true（仅在 dismissible 时）
    private fun initResultDeferred() {
        resultDeferred = CompletableDeferred()
        // The listeners capture this particular deferred, so they never complete a deferred from
        // an earlier showing.
        resultDeferred?.let { deferred ->
            setOnCancelListener {
                if (!deferred.isCompleted && dismissible) {
                    deferred.complete(false)
                }
            }
            setOnDismissListener {
                if (!deferred.isCompleted && dismissible) {
                    deferred.complete(true)
                }
            }
        }

    }

    /**
     * Completes a still-pending deferred with false so a suspended resolve call can resume, then
     * drops the reference. If the deferred has already completed, only the reference is cleared.
     */
    fun recycle() {
        if (resultDeferred?.isCompleted == false) {
            resultDeferred?.complete(false)
        }
        resultDeferred = null
    }


    suspend fun resolveUnlockAsync(
        unlockType: Int,
        data: UnlockData?,
        oneTarmPurchaseActionId: Int = -1,
        oneTarmPurchaseSku: String? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        needAgain: Boolean = true, enableDiscounts: Boolean = false,
    ): Boolean {
        this.dismissListener = dismissListener
        // Setup and show() run on the main thread, while the await below runs in the caller's
        // context.
        withContext(Dispatchers.Main) {
            initResultDeferred()
            setupForFirst(
                unlockType,
                data,
                oneTarmPurchaseActionId,
                oneTarmPurchaseSku,
                dismissListener,
                enableDiscounts
            )
            show()
        }
        // If recycle() has already nulled the field, the ?. call skips the wait.
        resultDeferred?.await()
        resultDeferred = null
        // Picking video or share lands in the else branch, which returns true only when
        // canUnlock(unlockType, false) is false.
        return when (unlockType2) {
            UnlockType.SINGLE_UNLOCK -> {

                UnlockHelper.getHelper()
                    .payUnlock(activity, unlockType, oneTarmPurchaseActionId)
            }

            UnlockType.VIP -> {
                val result = awaitUnlockCheck()
                // resolveUnlock needs non-null data, so the helper's default is used when the
                // caller passed none.
                val unlockData = data ?: UnlockHelper.getHelper().defaultUnlockData()
                if (!result && needAgain) {
                    resolveUnlock(
                        unlockType,
                        unlockData,
                        oneTarmPurchaseActionId,
                        oneTarmPurchaseSku
                    )
                } else {
                    result
                }
            }

            else -> {
                !UnlockHelper.canUnlock(unlockType, false)
            }
        }
    }


    suspend fun resolveUnlock(
        type: Int,
        data: UnlockData,
        oneTermPurchaseType: Int = -1,
        oneTermPurchasePrice: String? = null,
        enableDiscounts: Boolean = false
    ): Boolean {
        var vipDiscounts = enableDiscounts
        // The loop is left only through a return. For example, with enableDiscounts true, the user
        // taps the discount option and verification fails, so the second pass shows the dialog
        // with vipDiscounts false.
        while (true) {
            withContext(Dispatchers.Main) {
                initResultDeferred()
                setupForAgain(
                    type,
                    data,
                    oneTermPurchaseType,
                    oneTermPurchasePrice,
                    vipDiscounts
                )
                show()
            }
            resultDeferred?.await()
            resultDeferred = null
            when (unlockType2) {
                UnlockType.SINGLE_UNLOCK -> {
                    return UnlockHelper.getHelper().payUnlock(
                        activity,
                        type,
                        oneTermPurchaseType
                    )
                }

                UnlockType.SHARE_LOCK -> {
                    return !UnlockHelper.canUnlock(type, false)
                }

                UnlockType.VIP -> {
                    if (awaitUnlockCheck()) {
                        return true
                    }
                    // 未解锁则不带折扣重新弹窗
                    vipDiscounts = false
                }
                else -> {
                    return !UnlockHelper.canUnlock(type, false)
                }
            }

        }

    }

    /**
     * Exceptions from the listener are logged rather than rethrown, and the listener is cleared
     * whether verification passes or fails.
     */
    private suspend fun awaitUnlockCheck(): Boolean {
        val unlock = UnlockHelper.getHelper().verifyUnlock()
        if (!unlock) {
            try {
                this.dismissListener?.onDismiss(this)
            } catch (e: Exception) {
                LogUtils.logException("test_", e)
            } finally {
                dismissListener = null
            }
        }
        dismissListener = null
        return unlock
    }

    /**
     * UNKNOWN sends the resolve methods to the canUnlock check.
     */
    override fun onCancelAction() {
        unlockType2 = UnlockType.UNKNOWN
        super.onCancelAction()
    }

    override fun onDiscountClick(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        dismissible = true
        unlockType2 = UnlockType.VIP
        dismiss()
    }

    /**
     * Also sets the shared dismissedByUser flag, which show() resets at the next showing.
     */
    override fun onDismissAction() {
        unlockType2 = UnlockType.UNKNOWN
        dismissedByUser = true
        super.onDismissAction()
    }

    override fun onPayUnlockClick(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        dismissible = true
        unlockType2 = UnlockType.SINGLE_UNLOCK
        dismiss()
    }


    /**
     * Resets the shared flag so that it describes only the current showing.
     */
    override fun show() {
        dismissedByUser = false
        super.show()
    }

    override fun onShareUnlockClick(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        // With dismissible false, the dismiss listener leaves the deferred pending, so the
        // awaiting caller stays suspended until the unlock callback's recycle() completes it.
        dismissible = false
        unlockType2 = UnlockType.SHARE_LOCK
        dismiss()
        UnlockHelper.getHelper().shareUnlock(activity, unlockType, this)
    }

    override fun onVideoUnlockClick(view: View) {
        if (BaseActivity.isQuickTap()) {
            return
        }
        // Same as share: dismissing here does not complete the deferred; the ad callback's
        // recycle() does.
        dismissible = false
        unlockType2 = UnlockType.VIDEO_LOCK
        dismiss()
        UnlockHelper.getHelper().videoUnlock(activity, unlockType, loadDialog, this)
    }


    enum class UnlockType {
        VIP, SINGLE_UNLOCK, VIDEO_LOCK, SHARE_LOCK, UNKNOWN
    }


    companion object {
        /**
         * This flag lives in the companion, so all instances share it, and the most recent write
         * wins.
         */
        var dismissedByUser: Boolean = false
    }


}
