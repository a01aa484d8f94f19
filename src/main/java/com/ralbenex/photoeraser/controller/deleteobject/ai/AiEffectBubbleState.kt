/*
 * Shows a tip as a Compose popup that stays open until its close icon is tapped. Content lays out
 * the text and the icon, calculatePosition places the popup, and BubbleBackground paints a
 * shadowed bubble behind the text. calculatePosition sets the bounds and arrow of the shared
 * drawable, and draw paints it with the values last set.
 */
package com.ralbenex.photoeraser.controller.deleteobject.ai

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import coil.compose.d_2
import com.ralbenex.photoeraser.R
import kotlin.math.roundToInt
import l7.BubbleShadow

/**
 * tipFreeCounts fills the tip string's format argument. densityProxy supplies the dp-to-pixel
 * conversions.
 */
class AiEffectBubbleState(
    private val tipFreeCounts: Int = 2,
    densityProxy: Density,
) : PopupPositionProvider, Density by densityProxy {


    /**
     * Lazy, so one drawable is shared by positioning and drawing; the state itself is passed in as
     * the Density.
     */
    val background by lazy { BubbleBackground(this) }

    /**
     * Back presses and outside taps are ignored, so the close icon's onDismissRequest is the only
     * exit here. Turning off clipping lets the popup extend past the window edges.
     */
    val popupProperties = PopupProperties(
        focusable = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        clippingEnabled = false,
    )

    @Composable
    fun Content(onDismissRequest: () -> Unit) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The 15dp start, top and end padding lies outside the background. calculatePosition
            // subtracts exactly 30dp of width and 15dp of height for it when sizing the drawable.
            Box(
                modifier = Modifier
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                    .then(background)
                    .padding(bottom = 5.dp)
                    .padding(horizontal = 15.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val text = stringResource(R.string.pe_effect_ai_bubble_tip_3, tipFreeCounts)
                    Text(
                        text = text,
                        color = Color(0xcc0f172a),
                        textAlign = TextAlign.Center,
                        fontSize = 12.sp
                    )
                }

            }

            // Aligned TopEnd in the unpadded outer box, so it overlaps the top-right margin.
            // clickable comes before padding, so the tap target is 7 + 16 + 7 = 30dp square.
            d_2.a(
                com.ralbenex.commont.R.drawable.ic_bubble_cross,
                null,
                Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        onDismissRequest.invoke()
                    }
                    .padding(7.dp)
                    .size(16.dp)
            )
        }

    }


    // Places the popup above the anchor, with the bubble's arrow centered on the anchor.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorCenter = anchorBounds.width / 2f
        // For example, an anchor top of 500px and a popup height of 120px give y = 380.
        val y = anchorBounds.top - popupContentSize.height
        val shadowDrawable = background.shadowDrawable
        // Bounds must be set before the arrow and shadow getters below are read.
        shadowDrawable.setBounds(
            0,
            0,
            popupContentSize.width - 30.dp.roundToPx(),
            popupContentSize.height - 15.dp.roundToPx()
        )
        shadowDrawable.setArrowPosition(20.dp.toPx())
        // With an anchor left of 100 and a width of 40, the center is 120. If the drawable
        // reported a shadow of 6, an arrow offset of 20 and an arrow width of 10, then x = 120 - 6
        // - 20 - 5 = 89.
        val x = (anchorBounds.left + anchorCenter - shadowDrawable.getShadowSize() - shadowDrawable.getArrowOffset() - shadowDrawable.getArrowWidth() / 2f).roundToInt()
        // Subtracts the 15dp start inset, because the drawable starts there rather than at the
        // popup's left edge.
        val result = IntOffset((x - 15.dp.roundToPx()), y)
        return result

    }

    class BubbleBackground(
        proxyDensity: Density
    ) : Density by proxyDensity, DrawModifier {

        /**
         * Configured on first access, using pixel sizes from the density at that moment.
         */
        val shadowDrawable by lazy {
            val drawable = BubbleShadow()
            drawable.setType(0)
            drawable.setArrowDirection(3)
            drawable.setFillColor(Color.White.toArgb())
            drawable.setShadowRadius(6.dp.toPx())
            drawable.setShadowColor(Color(0xffcccccc).toArgb())
            drawable.setCornerRadius(5.dp.toPx())
            drawable.setArrowHeight(10.dp.toPx())
            drawable.setStrokeWidth(0.5f.dp.toPx())
            return@lazy drawable
        }

        /**
         * Painted before drawContent so the text appears on top of the bubble.
         */
        override fun ContentDrawScope.draw() {
            drawIntoCanvas {
                shadowDrawable.draw(it.nativeCanvas)
            }
            drawContent()
        }

    }
}
