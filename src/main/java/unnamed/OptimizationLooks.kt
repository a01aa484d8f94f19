package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Arrangement.spacedBy for the Java composables, which pass dp as a plain float. */
object ArrangementSpacing {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** The list state of the optimization panel's row of looks: it opens on the chosen look. */
class LooksRowState(private val items: List<*>, private val selectedType: Int) : () -> LazyListState {
    override fun invoke(): LazyListState =
        LazyListState(items.indexOfFirst { (it as LooksFunctionItem).type == selectedType }.coerceAtLeast(0))
}

/** The optimization panel's looks in a grid (landscape): a tap chooses the look's type. */
class LooksGridItems(
    private val items: List<*>,
    private val selectedType: Int,
    private val onSelect: Function1<Any?, Any?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { index ->
            val item = items[index] as LooksFunctionItem
            LookItem(item, item.type == selectedType) { onSelect(item.type) }
        }
    }
}

/**
 * The optimization panel's looks in a row (portrait): a tap chooses the look's type and scrolls
 * the row to it.
 */
class LooksRowItems(
    private val items: List<*>,
    private val selectedType: Int,
    private val onSelect: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(items.size) { index ->
            val item = items[index] as LooksFunctionItem
            LookItem(item, item.type == selectedType) {
                onSelect(item.type)
                scope.launch { listState.animateScrollToItem(index) }
            }
        }
    }
}

/** One look: its icon over its name, on a light frame while chosen. */
@Composable
private fun LookItem(item: LooksFunctionItem, selected: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.padding(horizontal = 4.dp)
            .background(if (selected) Color(0x332196F3) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(item.iconRes), null, Modifier.size(48.dp))
        Text(stringResource(item.nameRes), fontSize = 11.sp, color = if (selected) Color(0xFF2196F3) else Color.Black)
    }
}
