/*
 * Renders a lazy-list entry that shows as collected only while the shared page index is 0. Its
 * trailing lambda resets the index to 0 and scrolls the pager back to page 0.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralbenex.database.bean.collection.ui.CollectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CollectionItemContent(private val pageIndex: MutableIntState, private val scope: CoroutineScope, private val pagerState: PagerState) {

    @Composable
    fun LazyItemScope.CollectionItemEntry() {
        CollectionItem(
            modifier = Modifier
                .padding(horizontal = 12.5.dp),
            collected = pageIndex.intValue == 0
        ) {
            pageIndex.intValue = 0
            scope.launch {
                pagerState.scrollToPage(0)
            }
        }
    }
}
