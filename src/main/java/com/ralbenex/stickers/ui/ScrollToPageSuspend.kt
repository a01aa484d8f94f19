/*
 * Selects a page in the shared index and the classification, then scrolls the list to it.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.ralbenex.commont.utils.ListScroller
import effects.EffectClassification

suspend fun scrollToPage(
    page: Int,
    pageIndex: MutableIntState,
    classification: EffectClassification,
    listState: LazyListState
) {
    pageIndex.intValue = page
    classification.selectPage(page)
    // The list index is offset by one, so page 0 scrolls to item 1.
    ListScroller.scrollToIndex(listState, page + 1)
}
