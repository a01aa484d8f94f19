package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The served Compose calls of the hair styles dialog (HairStyleComposablesKt) in a form Java can
 * call, which passes colours packed and dp as plain floats (the compiled names Transitions,
 * SlideOffsetLambda, ElevatedCardContent and ColorAlphaHelper).
 */
object HairStyleDialogParts {
    /**
     * SlideOffsetLambda 24 and 25: where the dialog enters from and leaves to. A reading:
     * one panel height below its place, as the dialog sits at the panel's bottom.
     */
    @JvmStatic
    fun slideOffset(kind: Int): (IntSize) -> IntOffset = { size -> IntOffset(0, size.height) }

    @JvmStatic
    fun enterFromOffset(offset: (IntSize) -> IntOffset): EnterTransition = slideIn(initialOffset = offset)

    @JvmStatic
    fun exitToOffset(offset: (IntSize) -> IntOffset): ExitTransition = slideOut(targetOffset = offset)

    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /**
     * material3's checkable Surface (the style card; its compiled inline body ElevatedCardContent):
     * no tonal or shadow elevation, the content colour for [color].
     */
    @JvmStatic
    @Composable
    fun toggleCard(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape,
        color: Long, border: BorderStroke?, content: @Composable () -> Unit,
    ) {
        Surface(
            checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled, shape = shape,
            color = Color(color.toULong()), border = border, content = content,
        )
    }
}
