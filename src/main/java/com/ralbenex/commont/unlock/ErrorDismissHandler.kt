package com.ralbenex.commont.unlock

import i7.DialogController

/**
 * 结束时隐藏对话框的动作。
 */
// region 命令
internal class ErrorDismissHandler(
    private val controller: DialogController
) : (Throwable?) -> Unit {
    // region 操作
    // 忽略异常参数，直接隐藏对话框。
    override fun invoke(throwable: Throwable?) {
        // Null and non-null throwables alike only hide the dialog, never dismiss it.
        controller.hide()
    }
    // endregion
}
// endregion
