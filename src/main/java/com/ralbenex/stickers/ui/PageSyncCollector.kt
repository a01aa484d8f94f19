/*
 * Suspends while it watches a snapshot-derived value from the pager. For each new value it runs
 * ScrollToPageSuspend with the shared index, classification and list state.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import wg.EffectClassification

suspend fun PageSyncCollector(pagerState: PagerState,
                               pageIndex: MutableIntState,
                               classification: EffectClassification,
                               listState: LazyListState,

                               ) {
    // collectLatest cancels an unfinished sync when a newer value arrives, so only the latest
    // value's sync runs to the end.
    snapshotFlow(CurrentPageGetter(pagerState)).collectLatest {

        ScrollToPageSuspend(pageIndex, classification, listState)
    }
}
