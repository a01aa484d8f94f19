/*
 * A zero-argument callback that sets the shared page index to one past its fixed index and scrolls
 * the pager to that page.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdvancePageAction(
    private val pageIndex: MutableIntState,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // The index changes at once, while the pager scroll runs later in a coroutine.
        pageIndex.intValue = index + 1
        scope.launch {
            pagerState.scrollToPage(index + 1)
        }
    }
}
