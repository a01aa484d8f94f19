package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's Stroke draw style for the Java callers, with the default miter, cap, join and no path effect. */
object BrushStyle {
    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)

    /** The same with a path effect (a dash). */
    @JvmStatic
    fun stroke(width: Float, pathEffect: PathEffect?): Stroke = Stroke(width, pathEffect = pathEffect)

    /** The same with round caps and joins (a brush stroke). */
    @JvmStatic
    fun roundStroke(width: Float): Stroke = Stroke(width, cap = StrokeCap.Round, join = StrokeJoin.Round)
}
