package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Compose's DrawScope calls that SliderState4 makes from Java, whose names Java can't call
 * (inline-class parameters): offsets, sizes and corner radii are packed longs (two float bits,
 * x or width high), colours Color's packed value.
 */
object SliderDraw {
    /** The draw scope's size, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long) {
        scope.drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius))
    }

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) {
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)
    }
}
