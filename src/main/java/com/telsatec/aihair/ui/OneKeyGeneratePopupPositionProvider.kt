/*
 * Places a non-dismissable popup just above its anchor and draws a white, outlined speech-bubble
 * shadow behind the popup's content. The bubble's arrow sits at a fixed 20dp offset, so the popup
 * is shifted sideways until the arrow lines up with the anchor's centre. The nested
 * BubbleBackground owns the lazily built shadow, which is shared by positioning and drawing.
 */
package com.telsatec.aihair.ui

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import bubble.BubbleShadow

internal class OneKeyGeneratePopupPositionProvider(densityProxy: Density) :
    PopupPositionProvider, Density by densityProxy {

    public val bubbleBackground: BubbleBackground by lazy { BubbleBackground(this) }

    /**
     * Neither the back button nor a tap outside the popup dismisses it.
     */
    public val popupProperties = PopupProperties(
        focusable = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        clippingEnabled = false
    )

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Unlike a gapped layout, the popup's bottom touches the anchor's top.
        val y = anchorBounds.top - popupContentSize.height

        // The arrow sits at a fixed offset; the popup is shifted so the arrow points at the anchor's centre.
        return bubbleBackground.shadow.run {
            // The shadow's bounds are 30dp narrower and 15dp shorter than the popup content.
            setBounds(
                0,
                0,
                popupContentSize.width - 30.dp.roundToPx(),
                popupContentSize.height - 15.dp.roundToPx()
            )
            setArrowOffset(20.dp.toPx())

            // For example, at density 2 with an anchor at left 100 and width 200 (centre 200), an
            // arrow offset of 40px, an inset of 12px and an arrow width of 20px, x = 200 - 40 - 12
            // - 10 = 138.
            IntOffset(
                (anchorBounds.left + anchorBounds.width / 2f - getArrowOffset() - getArrowInset() - getArrowWidth() / 2f).roundToInt(),
                y
            )
        }
    }

    class BubbleBackground(proxyDensity: Density) :
        Density by proxyDensity,
        DrawModifier {

        /**
         * Returns its receiver so that it can be chained in the lazy initializer. All sizes are
         * converted to px through the delegated density.
         */
        private fun BubbleShadow.configure(): BubbleShadow {
            setArrowAlignment(0)
            setArrowDirection(3)
            setFillColor(Color.White.toArgb())
            setCornerRadius(6.dp.toPx())
            setStrokeColor(Color(0xFFCCCCCC).toArgb())
            setArrowHeight(5.dp.toPx())
            setArrowWidth(10.dp.toPx())
            setStrokeWidth(.5.dp.toPx())

            return this
        }

        /**
         * Created on first use by either calculatePosition or draw. The bounds set during
         * positioning are the ones drawn.
         */
        public val shadow: BubbleShadow by lazy { BubbleShadow().configure() }

        override fun ContentDrawScope.draw() {
            // The shadow is drawn first so the content paints on top of it.
            drawContext.canvas.nativeCanvas.apply(shadow::draw)
            drawContent()
        }
    }
}
