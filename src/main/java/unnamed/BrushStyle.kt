package unnamed

import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's Stroke draw style for the Java callers, with the default miter, cap, join and no path effect. */
object BrushStyle {
    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)
}
