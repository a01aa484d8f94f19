/*
 * Selects the AI tool, records the key and redraws the eraser.
 */
package com.ralbenex.instanteraser

/**
 * 一键抠图
 */
fun InstantEraserFragment.showEraserCoroutine(key: String){
    binding?.let {
        it.aiButton.isSelected = true
        updateSliderState(true)
        it.whiteEdgeSeekBar.progress = 0
        recordHdKeyFrom(key)
        it.eraserView.invalidate()
    }
    // Runs even when there is no binding.
    hideLoading()
}
