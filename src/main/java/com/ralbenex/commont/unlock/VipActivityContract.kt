package com.ralbenex.commont.unlock

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * VIP Activity Result 合约。
 */
// region 组合逻辑
internal class VipActivityContract(
    private val helper: UnlockHelper
) : ActivityResultContract<Unit, Boolean>() {
    // region 工厂方法
    // 创建 VIP Intent，并携带 FROM_UNLOCK 标识。
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, helper.unlockRules.vipActivityClass())
            .apply {
                putExtra("FROM_UNLOCK", true)
            }
    }
    // endregion

    // region 查询
    // 忽略返回码，直接判断 VIP 页返回后是否已开通会员。
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Result code and intent are ignored; VIP status is re-read, so leaving the page without
        // buying still reports true for existing members.
        return helper.unlockRules.isVip()
    }
    // endregion
}
// endregion
