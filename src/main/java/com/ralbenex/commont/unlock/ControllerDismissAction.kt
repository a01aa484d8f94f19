package com.ralbenex.commont.unlock

import i7.DialogController

/**
 * 默认关闭对话框动作。
 */
// region 命令
internal val ControllerDismissAction: (DialogController) -> Unit = { controller ->
    controller.dismiss()
}
// endregion
