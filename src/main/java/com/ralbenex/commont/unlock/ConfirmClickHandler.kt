/*
 * Adapts a plain confirm callback to a dialog button click. The callback runs first, then the
 * dialog is dismissed, and the clicked view is ignored.
 */
package com.ralbenex.commont.unlock

import android.widget.TextView
import i7.DialogController

/**
 * 默认通用确认解锁动作。
 */
// region 命令
internal class ConfirmClickHandler(
    private val callback: () -> Unit
) : (DialogController, TextView) -> Unit {
    // region 操作
    // 先触发外层确认回调，再关闭对话框。
    override fun invoke(controller: DialogController, view: TextView) {
        callback()
        controller.dismiss()
    }
    // endregion
}
// endregion
