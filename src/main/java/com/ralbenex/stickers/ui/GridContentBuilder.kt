/*
 * Fills a lazy grid for one page. When data is loaded and not flagged empty, each paged sticker
 * gets a cell keyed by its id. Otherwise placeholder cells fill the grid.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.StickersBean
import effects.EffectClassification
import kotlinx.coroutines.CoroutineScope

class GridContentBuilder(
    private val items: LazyPagingItems<StickersBean>?,
    private val page: Int,
    private val emptyState: State<Boolean>,
    private val scope: CoroutineScope,
    private val classification: EffectClassification,
    private val onClick: (StickersBean) -> Unit,
    private val pageIndex: MutableIntState,
) {

    fun buildGrid(grid: LazyGridScope) {
        // Both conditions must hold. A list flagged non-empty but still null falls through to the
        // placeholder branch below.
        if (!emptyState.value && items != null) {
            grid.gridItemsIndexed(items, StickerIdSelector) { index,
                                                             sticker: StickersBean? ->
                if (sticker != null) {
                    StickerItem(
                        isFirst = page == 0,
                        isRowStart = page != 0 && index == 0,
                        style = classification.style(),
                        sticker = sticker,
                        scope = scope,
                        onClick = onClick,
                        selectedPage = pageIndex.intValue
                    )
                } else {
                    // A null sticker is a slot that Paging has not loaded yet, so it is drawn as a
                    // placeholder.
                    NoData(scope)
                }
            }
            return
        }
        // Nothing loaded: fill the grid with placeholder cells, except on the first page
        if (page != 0) {
            grid.items(15) { NoData(scope) }
        }
    }
}
