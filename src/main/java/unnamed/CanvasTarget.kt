package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * A one-colour Brush from a packed colour, for the Java callers (Compose's SolidColor takes an
 * inline Color, which Java cannot pass).
 */
object CanvasTarget {
    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}
