/*
 * Describes the one-time purchase screen as an activity result contract. The intent targets the
 * activity class given by the helper's unlock rules and carries the unlock source and type. The
 * screen's reply is read back as a Boolean.
 */
package com.ralbenex.commont.unlock

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralbenex.codeutils.LogUtils

/**
 * 一次性购买 Activity Result 合约。
 */
// region 组合逻辑
internal class OneTermActivityContract(
    private val helper: UnlockHelper
) : ActivityResultContract<Unit, Boolean>() {
    // region 工厂方法
    // 创建一次性购买 Intent，并携带当前解锁来源与场景。
    override fun createIntent(context: Context, input: Unit): Intent {
        LogUtils.log("ljs", "OppO ${helper.fromUnlock}")
        return Intent(context, helper.unlockRules.oneTermActivityClass())
            .apply {
                putExtra("FROM_UNLOCK", helper.fromUnlock)
                putExtra("FROM_UNLOCK_TYPE", helper.unlockType)
            }
    }
    // endregion

    // region 查询
    // 从 OneTerm Activity 返回的 extra 中读取是否购买成功。
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK with a reply intent can give true. A cancel, any other code, a null
        // intent or a missing result extra all give false.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getBooleanExtra("result", false)
        } else {
            false
        }
    }
    // endregion
}
// endregion
