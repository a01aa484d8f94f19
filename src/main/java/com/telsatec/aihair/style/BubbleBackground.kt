/*
 * Draws a white speech bubble with a soft shadow behind a composable's content, and works as a
 * draw modifier. Density is delegated to the given object, so dp values become pixels when the
 * bubble is set up.
 */
package com.telsatec.aihair.style

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import bubble.BubbleShadow

class BubbleBackground(private val proxyDensity: Density) : Density by proxyDensity, DrawModifier {

    /**
     * The bubble is built on first access, so its sizes use the density at that moment, and later
     * density changes are never applied.
     */
    private val bubblePaintLazy: Lazy<BubbleShadow> = lazy { configureBubble(BubbleShadow()) }

    val bubblePaint: BubbleShadow by bubblePaintLazy

    private fun configureBubble(bubble: BubbleShadow): BubbleShadow {

        bubble.setArrowSide(0)
        bubble.setArrowDirection(3)
        bubble.setBubbleColor(Color.White.toArgb())
        bubble.setCornerRadius(6.dp.toPx())
        bubble.setArrowWidth(12.dp.toPx())
        bubble.setArrowOffset(24.dp.toPx())
        bubble.setShadow(12.dp.toPx(), 0f, 2.dp.toPx(), 0x14000000)
        return bubble
    }

    override fun ContentDrawScope.draw() {
        val nativeCanvas = this.drawContext.canvas.nativeCanvas
        // Draw the bubble behind the content
        bubblePaint.draw(nativeCanvas)
        drawContent()
    }

}
