/*
 * Returns the pager's current page, read fresh on every call.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.pager.PagerState

class CurrentPageGetter(
    val pagerState: PagerState
): () -> Int{
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
