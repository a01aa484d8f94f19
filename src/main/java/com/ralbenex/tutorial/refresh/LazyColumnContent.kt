/*
 * Builds lazy list content: a single header item taken from a shared singleton, then one row per
 * paging item, each drawn through the caller's row callback.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class LazyColumnContent(
    private val pagingItems: LazyPagingItems<Any>,
    private val itemContent: @Composable (LazyItemScope, Int, Any?) -> Unit
) {
    fun buildLazyColumn(lazyListScope: LazyListScope) {
        lazyListScope.item(
            content = EffectClassification.SwipeRefreshSingletons.headerContent()
        )

        // One wrapper is made per build and shared by every row lambda below.
        val wrapperRef = ItemContentWrapper(itemContent)

        // Passing this gives the callback the row's own LazyItemScope.
        lazyListScope.itemsIndexed(pagingItems) { index, item ->
            wrapperRef.invokeItem(this, index, item)
        }
    }
}
