package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tone-curve panel's layout for the screen's orientation (CurveComposables.drawCurveTypeControls
 * builds it from the orientation state, landscape when 1): the panel's
 * modifier, how its column arranges the channel row and the curve card, whether a divider
 * separates them, and the panel's background (fully transparent: none). In portrait the panel
 * runs the screen's width under the photo; in landscape it stands beside the photo, full height.
 */
data class ToneState(val landscape: Boolean) {
    @JvmField val modifier: Modifier = if (landscape) Modifier.fillMaxHeight().width(320.dp) else Modifier.fillMaxWidth()
    @JvmField val arrangement: Arrangement.Vertical = if (landscape) Arrangement.Center else Arrangement.Top
    @JvmField val showDivider: Boolean = !landscape
    @JvmField val backgroundColor: Long = (if (landscape) Color(0x99000000) else Color.Transparent).value.toLong()
}
