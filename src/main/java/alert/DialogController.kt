package alert

import android.content.Context
import com.ralbenex.commont.dialog.AlertDialog
import com.zalnero.removal.R

/**
 * A confirm-or-cancel dialog over the app's [AlertDialog]: the cutout's "failed, try again?" question. Each callback
 * gets the controller (to dismiss it) and the dialog.
 */
class DialogController private constructor(private val dialog: AlertDialog) {
    fun onConfirm(block: (DialogController, AlertDialog) -> Unit) {
        dialog.setOnConfirm { block(this, it) }
    }

    fun onCancel(block: (DialogController, AlertDialog) -> Unit) {
        dialog.setOnCancel { block(this, it) }
    }

    fun onDismiss(block: () -> Unit) {
        dialog.setOnDismissListener { block() }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    companion object {
        /** The retry question; [cancelable]: whether back and outside taps close it. */
        fun build(context: Context, cancelable: Boolean): DialogController {
            val dialog = AlertDialog(context)
            dialog.setCancelable(cancelable)
            dialog.setOnShowListener { dialog.setContentText(R.string.cutout_failed_retry) }
            return DialogController(dialog)
        }
    }
}
