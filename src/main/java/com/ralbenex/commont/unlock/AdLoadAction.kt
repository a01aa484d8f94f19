/*
 * Defers an ad request. Nothing loads when the object is built. Each invoke builds an ad loader
 * for the activity with its loading dialog and passes the outcome to an AdResultHandler, which
 * gets the same helper, index and optional dialog.
 */
package com.ralbenex.commont.unlock

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.unlock.dialog.UnlockDiscountAsyncDialog
import s6.AdManager

/**
 * 延迟执行的广告加载动作。
 */
// region 命令
internal class AdLoadAction(
    private val activity: AppCompatActivity,
    private val loadDialog: LoadDialog,
    private val helper: UnlockHelper,
    private val i: Int,
    private val dialog: UnlockDiscountAsyncDialog?
) : () -> Unit {
    // region 操作
    // 执行时创建广告请求并注册结果回调。
    override fun invoke() {
        AdManager.Companion.create(
            activity,
            loadDialog
        ).load(
            AdResultHandler(
                helper,
                i,
                dialog
            )
        )
    }
    // endregion
}
// endregion
