package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's CircularProgressIndicator for the Java composables (HairComposables2's loading card;
 * declared nowhere), which pass colours packed and dp as plain floats. The default mask numbers the
 * arguments as the indicator does (modifier 0, color 1, strokeWidth 2, trackColor 3, strokeCap 4,
 * gapSize 5); a set bit takes the indicator's default. Only the modifier, colour and stroke width
 * are handed on, the ones a caller gives.
 */
object ProgressIndicator {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Float, strokeCap: Int, gapSize: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
