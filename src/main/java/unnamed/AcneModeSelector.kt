package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/**
 * The acne panel (CloneToolUi.AcneModeSelector, compiled Java there, which stays out with that
 * file): the slider, labelled Level in auto mode and Size in manual mode, over the Auto and Manual
 * buttons. Mode 1 (the compact layout) puts the background on the whole panel; otherwise the
 * slider's band and the 68-high button row carry it. The slider's value goes to valueLabel (value,
 * by the user), its drag's start and end to onSlideStart and onSlideEnd; a button gives
 * onModeChange true (Auto) or false (Manual).
 */
@Composable
fun AcneModeSelector(
    modifier: Modifier,
    mode: Int,
    isAuto: Boolean,
    onModeChange: (Boolean) -> Unit,
    sliderState: SnappingSlider,
    onSlideStart: () -> Unit,
    onSlideEnd: () -> Unit,
    valueLabel: (Float, Boolean) -> Unit,
) {
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    val compact = mode == 1
    val container = if (compact) modifier.fillMaxSize().background(Color.White, shape) else modifier
    val slider = Modifier.fillMaxWidth().let { if (compact) it else it.background(Color(0x99FFFFFF), shape) }
        .padding(top = 6.dp).padding(horizontal = 18.dp).height(44.dp)
    val buttonRow = Modifier.fillMaxWidth().let { if (compact) it.padding(vertical = 4.dp) else it.height(68.dp).background(Color(0xE6FFFFFF)) }
    Column(container, verticalArrangement = Arrangement.Top) {
        val label = stringResource(if (isAuto) R.string.level else R.string.size)
        SliderHeaderRow.renderHeaderRow(
            slider, label, null, null, sliderState, 0L, null,
            { _: Any?, value: Any?, byUser: Any? -> valueLabel(value as Float, byUser as Boolean) },
            { _: Any? -> onSlideStart() },
            { _: Any? -> onSlideEnd() },
            currentComposer, 0, 108,
        )
        Row(buttonRow, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            ModeButton(isAuto, R.string.eliminate_acne_auto, R.drawable.ic_bb_auto) { onModeChange(true) }
            ModeButton(!isAuto, R.string.eliminate_acne_manual, R.drawable.ic_bb_manual) { onModeChange(false) }
        }
    }
}

/** One mode: its icon over its name, full while selected and faded otherwise. */
@Composable
private fun ModeButton(selected: Boolean, name: Int, icon: Int, onClick: () -> Unit) {
    Column(
        Modifier.width(72.dp).clickable(onClick = onClick).alpha(if (selected) 1f else 0.45f),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(icon), null, Modifier.size(24.dp))
        Text(stringResource(name), color = Color.Black, fontSize = 11.sp)
    }
}
