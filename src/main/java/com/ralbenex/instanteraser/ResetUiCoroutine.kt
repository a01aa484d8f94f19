/*
 * Turns off AI selection and edge width; does nothing without a binding.
 */
package com.ralbenex.instanteraser

fun InstantEraserFragment.resetUiCoroutine(){
    binding?.let {
        it.aiButton.isSelected = false
        updateSliderState(false)
        it.whiteEdgeSeekBar.progress = 0
        hideLoading()
    }
}
