/*
 * Draws the erase and restore brush sliders and reports each drag to the shared
 * EraseMutableInteractionSource. Each row writes the dragged value into its SliderValue and emits
 * start, change and end events tagged with the row's id, so one listener can tell size, strength
 * and spacing apart. A drag's first step emits its start before any change event for that drag.
 */
package brush

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsatec.oneclickcutout.controller.erase.EraseMutableInteractionSource
import com.zalnero.removal.R
import slider.SliderValue

/** The erase and restore tools' panel: the brush's size, strength and spacing sliders. */
object EraseSliderPanel {
    @Composable
    fun Sliders(
        size: SliderValue,
        strength: SliderValue,
        spacing: SliderValue,
        interactionSource: EraseMutableInteractionSource,
    ) {
        Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The ids 0, 1 and 2 are what tell the interaction source's listeners which slider
            // moved.
            SliderRow(0, stringResource(R.string.imagefix_normal_size), size, interactionSource)
            SliderRow(1, stringResource(R.string.imagefix_normal_strength), strength, interactionSource)
            SliderRow(2, stringResource(R.string.cutout_brush_spacing), spacing, interactionSource)
        }
    }

    @Composable
    private fun SliderRow(id: Int, label: String, value: SliderValue, source: EraseMutableInteractionSource) {
        // Held in a remembered array so the flag survives recomposition without triggering one
        // when it is set.
        val dragging = remember { booleanArrayOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.width(72.dp), color = Color(0xFF333333), fontSize = 13.sp)
            Slider(
                value = value.currentValue(),
                onValueChange = {
                    if (!dragging[0]) {
                        // Only a drag's first step gets here: changeStarted() and emitStart run
                        // before the first setCurrentValue, so listeners see the value as it stood
                        // before the drag.
                        dragging[0] = true
                        value.changeStarted()
                        source.emitStart(id, value)
                    }
                    value.setCurrentValue(it)
                    source.emitChange(id, value, value.currentValue(), true)
                },
                onValueChangeFinished = {
                    dragging[0] = false
                    value.changeEnded()
                    source.emitEnd(id, value)
                },
                valueRange = value.valueRange(),
                modifier = Modifier.weight(1f),
            )
            // The shown number is truncated, not rounded: a display value of 49.7 reads 49.
            Text(value.displayValue().toInt().toString(), Modifier.width(32.dp), color = Color(0xFF333333), fontSize = 13.sp)
        }
    }
}
