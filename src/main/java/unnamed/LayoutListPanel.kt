package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralbenex.puzzle.shape.PuzzleLayoutBean

/**
 * The puzzle's layouts tab (the tab called `PuzzleComposeKt.PuzzleContainer`): while the tab shows, the view model's layouts in a row
 * on the tab's list state, the chosen one in blue; a tap hands its index and layout to [onItemClick].
 */
object LayoutListPanel {
    @JvmStatic
    @Composable
    fun PuzzleContainer(
        style: Int,
        shown: Boolean,
        viewModel: PuzzleViewModel,
        listState: LazyListState,
        onItemClick: (Int, PuzzleLayoutBean) -> Unit,
        selectedPosition: Int,
    ) {
        if (!shown) return
        val layouts = viewModel.getLayoutList() ?: emptyList()
        LazyRow(Modifier.fillMaxWidth().height(72.dp), state = listState) {
            itemsIndexed(layouts) { index, layout ->
                Text(
                    layout.name,
                    Modifier.padding(16.dp).clickable { onItemClick(index, layout) },
                    color = if (index == selectedPosition) Color(0xFF3D73FF) else Color(0xCC0F172A)
                )
            }
        }
    }
}
