package com.ralbenex.commont.unlock

import com.ralbenex.codeutils.LogUtils

/**
 * 通用确认对话框的默认取消动作。
 */
// region 命令
internal class CancelCallback(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    // region 操作
    // 默认取消动作等价于调用方回调，只额外增加诊断日志。
    override fun invoke() {
        LogUtils.log("onCancel", "onCancel")
        // Cancel always reports false to the caller's callback.
        callback(false)
    }
    // endregion
}
// endregion
