/*
 * Shows a Compose confirm/cancel prompt inside AppTheme and passes the user's choice to one
 * optional listener, then calls dismiss and disposeComposition. Callers set the listener through
 * setOnResetTipListener or setOnReset before a button is pressed. Both setters return the dialog
 * so the calls can be chained.
 */
package com.ralbenex.commont.base.dialog

import android.content.Context
import androidx.compose.runtime.Composable
import com.ralbenex.codeutils.LogUtils
import theme.AppTheme
import widget.EffectClassification

class ResetTipDialog(
    context: Context,
    themeResId: Int = 0,
) : BaseComposeDialog(
    context, themeResId
) {
    /**
     * Stays null until a setter runs; with no listener, either button still dismisses the dialog.
     */
    private var listener: ResetTipListener? = null

    @Composable
    override fun Content() {
        AppTheme {
            EffectClassification.Show(onCancel = {
                LogUtils.log("onCancel")
                listener?.onCancel()
                dismiss()
                disposeComposition()
            }, onConfirm = {
                LogUtils.log("onConfirm")
                listener?.onConfirm()
                dismiss()
                disposeComposition()
            })
        }
    }

    fun setOnResetTipListener(onResetTipListener: ResetTipListener): ResetTipDialog {
        this.listener = onResetTipListener
        return this
    }

    /**
     * Wraps onReset as the confirm callback of a SimpleResetTipListener whose cancel does nothing,
     * and replaces any listener set before.
     */
    fun setOnReset(onReset: () -> Unit): ResetTipDialog {
        this.setOnResetTipListener(SimpleResetTipListener(onConfirm = onReset))
        return this
    }

    interface ResetTipListener {

        fun onConfirm()

        fun onCancel()
    }

    class SimpleResetTipListener(
        onCancel: () -> Unit = {},
        onConfirm: () -> Unit = {}
    ) :
        ResetTipListener {

        val cancelCallback: () -> Unit = onCancel
        val confirmCallback: () -> Unit = onConfirm

        override fun onConfirm() {
            confirmCallback()
        }

        override fun onCancel() {
            cancelCallback()
        }
    }
}
