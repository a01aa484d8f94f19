package com.ralbenex.commont.unlock

import android.widget.TextView
import i7.DialogController
import kotlinx.coroutines.CancellableContinuation

/**
 * 默认取消解锁动作的 View 回调适配。
 */
// region 命令
internal class ViewCancelHandler(
    private val continuation: CancellableContinuation<Boolean>
) : (DialogController, TextView) -> Unit {
    // region 操作
    // 取消弹窗后以 false 结束调用方协程，并隐藏 UI。
    override fun invoke(controller: DialogController, view: TextView) {
        // A completed continuation is not resumed again; the dialog is hidden regardless, where
        // CancelDismissHandler dismisses.
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(false))
        }
        controller.hide()
    }
    // endregion
}
// endregion
