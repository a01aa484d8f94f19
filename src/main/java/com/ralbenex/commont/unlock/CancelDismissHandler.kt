package com.ralbenex.commont.unlock

import i7.DialogController
import kotlinx.coroutines.CancellableContinuation

/**
 * 默认取消解锁动作。
 */
// region 命令
internal class CancelDismissHandler(
    private val continuation: CancellableContinuation<Boolean>
) : (DialogController) -> Unit {
    // region 操作
    // 取消弹窗后以 false 结束调用方协程，并关闭 UI。
    override fun invoke(controller: DialogController) {
        // Skips the resume when already completed, e.g. cancelled; the dialog is dismissed either
        // way.
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(false))
        }
        controller.dismiss()
    }
    // endregion
}
// endregion
