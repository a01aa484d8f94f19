/*
 * Cancel handler for the confirm dialog: it clears the dirty flag and closes the dialog without
 * committing anything.
 */
package com.ralbenex.instanteraser

import android.widget.TextView
import dialog.DialogView

internal class ConfirmDialogCancel(private val fragment: InstantEraserFragment) : Function2<DialogView, TextView, Unit> {
    override fun invoke(dialogView: DialogView, button: TextView) {
        with(fragment){
            isDirty = false; confirmDialog.dismiss()
        }
        
    }
}
