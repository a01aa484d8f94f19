/*
 * Draws a guide overlay for a highlighted field: a brush fill clipped to the field's bounds, then
 * the content, then up to three white gradient connector lines from other fields down to small
 * circles above the highlighted field, plus a scaled painter icon. writeMessageField fills the
 * private offsets from layout coordinates selected by the bitmask i, and writeMessage only reads
 * them. Bit 1 sets the bounds, the circle endpoints and the pivot. Bits 32, 64 and 128 each set
 * the top of one line. A line is skipped while either of its ends is still unspecified.
 */
package unnamed

import androidx.collection.mutableObjectListOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

class CropHandlesPainter(
    gy: GuideHighlightState,
    private val painter: Painter,
) : OutputWriter(gy) {

    private val handleSize = 64.dp
    private val zIndex: Short = 225
    /**
     * Gradient brushes keyed by line height, so a redraw at an unchanged height reuses the brush.
     */
    private val pathCache = BitmapCache<Float, Brush>(3)

    private var bounds = Rect.Zero
    private var pivot = Offset.Unspecified
    private var offsetA = Offset.Unspecified
    private var offsetB = Offset.Unspecified
    private var offsetC = Offset.Unspecified
    private var offsetD = Offset.Unspecified
    private var offsetE = Offset.Unspecified
    private var offsetF = Offset.Unspecified

    /**
     * Each slot pairs a bitmask bit with the upper endpoint of one line: 32 with offsetA, 64 with
     * offsetC and 128 with offsetE.
     */
    private val handles = mutableObjectListOf(
        HandleSlot(32) { offsetA },
        HandleSlot(64) { offsetC },
        HandleSlot(128) { offsetE },
    )

    override fun getFieldLimit(): Int {
        return zIndex.toInt()
    }

    override fun writeMessage(eg: DelegatingDrawScope) {
        val (x1, y1, x2, y2) = bounds
        // The overlay is drawn before drawContent, so the content covers it, and the lines and
        // icon are drawn over both.
        eg.clipRect(x1, y1, x2, y2) {
            drawRect((state as GuideHighlightState).overlayBrush)
        }

        // 在所有绘制内容之上绘制白色移动区域
        eg.drawContent()
        drawSegment(eg, offsetA, offsetB)
        drawSegment(eg, offsetC, offsetD)
        drawSegment(eg, offsetE, offsetF)

        // 绘制移动点
        val e = painter.intrinsicSize
        // A zero intrinsic width or height would divide by zero in the scale below, so the icon is
        // drawn only for a positive size and a finite pivot.
        if (pivot.isFinite && e.width > 0 && e.height > 0) {
            val dx = with(eg) { handleSize.toPx() }
            // Shifting by half the handle size centres the square icon on the pivot.
            val cx = pivot.x - dx / 2
            val cy = pivot.y - dx / 2

            eg.translate(cx, cy) {
                // Scales the painter's intrinsic size to a handleSize square, so any drawable
                // fills exactly 64dp on each side.
                scale(dx / painter.intrinsicSize.width, dx / painter.intrinsicSize.height, Offset.Zero) {
                    with(painter) {
                        draw(e)
                    }
                }
            }
        }
    }

    private fun drawSegment(eg: DelegatingDrawScope, offset1: Offset, offset2: Offset) {
        // offset1 is the upper end and offset2 the lower end, so an inverted pair draws nothing.
        if (!offset1.isFinite || !offset2.isFinite || offset1.y > offset2.y) {
            return
        }

        with(eg) {
            val blank = 6.dp
            val blank2 = blank.toPx()

            // The line stops two radii above offset2, leaving a one-radius gap above the circle.
            // At density 2 the radius is 12px, so offsets at y 100 and 200 give diff 76 and a line
            // from 100 to 176, with the circle spanning 188 to 212.
            val diff = (offset2.y - offset1.y) - blank2 * 2
            // Written as a negation so that a NaN diff is rejected too. Lines shorter than the
            // circle's diameter are not drawn.
            if (!(diff >= blank2 * 2)) {
                return
            }

            val strokeSize = 2.dp
            val strokeSize1 = strokeSize.toPx()

            drawCircle(
                Color.White,
                radius = blank2,
                center = offset2,
                style = Stroke(strokeSize1),
            )

            // The gradient runs from local y 0 to diff, so the line is drawn in coordinates
            // translated to offset1 to make the brush span it exactly.
            translate(offset1.x, offset1.y) {
                drawLine(
                    buildStrokePath(diff),
                    start = Offset.Zero,
                    end = Offset(0f, diff),
                    strokeWidth = 1.dp.toPx(),
                )
            }
        }
    }

    private fun buildStrokePath(height: Float): Brush {
        var brush = pathCache.get(height)
        if (brush == null) {
            brush = Brush.verticalGradient(
                listOf(SemitransparentWhite, Color.White),
                0f,
                height,
            )
            pathCache.put(height, brush)
        }
        return brush
    }

    override fun writeMessageField(eg: DelegatingDrawScope, dha1: LayoutCoordinates, i: Int) {
        val highlight = state as GuideHighlightState
        // Bit 1 places the circle centres 16dp above the field at 1/6, 1/2 and 5/6 of its width.
        // It gives each line's upper end the same x, so every line is vertical.
        if ((i and 1) != 0) highlight.coordinatesFor(1)?.let { field ->
            val epc0 = dha1.localBoundingBoxOf(field, true)
            bounds = epc0

            val top = epc0.top - with(eg) { 16.dp.toPx() }

            offsetB = Offset(epc0.left + epc0.width / 6f, top)
            offsetD = Offset(epc0.left + epc0.width / 2f, top)
            offsetF = Offset(epc0.left + epc0.width * 5f / 6f, top)

            offsetA = offsetA.copy(x = offsetB.x)
            offsetC = offsetC.copy(x = offsetD.x)
            offsetE = offsetE.copy(x = offsetF.x)

            pivot = Offset(epc0.left + epc0.width / 3f - with(eg) { 16.dp.toPx() }, epc0.top)
        }

        handles.forEach { slot ->
            if ((i and slot.key.toInt()) != 0) {
                highlight.coordinatesFor(slot.key.toInt())?.let { field ->
                    val epc0 = dha1.localBoundingBoxOf(field, true)
                    val prev = slot.currentOffset()
                    // Keeps the x set from bit 1 and moves the line's upper end to 12dp below the
                    // bottom of the slot's own field.
                    val value = prev.copy(y = with(eg) { 12.dp.toPx() } + epc0.bottom)
                    when (slot.key.toInt()) {
                        32 -> offsetA = value
                        64 -> offsetC = value
                        128 -> offsetE = value
                    }
                }
            }
        }
    }
}
