/*
 * Places a non-focusable tip popup above its anchor and paints a bubble background for it.
 * calculatePosition sizes the lazily created BubbleDrawable to the popup content, then uses the
 * drawable's inset and arrow geometry to line the arrow up with the anchor. BubbleBackground, used
 * as a DrawModifier, paints that same drawable behind the content, so it draws with whatever
 * bounds the latest positioning call set.
 */
package com.ralbenex.commont.widget.compose

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import drawable.BubbleDrawable
import kotlin.math.roundToInt

class TipPopupPositionProvider(private val offset: DpOffset, private val density: Density) : PopupPositionProvider, Density by density  {
    val bg by lazy {
        BubbleBackground(this)
    }

    /**
     * The popup stays open on back press and outside taps, and is not clipped to the window, so
     * the shadow may extend past it.
     */
    val popProperties  = PopupProperties(
        focusable = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        clippingEnabled = false
    )

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {

        val shadow = bg.painter

        // Popup bottom meets the anchor top, then shifted by offset.y.
        val y = anchorBounds.top - popupContentSize.height + offset.y.roundToPx()
        // The bubble is 30dp narrower and 15dp shorter than the content.
        shadow.setBounds(0, 0, popupContentSize.width - 30.dp.roundToPx(), popupContentSize.height - 15f.dp.roundToPx())

        shadow.setArrowOffset(10.dp.toPx())

        // 让气泡箭头的中心对准锚点的水平中心
        val center =  (anchorBounds.left + anchorBounds.width/2f) - shadow.getLeftInset() - shadow.getArrowOffset() - shadow.getArrowWidth() / 2f
        // Example: anchor centre 200px, left inset 10, arrow offset 30, arrow width 20 gives
        // 200-10-30-10 = 150 before offset.x and the 15dp left shift.
        val x = center.roundToInt() + offset.x.roundToPx() - 15.dp.roundToPx()

        return IntOffset(x, y)
    }

    class BubbleBackground(proxyDensity: Density): Density by proxyDensity, DrawModifier {
        val painter: BubbleDrawable by lazy {
            BubbleDrawable().initPainter()
        }

        private fun BubbleDrawable.initPainter() = this.apply {
            setArrowDirection(0)
            setArrowAlign(3)
            setFillColor(Color.White.toArgb())
            setShadowRadius(6.dp.toPx())
            setShadowColor(Color(0xFFCCCCCC).toArgb())
            setArrowHeight(5.dp.toPx())
            setCornerRadius(10.dp.toPx())
            setShadowOffset(0.5f.dp.toPx())
        }

        override fun ContentDrawScope.draw() {
            drawIntoCanvas {
                painter.draw(it.nativeCanvas)
            }
            // Content is drawn after the bubble, so it sits on top.
            drawContent()
        }

    }
}
