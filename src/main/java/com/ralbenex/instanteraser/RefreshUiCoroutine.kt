/*
 * Syncs the loading state, tool states, AI button, slider and mask icon with the fragment's
 * current flags.
 */
package com.ralbenex.instanteraser

fun InstantEraserFragment.refreshUiCoroutine(){
    hideLoading()
    refreshToolStates()
    requireBinding().eraserView.invalidate()
    updateSliderState(isAiSelected)
    requireBinding().aiButton.isSelected = isAiSelected
    requireBinding().maskImage.setImageResource(if (isInverted) R.drawable.instant_eraser_inverse else R.drawable.instant_eraser_normal)
}
