package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The puzzle page's tab bar (the page called it `PuzzleComposablesKt.drawOptionList`, which that
 * bag doesn't hold), as the other version's `ControllerNavigation` lays it out: the add button, then
 * one entry a tab, the open one in blue. Adding stops at nine photos.
 */
object PuzzleTabBar {
    @JvmStatic
    @Composable
    fun drawOptionList(
        modifier: Modifier,
        style: Int,
        viewModel: PuzzleViewModel,
        compact: Boolean,
        options: List<*>?,
        current: ToggleHost,
        onSelect: (Any?) -> Unit,
        onAdd: () -> Unit,
    ) {
        Row(
            modifier.fillMaxWidth().background(Color.White).padding(bottom = 24.dp).height(72.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.puzzle_add_photo), Modifier.clickable {
                if (viewModel.cellStates.count { it.mediaFile != null } < 9) onAdd()
            })
            options?.forEach { option ->
                val tab = option as ToggleablePresenter
                val selected = tab.host === current && tab.isShown
                Text(
                    stringResource(labelOf(tab.type)),
                    Modifier.clickable { onSelect(tab) },
                    color = if (selected) Color(0xFF3D73FF) else Color(0xCC0F172A)
                )
            }
        }
    }

    /** A tab's label by its id: 0 the adjust sliders, 1 the layouts, any other the ratios. */
    private fun labelOf(id: Int): Int = when (id) {
        0 -> R.string.puzzle_tab_adjust
        1 -> R.string.puzzle_tab_layout
        else -> R.string.ratio
    }
}
