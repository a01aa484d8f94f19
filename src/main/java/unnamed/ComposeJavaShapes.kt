package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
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

/**
 * The colour swatches' pieces for the Java composables (ColorSwatchComposables): a clickable
 * modifier (clickable takes a Role, which Java can't pass), the light outline of a very light
 * swatch and the selected swatch's mark.
 */
object SwatchParts {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun lightOutline(width: Float): BorderStroke = BorderStroke(width.dp, Color.LightGray)

    /** A selected swatch shows a dot in a colour that stands out on it (dark on white). */
    @JvmStatic
    fun badgeContent(selected: Boolean, isWhite: Boolean): @Composable () -> Unit = {
        if (selected) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Box(Modifier.size(8.dp).background(if (isWhite) Color.Black else Color.White, CircleShape))
            }
        }
    }
}
