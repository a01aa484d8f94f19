@file:JvmName("EighthToolPanel")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The vignette tool's panel (PhotoFixComposables.renderContentByType's call for
 * [VignetteEditTool]), in the form of the vignette section's controls, over the tool's own state:
 * the size slider (sizeState, with the strength it stands for: resetState sets 85 and 0.85
 * together), the opacity slider (opacityState, with the radius end the pinch sets as end × 100),
 * the preset colours (presetColors, colorIndexState marks the chosen one) and the colour picker
 * and palette icons, which the tool's onToolClicked tells apart by id. A drag's first change
 * pushes one undo step, as a touch's down does.
 */
@Composable
fun render(orientationState: State<*>, tool: VignetteEditTool) {
    val dragging = remember(tool) { mutableStateOf(false) }
    fun change(apply: () -> Unit) {
        if (!dragging.value) {
            dragging.value = true
            tool.push()
        }
        apply()
        tool.renderPreview()
    }
    Column(Modifier.fillMaxWidth().background(Color(0x99FFFFFF)).padding(horizontal = 16.dp, vertical = 10.dp)) {
        VignetteSliderRow(R.string.imagefix_normal_size, tool.sizeState.floatValue,
            { v -> change { tool.sizeState.floatValue = v; tool.strength = v / 100f } }, { dragging.value = false })
        VignetteSliderRow(R.string.imagefix_vignette_opacity, tool.opacityState.floatValue,
            { v -> change { tool.opacityState.floatValue = v; tool.params.end = v / 100f } }, { dragging.value = false })
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            for (id in listOf(R.drawable.imagefix_vignette_color_picker, R.drawable.imagefix_vignette_palette)) {
                Image(painterResource(id), null, Modifier.size(32.dp).clickable { tool.onToolClicked(id) })
            }
            tool.presetColors.forEachIndexed { index, preset ->
                val color = preset as Int
                val selected = tool.colorIndexState.intValue == index
                Box(Modifier.size(32.dp).background(Color(color), CircleShape)
                    .border(if (selected) 3.dp else 1.dp, if (selected) Color(0xFF2196F3) else Color.Gray, CircleShape)
                    .clickable {
                        tool.push()
                        VignetteColor.setColorFromArgb(tool.params, color)
                        tool.setColorIndex(index)
                        tool.renderPreview()
                    })
            }
        }
    }
}

@Composable
private fun VignetteSliderRow(label: Int, value: Float, onChange: (Float) -> Unit, onFinished: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.width(72.dp))
        Slider(value, onChange, Modifier.weight(1f), valueRange = 0f..100f, onValueChangeFinished = onFinished)
    }
}
