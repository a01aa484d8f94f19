/*
 * Passes the strength to the AI cutout controller, truncated by toInt so 0.9 becomes 0, and when a
 * bitmap comes back, draws it on the canvas from a main-thread coroutine.
 */
package com.ralbenex.instanteraser

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ApplyAiCoroutine (private val fragment: InstantEraserFragment,private val strength: Float){
    
    fun run(){
        with(fragment){
            val progressBitmap =
                    aiCutoutController.applyStrength(strength.toInt())
                if (progressBitmap != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // If bindingOrNull is null when the coroutine runs, the bitmap is neither
                        // applied nor redrawn.
                        bindingOrNull?.let {
                            instantEraserContent.applyBitmap(progressBitmap, false, false)
                            it.canvasView.invalidate()
                        }
                    }
                }
            }
    }
}
