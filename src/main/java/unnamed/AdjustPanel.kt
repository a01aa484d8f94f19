@file:JvmName("AdjustPanelKt")

package unnamed

import androidx.collection.IntList
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The puzzle's adjust tab (as PuzzleToolPanel calls it, made like the
 * puzzle's border panel): while shown, a row of the layout's labels (margin, radius,
 * spacing; the chosen one in select_color) and the slider of the chosen label. The margin is the
 * third slider, the radius the second, the spacing the first, as SliderSyncLambda hands them on.
 */
@Composable
fun AdjustPanel(
    index: Int,
    shown: Boolean,
    viewModel: PuzzleViewModel,
    ratio: SnappingSlider,
    gesture: SnappingSlider,
    layout: SnappingSlider,
    labels: IntList,
    onSelect: (Int) -> Unit,
    selectedRes: Int,
) {
    if (!shown || labels.isEmpty()) return
    val chosen = if (labels.contains(selectedRes)) selectedRes else labels.first()
    Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row {
            labels.forEach { res ->
                Text(
                    stringResource(res),
                    color = if (res == chosen) Color(0xFF2778FB) else Color.DarkGray,
                    modifier = Modifier.clickable { onSelect(res) }.padding(8.dp),
                )
            }
        }
        val slider = when (chosen) {
            R.string.margin -> gesture
            R.string.radius -> layout
            else -> ratio
        }
        sliderTrack(Modifier.fillMaxWidth().height(44.dp), slider, {}, {})
    }
}
