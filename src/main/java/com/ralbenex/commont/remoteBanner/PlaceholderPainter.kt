/*
 * Paints a banner placeholder: a light gray fill over the whole draw area, with a drawable from
 * resources drawn on top. It reports a fixed intrinsic size of 375 by 320 dp. It implements
 * Density by forwarding to a Density built from the context, so the dp values in its fields become
 * pixels for that context. The drawable is loaded on first draw.
 */
package com.ralbenex.commont.remoteBanner

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ralbenex.commont.R
import androidx.core.content.ContextCompat

class PlaceholderPainter(context: Context) : Painter(), Density {

    private val baseDensity = Density(context)

    /**
     * Evaluated at construction through Dp.toPx, which reads baseDensity, so baseDensity must stay
     * declared above this line; with density 2 this gives 750 by 640 px.
     */
    override val intrinsicSize: Size = Size(375.dp.toPx(), 320.dp.toPx())

    private val backgroundColor = Color(0xFFE7E8EA)

    private val drawableLazy = lazy {
        // The bounds span 179 by 94 dp and are centered in the 375 by 320 dp intrinsic size, since
        // (98+277)/2 = 187.5 and (113+207)/2 = 160; they are set once and do not follow the actual
        // draw size.
        ContextCompat.getDrawable(context, R.drawable.ic_banner_placeholder)?.apply {
            setBounds(98.dp.roundToPx(), 113.dp.roundToPx(), 277.dp.roundToPx(), 207.dp.roundToPx())
        }
    }

    private val placeholder: Drawable? by drawableLazy

    override fun DrawScope.onDraw() {
        // If the resource lookup gives null, only this fill is drawn.
        drawRect(backgroundColor)
        placeholder?.draw(drawContext.canvas.nativeCanvas)
    }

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
    override fun DpRect.toRect(): Rect = with(baseDensity) { toRect() }

    @Stable
    override fun DpSize.toSize(): Size = with(baseDensity) { toSize() }

    @Stable
    override fun Dp.toSp(): TextUnit = with(baseDensity) { toSp() }
}
