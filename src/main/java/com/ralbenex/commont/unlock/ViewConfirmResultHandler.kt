/*
 * Confirm button handler. It completes the caller's suspended unlock with true and dismisses the
 * dialog, and it ignores the clicked view.
 */
package com.ralbenex.commont.unlock

import android.widget.TextView
import i7.DialogController
import kotlinx.coroutines.CancellableContinuation

/**
 * 确认解锁动作的 View 回调适配。
 */
// region 命令
internal class ViewConfirmResultHandler(
    private val continuation: CancellableContinuation<Boolean>
) : (DialogController, TextView) -> Unit {
    // region 操作
    // 成功解锁后结束调用方协程，并关闭 UI。
    override fun invoke(controller: DialogController, view: TextView) {
        // This check stops a second resume after the continuation has already completed, for
        // example after a repeated click.
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(true))
        }
        controller.dismiss()
    }
    // endregion
}
// endregion
