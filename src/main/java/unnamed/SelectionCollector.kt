/*
 * Collects page indices and keeps a mode selector in step with them. While indexState is not
 * positive, each index records the source's first visible index in owner.third and looks up the
 * item at that index. If the item's modeIndex differs from owner.second, it selects that mode and
 * scrolls pageFlow to it. The two public constructors differ in the order of their first two
 * parameters and in whether indices are clamped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableIntState

class SelectionCollector private constructor(
    private val clampIndices: Boolean,
    private val owner: MultiStateHolder,
    private val sourceFlow: AlbumSelectionState,
    private val items: ArrayList<BeautyItem2>,
    private val pageFlow: AlbumSelectionState,
    private val indexState: MutableIntState
) : FlowCollector<Any?> {

    constructor(
        owner: MultiStateHolder,
        sourceFlow: AlbumSelectionState,
        items: ArrayList<BeautyItem2>,
        pageFlow: AlbumSelectionState,
        indexState: MutableIntState
    ) : this(false, owner, sourceFlow, items, pageFlow, indexState)

    // Same collector, but negative indices are clamped to 0
    constructor(
        sourceFlow: AlbumSelectionState,
        owner: MultiStateHolder,
        items: ArrayList<BeautyItem2>,
        pageFlow: AlbumSelectionState,
        indexState: MutableIntState
    ) : this(true, owner, sourceFlow, items, pageFlow, indexState)

    override suspend fun emit(value: Any?) {
        val pageIndex = value as Int?
        if (pageIndex == null || indexState.intValue > 0) {
            // A null index or a positive indexState leaves every state untouched.
            return
        }

        val firstVisible = sourceFlow.firstVisibleIndex()
        // In clamping mode a first visible index of -1 is stored as 0.
        val selectedIndex = if (clampIndices) firstVisible.coerceAtLeast(0) else firstVisible
        owner.third.intValue = selectedIndex

        val itemIndex = if (clampIndices) pageIndex.coerceAtLeast(0) else pageIndex
        // getOrNull turns an out-of-range index, such as an unclamped -1, into mode 0 below.
        val item = items.getOrNull(itemIndex)
        val selectedModeIndex = item?.modeIndex ?: 0
        // Already in that mode, so no reselect and no scroll.
        if (selectedModeIndex == owner.second.intValue) {
            return
        }

        owner.selectMode(selectedModeIndex)
        try {
            pageFlow.scrollToIndex(selectedModeIndex, 0)
        } catch (e: Exception) {
            // scroll failures are ignored
        }
    }
}
