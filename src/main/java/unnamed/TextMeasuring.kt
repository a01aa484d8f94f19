package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp

/**
 * The Compose text calls LayoutTextDrawable makes, which Java can't name (inline-class parameters
 * and results), handed on to the library: TextLayoutFactory.computeLayoutWithCache is
 * TextMeasurer.measure, AiStatusKt.drawPainterContent is DrawScope.drawText.
 */
object TextMeasuring {
    /** One line of [text] in [color] (packed) at [fontSize] sp, within a square of [side] px. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, color: Long, fontSize: Float, side: Int): TextLayoutResult =
        measurer.measure(AnnotatedString(text), TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp),
            maxLines = 1, constraints = Constraints(maxWidth = side, maxHeight = side))

    /** The layout's size packed as IntSize packs it, width in the high half. */
    @JvmStatic
    fun size(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    /** Draws the laid-out text in [color] (packed) at [offset] (packed floats, x high). */
    @JvmStatic
    fun drawText(surface: DrawSurface, result: TextLayoutResult, color: Long, offset: Long) {
        (surface as DrawScopeSurface).scope.drawText(result, Color(color.toULong()), Offset(offset))
    }
}
