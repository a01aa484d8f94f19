package com.ralbenex.commont.utils

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls a lazy list to an item. */
object ListScrollUtils {
    suspend fun scrollTo(state: LazyListState, index: Int) {
        state.animateScrollToItem(index)
    }
}
