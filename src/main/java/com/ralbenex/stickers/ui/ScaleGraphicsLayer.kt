/*
 * Works as a graphicsLayer block, copying one Animatable's current value into both scale axes so
 * the layer is always scaled uniformly.
 */
package com.ralbenex.stickers.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleGraphicsLayer(
    private val scale: Animatable<Float, AnimationVector1D>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = addScaleToGraphicsLayer(graphicsLayer)

    fun addScaleToGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        // Read once so both axes get the same frame's value.
        val scaleValue = scale.value
        graphicsLayer.scaleX = scaleValue
        graphicsLayer.scaleY = scaleValue
    }
}
