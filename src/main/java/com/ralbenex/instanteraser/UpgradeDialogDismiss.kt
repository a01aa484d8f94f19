/*
 * Upgrade-dialog dismiss handler: it clears onReadyCallback, cancelling the AI-button re-click
 * that UpgradeDialogClick sets.
 */
package com.ralbenex.instanteraser

import dialog.DialogView

internal class UpgradeDialogDismiss(private val fragment: InstantEraserFragment) : Function1<DialogView, Unit> {
    override fun invoke(dialogView: DialogView) {
        with(fragment){
            onReadyCallback = null 
        }
        
    }
}
