/*
 * Deferred purchase launch. When invoked, it stores the feature index and the loading dialog on
 * the purchase request, then asks the helper's unlock rules to start the purchase from the
 * activity.
 */
package com.ralbenex.commont.unlock

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.dialog.LoadDialog

/**
 * 跳转到解锁指定功能的购买页。
 */
// region 命令
internal class UnlockPurchaseAction(
    private val request: UnlockHelper.PurchaseRequest,
    private val i: Int,
    private val loadDialog: LoadDialog,
    private val helper: UnlockHelper,
    private val activity: AppCompatActivity
) : () -> Unit {
    // region 操作
    // 写入请求参数后交给规则发起购买。
    override fun invoke() {
        request.setUnlockId(i)
        request.setLoadDialog(loadDialog)
        // The request is changed before the purchase starts. If one request is reused, this call
        // overwrites its earlier index and dialog.
        helper.unlockRules.startPurchase(
            activity,
            request
        )
    }
    // endregion
}
// endregion
