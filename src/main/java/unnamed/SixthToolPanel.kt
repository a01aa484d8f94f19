/*
 * Builds the focus tool's chip panel in Compose. The first composition for a given FocusFragment
 * creates a SliderRenderer and a FocusLayer, stores them on the tool as its controller and
 * selected item, and sizes the tool to the photo view when its binding exists. The layer's integer
 * state holds the chosen chip id: composition reads it to pick each icon, and a tap writes it
 * before calling onLayerUpdated. Both the remembered setup and the disposal are keyed on the tool
 * instance, so a new tool gets fresh objects and the old ones are disposed.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/** One focus type of the panel: its id, label and its icon unselected and selected. */
data class ChipItem(val id: Int, val textRes: Int, val iconRes: Int, val selectedIconRes: Int)

/**
 * The focus tool's panel (PhotoFixComposables.renderContentByType's call for [FocusFragment]): it
 * makes the tool's engine over the photo on screen and its layer, and shows the focus types
 * (ContentLambda19's chip list); a tap sets the layer's type and hands the layer to the tool.
 * Leaving the panel disposes of the engine.
 */
object SixthToolPanel {
    /**
     * List order is display order, and each id is the value written to the layer's state on a tap
     * and compared with it to choose the selected icon.
     */
    private val chips = listOf(
        ChipItem(-1, R.string.imagefix_looks_none, R.drawable.imagefix_focus_none, R.drawable.imagefix_focus_none_selected),
        ChipItem(1, R.string.imagefix_focus_square, R.drawable.imagefix_focus_square, R.drawable.imagefix_focus_square_selected),
        ChipItem(2, R.string.imagefix_focus_circle, R.drawable.imagefix_focus_circle, R.drawable.imagefix_focus_circle_selected),
        ChipItem(3, R.string.imagefix_focus_bar_type, R.drawable.imagefix_focus_bar_type, R.drawable.imagefix_focus_bar_type_selected),
        ChipItem(4, R.string.imagefix_focus_all, R.drawable.imagefix_focus_all, R.drawable.imagefix_focus_all_selected)
    )

    @JvmStatic
    @Composable
    fun render(orientationState: State<*>, tool: FocusFragment) {
        val context = LocalContext.current
        // Keyed on tool, so recompositions reuse this renderer and layer; when binding is null,
        // setViewSize is skipped and the tool's size is left as it was.
        val layer = remember(tool) {
            val content = tool.imageFixContent
            val renderer = SliderRenderer(context, tool.host, content.displayMatrix, content.manipulatedContent) { content.invalidateView() }
            tool.controller = renderer
            tool.binding?.photoFixView?.let { tool.setViewSize(it.width, it.height) }
            FocusLayer(renderer, SliderRenderer.TYPE_NONE).also { tool.selectedItem = it }
        }
        DisposableEffect(tool) {
            onDispose { FocusPanelDisposer(tool).dispose() }
        }
        // This early return comes after the effect is registered, so a hidden panel still disposes
        // its tool when it leaves composition.
        if (!layer.visibility()) return
        // This state is read during composition, so a tap recomposes the chips. For example,
        // tapping the circle chip writes 2, and that chip then shows its selected icon.
        val selected = layer.stateValue.intValue
        val chip: @Composable (ChipItem) -> Unit = { item ->
            Column(
                Modifier.padding(8.dp).clickable {
                    layer.stateValue.intValue = item.id
                    // The state is written before this call, so the tool already sees the new type
                    // when it receives the layer.
                    tool.onLayerUpdated(layer)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(if (item.id == selected) item.selectedIconRes else item.iconRes), null, Modifier.size(32.dp))
                Text(stringResource(item.textRes))
            }
        }
        // A value of 1 stacks the chips in a centered column; any other value, null included, lays
        // them out in one full-width row with even spacing.
        if (orientationState.value == 1) {
            Column(verticalArrangement = Arrangement.Center) { chips.forEach { chip(it) } }
        } else {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) { chips.forEach { chip(it) } }
        }
    }
}
