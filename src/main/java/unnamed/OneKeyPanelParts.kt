package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged

/**
 * The one-key panel's (OneKeyBeautifyKt) Compose calls that Java can't name (their IntSize and
 * Offset parameters give them mangled names). Hands on to Compose.
 */
object OneKeyPanelParts {
    /** For WidgetHelpers.withModifier, onSizeChanged, handing on the measured height in px. */
    @JvmStatic
    fun onHeightChanged(modifier: Modifier, onHeight: (Int) -> Unit): Modifier =
        modifier.onSizeChanged { onHeight(it.height) }

    /** For LinearGradientShader, Compose's linear gradient between two packed (x, y) offsets. */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { it as Color }, unpack(start), unpack(end))

    private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
