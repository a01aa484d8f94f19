package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's dividers in a form Java composables can call (the background panel calls
 * them as Dividers.HorizontalDivider/VerticalDivider; Java can't call the
 * library's, whose Dp/Color parameters give them mangled names): thickness in dp, colour packed.
 */
object Dividers {
    @JvmStatic
    @Composable
    fun HorizontalDivider(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun VerticalDivider(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        androidx.compose.material3.VerticalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}
