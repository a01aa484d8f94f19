package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The face filter list's pager state (ImagePagerState in the compiled callers),
 * one per StateController: the group tab shown and the list controllers that scroll to an item.
 * Only the members StateController, BeautifyCallback, the list's sheet and its group row call.
 */
class ItemListState(private val controller: StateController) {

    /** The list's own controller, set while the list is shown. */
    @JvmField
    var primaryController: SelectionCallback? = null

    /** The list's other controller, set while the list is shown. */
    @JvmField
    var fallbackController: SelectionCallback? = null

    /** The controller of the list on screen: the primary one while the controller is enabled. */
    @JvmField
    val pageStateHolder = mutableStateOf<SelectionCallback?>(null)

    /** The list's composition scope, set while the list is shown. */
    @JvmField
    var coroutineScope: CoroutineScope? = null

    /** The group tab shown, -1 for none. */
    @JvmField
    val currentPageState = mutableIntStateOf(0)

    fun setCurrentPage(page: Int) {
        currentPageState.intValue = page
    }

    fun getPageController(): SelectionCallback? = pageStateHolder.value

    /** The group row's own list state, kept so that the row comes back where it was. */
    @JvmField
    var pagerLayout: LazyListState? = null

    /** The group row's selected tab: the tab shown. */
    @Composable
    fun collectIndexState(groups: List<*>): MutableIntState = currentPageState

    /**
     * Shows the tab of the item's group (the index buildFilterGroups gave it, else the first group
     * holding it) and scrolls the list of every preset to the item (its group's offset plus its
     * place there); a null item or one in no group changes nothing.
     */
    fun onPageChanged(item: TimedCollection?, scope: CoroutineScope, animate: Boolean) {
        if (item == null) return
        val groups = controller.getState().getGroups()
        val groupIndex = if (item.firstIndex >= 0) item.firstIndex
        else groups.indexOfFirst { it.artEffectList.contains(item) }
        if (groupIndex < 0 || groupIndex >= groups.size) return
        setCurrentPage(groupIndex)
        val group = groups[groupIndex]
        val index = group.artEffectList.indexOf(item)
        // The list on screen while the controller is not enabled: the page's own controller.
        val pageController = getPageController() ?: fallbackController ?: return
        if (index >= 0) {
            scope.launch { pageController.setForcePage(group.fromIndex + index, animate) }
        }
    }
}
