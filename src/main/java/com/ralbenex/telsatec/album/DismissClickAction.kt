package com.ralbenex.telsatec.album

import android.widget.TextView
import dialog.DialogBaseController

/**
 * 按钮点击：仅关闭弹窗，无其他逻辑。
 */
internal val DismissClickAction: (DialogBaseController, TextView) -> Unit = { context, view ->
    context.dismiss()
}
