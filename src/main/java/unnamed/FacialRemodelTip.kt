package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

/** Where RemodelLabelText's tip stands against its button (TipAlignment; only TOP is named). */
enum class TipAlignment { TOP }

/**
 * The remodel panels' one-time tip (FontComposables.tipText; its one caller is
 * FacialRemodelPanels.RemodelLabelText): the text in a dark rounded bubble over its anchor, in
 * [color] when one is given (0 for white); a tap on it, or outside it, calls [onDismiss]. The
 * three flags the caller passes (true, false, true) are not read: nothing says what they switch.
 */
object FacialRemodelTip {
    @JvmStatic
    fun tipText(
        text: String,
        @Suppress("UNUSED_PARAMETER") flag1: Boolean,
        @Suppress("UNUSED_PARAMETER") flag2: Boolean,
        color: Long,
        @Suppress("UNUSED_PARAMETER") flag3: Boolean,
        alignment: TipAlignment?,
        onDismiss: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val above = alignment == null || alignment == TipAlignment.TOP
            Popup(
                alignment = if (above) Alignment.TopCenter else Alignment.BottomCenter,
                offset = IntOffset(0, if (above) -120 else 120),
                onDismissRequest = onDismiss,
            ) {
                Text(
                    text,
                    Modifier.background(Color(0xCC1A1A1A), RoundedCornerShape(8.dp)).clickable(onClick = onDismiss)
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (color == 0L) Color.White else Color(color.toULong()),
                    fontSize = 12.sp,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
