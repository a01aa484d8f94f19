/*
 * Routes debounced clicks on the eraser screen's controls to the fragment. An accepted click sets
 * the fragment's isProcessing flag, and a posted callback clears it 200 ms later, so clicks in
 * between are dropped. Head buttons try currentController first.
 */
package com.ralbenex.instanteraser

import android.view.View

class ToolClickListener(
    private val fragment: InstantEraserFragment
): InstantEraserFragment.DebouncedClickListener() {

    /**
     * Reached only from the delayed callback posted below.
     */
    private fun InstantEraserFragment.clearBusyFlag() {
        isProcessing = false
    }

    override fun onDebouncedClick(v: View?) {
        if (v == null) return
        // Also dropped while the fragment class reports clicks blocked.
        if (fragment.isProcessing || InstantEraserFragment.isClickBlocked()) return
        fragment.isProcessing = true
        // release the click lock after a short delay
        v.handler.postDelayed({ fragment.clearBusyFlag() }, 200L)
        when(v){
            // The fragment action runs if currentController is null or its handler yields null.
            fragment.requireBinding().includedHead.confirmButton -> fragment.currentController?.onConfirmClick() ?: fragment.redo()
            fragment.requireBinding().includedHead.undoButton -> fragment.currentController?.onUndoClick() ?: fragment.undo()
            fragment.requireBinding().includedHead.closeButton -> fragment.currentController?.onCloseClick() ?: let {
                // Confirms first only after an hd image was decoded.
                if (fragment.isHdDecoded) fragment.confirmDialog.show() else fragment.onCleanup()
            }
            fragment.requireBinding().maskImage -> fragment.runToggleInverse()
            fragment.requireBinding().includedHead.hdButton -> fragment.currentController?.onHdClick() ?: fragment.runHdRequestStatic()
            fragment.requireBinding().includedHead.toggleButton -> {
                if (fragment.requireBinding().includedHead.toggleButton.isSelected) {
                    // True prompts; null prompts only when undo or redo history exists; false
                    // never does.
                    val isDirty = fragment.currentController?.onToggleClick()
                    if (isDirty == true) fragment.onDirtyPromptShown()
                    else if (isDirty == null && (fragment.canUndo || fragment.canRedo)) fragment.onDirtyPromptShown()
                }
            }
            // Marks the session edited before running the tool.
            fragment.requireBinding().aiButton -> {
                fragment.isEdited = true
                fragment.runCutout()
            }

            fragment.requireBinding().penButton,
            fragment.requireBinding().manualButton,
            fragment.requireBinding().backgroundButton -> {
                fragment.isEdited = true
                fragment.forwardToolClick(v)
            }

        }
    }
}
