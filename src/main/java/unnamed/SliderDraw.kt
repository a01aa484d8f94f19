package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import android.graphics.drawable.Drawable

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

    /** A path in one colour, alpha 1 (StrokeTool's stroke). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) {
        scope.drawPath(path, Color(color.toULong()), style = style)
    }

    /** A circle with a brush at the scope's centre (StrokeTool's brush-size mark). */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, style: DrawStyle) {
        scope.drawCircle(brush, radius, scope.center, style = style)
    }

    /** A left-to-right gradient over the boxed colours (DualDrawableSlider's track). */
    @JvmStatic
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { it as Color })

    /** A drawable drawn with its top-left corner at (left, top) (DualDrawableSlider's thumb). */
    @JvmStatic
    fun drawDrawable(scope: DrawScope, drawable: Drawable, left: Float, top: Float) {
        scope.drawIntoCanvas { canvas ->
            val native = canvas.nativeCanvas
            val saved = native.save()
            native.translate(left, top)
            drawable.draw(native)
            native.restoreToCount(saved)
        }
    }
}
