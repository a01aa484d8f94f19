/*
 * Handles the confirm button of a dialog. With unsaved changes, it either commits the active
 * controller or bakes the mask into a copy of the current bitmap and resets history and AI state.
 * Without changes, it exits the active controller or reports code 99 and cleans up.
 */
package com.ralbenex.instanteraser

import android.graphics.Bitmap
import android.widget.TextView
import dialog.DialogView

internal class ConfirmDialogAction(private val fragment: InstantEraserFragment) : Function2<DialogView, TextView, Unit> {
    override fun invoke(dialogView: DialogView, button: TextView) {
        with(fragment){
            if (isDirty) {
            val activeController = currentController
            if (activeController != null) {
                activeController.commit()
            } else {
                instantEraserContent.currentBitmap()?.let { bitmap ->
                    val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    applyMask(resultBitmap)
                    instantEraserContent.loadBitmap(resultBitmap, false)
                    binding.aiButton.isSelected =  cacheKey != null
                    isHdUnlocked = cacheKey != null
                    updateSliderState(cacheKey != null)

                    if (currentController == null) {
                        history.clear(); historyIndex = 0; redoIndex = 0
                    }
                    refreshToolStates()
                    instantEraserContent.reset()
                    instantEraserContent.clearStrokes()
                    instantEraserContent.clearHistory()
                    binding.canvasView.invalidate()
                    hdKeys.clear()
                    // Once hdKeys is emptied, hdKeyIndex becomes -1, and SaveCoroutine skips
                    // saving at that value.
                    hdKeyIndex = hdKeys.size - 1
                    binding.eraserIcon.setImageResource(R.drawable.instant_eraser_normal)
                    aiCutoutController.setOriginal(bitmap)
                    aiCutoutController.setCutout(null)
                    // The alpha of the masked copy becomes the new alpha mask, and the inversion
                    // flag is reset to match it.
                    aiCutoutController.setAlphaMask(resultBitmap.extractAlpha())
                    isInverted = false
                }
            }
            confirmDialog.dismiss()
            // This is cleared after both dirty paths, so a second confirm takes the non-dirty
            // branch.
            isDirty = false
        } else {
            currentController?.let {
                it.exit()
                confirmDialog.dismiss()
                currentController = null
            } ?: run {
                // With no controller, the listener gets a null result with code 99 before cleanup.
                ieResultListener.onResult(null, 99)
                onCleanup()
            }
        }
        }
        
    }
}
