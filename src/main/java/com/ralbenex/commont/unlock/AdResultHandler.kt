/*
 * Handles a finished ad. It logs the result and records index i as unlocked through the helper's
 * unlock data when the ad was rewarded. It shows a toast when loading failed, and then tells the
 * dialog the ad is done.
 */
package com.ralbenex.commont.unlock

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.unlock.dialog.UnlockDiscountAsyncDialog
import s6.AdManager.AdResult

/**
 * 广告加载完成并展示后发放解锁状态。
 */
// region 命令
internal class AdResultHandler(
    private val helper: UnlockHelper,
    private val i: Int,
    private val dialog: UnlockDiscountAsyncDialog?
) : (AdResult) -> Unit {
    // region 操作
    // 广告成功时写入解锁状态，加载失败时提示，最后通知对话框。
    override fun invoke(it: AdResult) {
        LogUtils.log("test_", "视频广告结果 ： $it")
        // Rewarded is checked first. A result that is neither rewarded nor a load failure changes
        // no state, but it still reaches the dialog.
        if (it.isRewarded()) {
            helper.unlockData().markUnlocked(i)
        } else if (it.isLoadFailed()) {
            ToastUtils.show(R.string.video_ad_load_fail)
        }
        // This runs for every outcome. The dialog may be null, and then only the unlock or the
        // toast takes effect.
        dialog?.onAdFinished()
    }
    // endregion
}
// endregion
