/*
 * Shows a text bubble with a cancel control in a popup placed just above an anchor view. The
 * layout is inflated lazily and its text gets a BubbleShadow background. The inflated root is then
 * lazily wrapped in an EffectSource that receives this helper as its PositionProvider. The helper
 * also implements Density by forwarding to a Density built from the context, so the dp values in
 * the styling resolve to pixels. The first call to showAt, dismissPopup or getPopupWindow creates
 * the popup and inflates the layout.
 */
package com.ralbenex.commont.pop

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import bubble.BubbleShadow
import com.ralbenex.commont.databinding.LayoutBubbleBinding
import kotlin.math.roundToInt
import popup.EffectSource
import popup.PositionProvider

class AdapterPopupWindowHelper(
    context: Context,
    text: String,
    onCancel: () -> Unit,
) : Density, PositionProvider {

    /**
     * Every Density member below reads this, including the dp conversions in configureStyle.
     */
    private val baseDensity = Density(context)

    private val popupWindowLazy = lazy {
        EffectSource(this, getBinding().root, WRAP_CONTENT, WRAP_CONTENT)
    }

    /**
     * Applies fixed bubble geometry and colors, converting each dp size with this helper's
     * density; with density 2 the 6.dp corner radius becomes 12 px.
     */
    private fun configureStyle(shadow: BubbleShadow): BubbleShadow {
        shadow.setArrowDirection(0)
        shadow.setArrowPosition(3)
        shadow.setFillColor(Color.White.toArgb())
        shadow.setShadowRadius(6.dp.toPx())
        shadow.setShadowColor(Color(0xFFCCCCCC).toArgb())
        shadow.setCornerRadius(6.dp.toPx())
        shadow.setArrowHeight(10.dp.toPx())
        shadow.setShadowOffset(0.5.dp.toPx())
        shadow.setArrowWidth(16.dp.toPx())
        return shadow
    }

    /**
     * Built on first access, normally through popupWindowLazy; the cancel click dismisses the
     * popup first and only then calls onCancel.
     */
    private val bindingLazy = lazy {

        LayoutBubbleBinding.inflate(LayoutInflater.from(context)).apply {
            this.text.text = text

            val bubbleBackground = configureStyle(BubbleShadow())

            this.text.background = bubbleBackground

            this.cancel.setOnClickListener {
                dismissPopup()
                onCancel()
            }
        }
    }

    private fun getBinding(): LayoutBubbleBinding = bindingLazy.value

    fun showAt(anchor: View) {
        getPopupWindow().show(anchor)
    }

    fun dismissPopup() {
        getPopupWindow().dismiss()
    }

    /**
     * The first call creates the EffectSource, which in turn forces the layout to inflate.
     */
    fun getPopupWindow(): EffectSource {
        return popupWindowLazy.value
    }

    // Places the popup directly above the anchor, following the anchor's translation.
    override fun calculatePosition(
        anchor: View,
        displayFrame: Rect,
        popupContentSize: IntSize,
        locationOnScreenX: Int,
        locationOnScreenY: Int
    ): IntOffset {
        // Adding the anchor's translation makes the popup follow an anchor that has been moved.
        val x2 =
            locationOnScreenX + anchor.translationX.roundToInt()

        // Subtracting the popup height puts the popup's bottom edge on the anchor's top: an anchor
        // at y 500 with a 120 px tall popup gives y 380.
        val y2 =
            locationOnScreenY - popupContentSize.height +
                anchor.translationY.roundToInt()

        return IntOffset(x2, y2)
    }

    /**
     * Each Density member below forwards to baseDensity unchanged.
     */
    override val density: Float get() = baseDensity.density

    override val fontScale: Float get() = baseDensity.fontScale

    @Stable
    override fun Float.toDp(): Dp = with(baseDensity) { toDp() }

    @Stable
    override fun Float.toSp(): TextUnit = with(baseDensity) { toSp() }

    @Stable
    override fun Int.toDp(): Dp = with(baseDensity) { toDp() }

    @Stable
    override fun Int.toSp(): TextUnit = with(baseDensity) { toSp() }

    @Stable
    override fun TextUnit.roundToPx(): Int = with(baseDensity) { roundToPx() }

    @Stable
    override fun Dp.roundToPx(): Int = with(baseDensity) { roundToPx() }

    @Stable
    override fun TextUnit.toDp(): Dp = with(baseDensity) { toDp() }

    @Stable
    override fun Size.toDpSize(): DpSize = with(baseDensity) { toDpSize() }

    @Stable
    override fun TextUnit.toPx(): Float = with(baseDensity) { toPx() }

    @Stable
    override fun Dp.toPx(): Float = with(baseDensity) { toPx() }

    @Stable
    override fun DpRect.toRect(): androidx.compose.ui.geometry.Rect = with(baseDensity) { toRect() }

    @Stable
    override fun DpSize.toSize(): Size = with(baseDensity) { toSize() }

    @Stable
    override fun Dp.toSp(): TextUnit = with(baseDensity) { toSp() }
}
