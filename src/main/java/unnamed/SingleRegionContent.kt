@file:JvmName("SingleRegionContent")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/**
 * The panel of a tool over one region of the photo (the long legs' band): while [visible], the
 * tip (StyleProvider2 case 5 makes it a TipView, which stands nowhere: here a line of the panel); the [primary] slider (strength) and the [secondary] one (angle), whose values go to
 * [onValueChange] and whose drags start and end with [onDragStart] and [onDragEnd]; and the reset,
 * [onReset]. Disabled, the sliders are drawn faded. [onRelease] runs as the panel leaves.
 * [pageIndex] is the editor's page, which this panel doesn't use.
 */
@Composable
fun content(
    primary: SliderState4,
    secondary: SliderState4,
    enabled: Boolean,
    onReset: () -> Any?,
    onValueChange: (Any?, Any?, Any?) -> Any?,
    onDragStart: (Any?) -> Any?,
    onDragEnd: (Any?) -> Any?,
    visible: Boolean,
    onRelease: () -> Any?,
    pageIndex: Int,
) {
    for (slider in listOf(primary, secondary)) {
        DisposableEffect(slider, onValueChange, onDragStart, onDragEnd) {
            slider.listeners.add(onValueChange)
            slider.startListeners.add(onDragStart)
            slider.endListeners.add(onDragEnd)
            onDispose {
                slider.listeners.remove(onValueChange)
                slider.startListeners.remove(onDragStart)
                slider.endListeners.remove(onDragEnd)
            }
        }
    }
    DisposableEffect(onRelease) { onDispose { onRelease() } }
    Column(Modifier.fillMaxWidth().background(Color(0xFAFFFFFF)).padding(16.dp, 12.dp, 16.dp, 24.dp)) {
        if (visible) {
            Text(stringResource(R.string.label_stretch_prompt), Modifier.fillMaxWidth().padding(bottom = 8.dp),
                fontSize = 12.sp, color = Color(0xFF555555))
        }
        for ((label, slider) in listOf(R.string.body_strength to primary, R.string.body_angle to secondary)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(label), Modifier.width(64.dp), fontSize = 12.sp)
                sliderTrack(Modifier.weight(1f).height(44.dp).alpha(if (enabled) 1f else 0.5f), slider, {}, {})
            }
        }
        Text(stringResource(R.string.body_reset), Modifier.align(Alignment.End).clickable { onReset() }.padding(8.dp), fontSize = 14.sp)
    }
}
