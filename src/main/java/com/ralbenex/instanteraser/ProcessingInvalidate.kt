/*
 * Redraws the canvas and hides the loading indicator once processing finishes.
 */
package com.ralbenex.instanteraser

internal class ProcessingInvalidate(private val fragment: InstantEraserFragment) {
    
    fun run(){
        with(fragment){
            binding.canvasView.invalidate()
            hideLoading()
        }
    }
}
