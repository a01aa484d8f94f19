package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The puzzle's ratios tab (the tab called `PuzzleScreens.showRatioList`): while the tab shows, the ratios of the arrays
 * `puzzle_ratio_name`/`puzzle_ratio_icon` (names and icons paired by index, as that function reads
 * them) in a row on the tab's list state, the chosen one in blue; a tap hands its index and ratio
 * to [onSelect].
 */
object RatioListPanel {
    @JvmStatic
    @Composable
    fun showRatioList(
        style: Int,
        shown: Boolean,
        viewModel: PuzzleViewModel,
        listState: LazyListState,
        onSelect: (Int, RatioUiSource) -> Unit,
        selected: RatioUiSource?,
    ) {
        if (!shown) return
        val resources = LocalContext.current.resources
        val ratios = remember(resources) {
            val names = resources.obtainTypedArray(R.array.puzzle_ratio_name)
            val icons = resources.obtainTypedArray(R.array.puzzle_ratio_icon)
            val list = List(names.length()) {
                RatioUiSource(names.getResourceId(it, R.string.square), icons.getResourceId(it, R.drawable.ic_puzzle_ratio_square))
            }
            names.recycle()
            icons.recycle()
            list
        }
        LazyRow(Modifier.fillMaxWidth().height(72.dp), state = listState) {
            itemsIndexed(ratios) { index, ratio ->
                Column(
                    Modifier.padding(horizontal = 12.dp).clickable { onSelect(index, ratio) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(ratio.iconRes), null, Modifier.size(32.dp))
                    Text(
                        stringResource(ratio.nameRes),
                        color = if (ratio == selected) Color(0xFF3D73FF) else Color(0xCC0F172A)
                    )
                }
            }
        }
    }
}
