/*
 * Decides whether feature id may be used and reports the answer through callback. VIP status gives
 * true at once and a FAdCache unlock state gives false at once. In any other case the discount
 * dialog settles the result.
 */
package com.ralbenex.commont.unlock

import androidx.appcompat.app.AppCompatActivity
import f9.FAdCache

/**
 * 通过展示解锁对话框并返回最终解锁结果来解锁功能。
 */
// region 命令
internal suspend fun unlockCoroutine(
    helper: UnlockHelper,
    activity: AppCompatActivity,
    id: Int,
    type: Int,
    callback: (Boolean) -> Unit
) {
    if (helper.awaitVipUnlock(activity)) {
        callback(true)
        return
    }
    val unlockState = helper.checkUnlockState(id, type)

    // FAdCache is the only state rejected without showing the dialog.
    if (unlockState is FAdCache) {
        callback(false)
        return
    }

    val dialog = helper.showDiscountDialog(activity)
    callback(
        dialog.resolveUnlockDefaults(
            id,
            helper.unlockData(),
            type,
            helper.unlockRules.unlockTitle(type)
        )
    )
}
// endregion
