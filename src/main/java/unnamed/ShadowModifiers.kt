package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * The first commit's Kotlin shadow modifier (ModifierUtils.shadow(modifier, shadowRadius, offsetX,
 * offsetY, shadowColor, backgroundColor, shape) in HairstylePager.kt; nowhere) in the form its Java
 * callers use: two dp values, the packed shadow and background colours, the shape, and the defaults
 * mask last (not read: the values are all given). Draws the shape filled with the background colour
 * over a shadow of the first value's blur, moved down by the second (a reading of the names).
 */
object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, shadowRadius: Float, offsetY: Float, shadowColor: Long, backgroundColor: Long, shape: Shape, mask: Int): Modifier =
        modifier.drawBehind {
            val outline = shape.createOutline(size, layoutDirection, this)
            drawIntoCanvas { canvas ->
                val paint = Paint().apply { color = Color(backgroundColor.toULong()) }
                paint.asFrameworkPaint().setShadowLayer(shadowRadius.dp.toPx(), 0f, offsetY.dp.toPx(), Color(shadowColor.toULong()).toArgb())
                canvas.drawOutline(outline, paint)
            }
        }
}
