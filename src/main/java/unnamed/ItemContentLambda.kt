package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The face filter's group row content (EditorPanels.renderItemList makes it): one
 * label a group, the tab [indexState] names drawn selected. A click shows that group's tab,
 * scrolls the preset list on screen to the group's first preset and hands the index to
 * [itemClick]. [enabled] is taken as the row's caller gives it.
 */
class ItemContentLambda(
    private val scope: CoroutineScope,
    private val pagerState: ItemListState,
    private val itemClick: (Int) -> Unit,
    private val indexState: MutableIntState,
    private val groups: List<*>,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        row.items(groups.size) { index ->
            val group = groups[index] as FilterEffectGroup
            EditorPanels.renderLabel(Modifier, group, index == indexState.intValue, {
                pagerState.setCurrentPage(index)
                pagerState.getPageController()?.let { controller ->
                    scope.launch { controller.setForcePage(group.fromIndex, true) }
                }
                itemClick(index)
            }, currentComposer, 6)
        }
    }
}
