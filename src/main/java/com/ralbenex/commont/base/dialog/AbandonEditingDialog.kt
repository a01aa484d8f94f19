/*
 * Shows a Compose confirm dialog for abandoning edits and reports the user's choice as a Boolean.
 * The result goes to one stored callback. That callback is either a plain (Boolean) -> Unit from
 * setOnDismissRequest or showWithDismissRequest, or an ActionCallbacks built up by setOnConfirm
 * and setOnCancel. show resets dismissHandled, so each display delivers its result at most once,
 * and the dialog then dismisses itself.
 */
package com.ralbenex.commont.base.dialog

import android.content.Context
import androidx.compose.runtime.Composable
import u9.AppTheme
import q6.abandonEditingDialogConfig
import w6.ConfirmDialog

/**
 * 通用的“放弃编辑”确认弹窗。
 *
 * 当前弹窗类型沿用 [BaseComposeDialog]，内容由 [ConfirmDialog] 按 [abandonEditingDialogConfig] 渲染。
 */
class AbandonEditingDialog(
    context: Context
) : BaseComposeDialog(context) {

    /** 外部传入的用户选择回调。 */
    private var onDismissRequest: ((Boolean) -> Unit)? = null

    /**
     * 本次显示中是否已处理过关闭结果，避免重复处理。
     */
    private var dismissHandled = false

    /**
     * 快捷确认/取消回调。
     */
    class ActionCallbacks(
        var onCancel: (() -> Unit)? = null,
        var onConfirm: (() -> Unit)? = null
    ) : (Boolean) -> Unit {
        override fun invoke(confirmed: Boolean) {
            if (confirmed) {
                onConfirm?.invoke()
            } else {
                onCancel?.invoke()
            }
        }
    }


    /**
     * 注册一个确认回调。
     */
    fun setOnConfirm(onConfirm: () -> Unit): AbandonEditingDialog {
        // An existing ActionCallbacks is reused so confirm and cancel can be set in either order;
        // a plain lambda set earlier is replaced, not wrapped.
        val callbacks = onDismissRequest as? ActionCallbacks ?: ActionCallbacks()
        callbacks.onConfirm = onConfirm
        onDismissRequest = callbacks
        return this
    }

    /**
     * 注册一个取消回调。
     */
    fun setOnCancel(onCancel: () -> Unit): AbandonEditingDialog {
        val callbacks = onDismissRequest as? ActionCallbacks ?: ActionCallbacks()
        callbacks.onCancel = onCancel
        onDismissRequest = callbacks
        return this
    }

    /**
     * 显示当前弹窗。
     */
    override fun show() {
        dismissHandled = false
        super.show()
    }


    @Composable
    override fun Content() {
        AppTheme {
            ConfirmDialog(abandonEditingDialogConfig()) { confirmed ->
                // 收到关闭结果后转交给外部，本次显示中只处理一次
                if (dismissHandled) {
                    return@ConfirmDialog
                }

                onDismissRequest?.invoke(confirmed)
                dismiss()
                dismissHandled = true
            }
        }
    }

    /**
     * 设置关闭结果回调。
     */
    fun setOnDismissRequest(onDismissRequest: (Boolean) -> Unit): AbandonEditingDialog {
        // Replaces any ActionCallbacks built by setOnConfirm or setOnCancel.
        this.onDismissRequest = onDismissRequest
        return this
    }

    /**
     * 显示一个可获得用户选择结果的弹窗。
     */
    fun showWithDismissRequest(
        onDismissRequest: (Boolean) -> Unit
    ) {
        this.onDismissRequest = onDismissRequest
        show()
    }
}
