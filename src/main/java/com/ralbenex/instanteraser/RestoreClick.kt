/*
 * Restore handler for the save dialog: it asks the AI controller to restore the original bitmap
 * and closes the dialog.
 */
package com.ralbenex.instanteraser

import android.widget.TextView
import dialog.DialogView

internal class RestoreClick(private val fragment: InstantEraserFragment) : Function2<DialogView, TextView, Unit> {
    override fun invoke(dialogView: DialogView, button: TextView) {
        with(fragment){
            val originalBitmap = instantEraserContent.originalBitmap()
            // With no original bitmap, nothing happens and the dialog stays open.
            if (originalBitmap != null) {
                    showLoading() // 恢复的时候也显示 Loading
                    aiCutoutController.restore(originalBitmap)
                saveDialog.dismiss()
            }
        }

    }
}
