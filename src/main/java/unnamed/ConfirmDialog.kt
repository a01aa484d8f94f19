package unnamed

import android.app.AlertDialog
import android.content.Context
import com.zalnero.removal.R

/**
 * A confirm dialog: a title, a confirm and a cancel button and an optional check box. [onConfirm]
 * runs on confirm, [onClose] whenever the dialog closes (after [onConfirm]). A view model builds it
 * from its texts and shows it through its DialogHost; an activity builds the exit confirmation
 * (type 0) with its context and shows it itself.
 */
class ConfirmDialog(
    val title: String,
    val confirmText: String,
    val cancelText: String,
    val checkText: String?,
    val type: Int,
    var onConfirm: (() -> Unit)?,
    val onClose: (() -> Unit)?,
    val onCheckedChange: ((Boolean) -> Unit)?,
) {
    private var context: Context? = null
    private var shown: AlertDialog? = null

    constructor(context: Context, type: Int) : this(
        context.getString(R.string.dialog_exit_edit),
        context.getString(R.string.dialog_exit),
        context.getString(R.string.dialog_cancel),
        null, type, null, null, null,
    ) {
        this.context = context
    }

    /** A dialog of the context asking the question [title]; [onConfirm] runs on confirm. */
    constructor(context: Context, title: String, onConfirm: () -> Unit) : this(
        title,
        context.getString(R.string.dialog_exit),
        context.getString(R.string.dialog_cancel),
        null, 0, onConfirm, null, null,
    ) {
        this.context = context
    }

    /** A dialog of the context asking [title] with a [confirmText] button; [onClose] runs whenever it closes. */
    constructor(context: Context, title: String, confirmText: String, onConfirm: () -> Unit, onClose: (() -> Unit)?) : this(
        title, confirmText,
        context.getString(R.string.dialog_cancel),
        null, 0, onConfirm, onClose, null,
    ) {
        this.context = context
    }

    fun show() {
        shown = AlertDialog.Builder(checkNotNull(context) { "shown through a DialogHost" })
            .setMessage(title)
            .setPositiveButton(confirmText) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(cancelText, null)
            .setOnDismissListener { onClose?.invoke() }
            .show()
    }

    /** Closes the dialog if it is showing. */
    fun dismiss() {
        shown?.dismiss()
    }
}
