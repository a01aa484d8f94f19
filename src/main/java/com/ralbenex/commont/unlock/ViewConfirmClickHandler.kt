package com.ralbenex.commont.unlock

import android.widget.TextView
import i7.DialogController

/**
 * View 回调的通用确认解锁动作。
 */
// region 命令
internal class ViewConfirmClickHandler(
    private val callback: () -> Unit
) : (DialogController, TextView) -> Unit {
    // region 操作
    // 先触发外层确认回调，再关闭对话框。
    override fun invoke(controller: DialogController, view: TextView) {
        // The view argument is unused; a throwing callback leaves the dialog undismissed.
        callback()
        controller.dismiss()
    }
    // endregion
}
// endregion
