package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shapes for the Java composables, which pass dp as a plain float (RoundedCornerShape takes a
 * Dp, which Java can't pass). Hands on to foundation's RoundedCornerShape.
 */
object ShapeKt {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/**
 * Colour filters for the Java composables, which hold colours as packed longs (ColorFilter.tint
 * takes a Color, which Java can't pass). Hands on to ui-graphics' ColorFilter.tint.
 */
object ColorFilters {
    /** The packed colour over the icon's shape (blend mode 5, SrcIn). */
    @JvmStatic
    fun tintSrcIn(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
