/*
 * Builds a lazy row's content: an import-album item, a collection item, then one bold text tab per
 * paged category. The shared int state holds the selected category index plus one. Tapping a tab
 * writes that value and scrolls the pager to the category's index in the given scope. The matching
 * tab is drawn in the stickers background color, and the others in black.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.GetStickersIdBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StickersRowContent(
    private val items: LazyPagingItems<GetStickersIdBean>,
    private val onImportAlbumClick: () -> Unit,
    private val count: Int,
    private val state: MutableIntState,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : LazyListScope.() -> Unit {
    override fun invoke(lazyRow: LazyListScope) = addRowItems(lazyRow)

    fun addRowItems(lazyRow: LazyListScope) {
        // These fixed leading items come before the category tabs.
        lazyRow.item {
            ImportAlbumItem(onImportAlbumClick, count)
        }

        lazyRow.item {
            CollectionItem(state, scope, pagerState)
        }

        // Items whose bean or localLanguage is null emit nothing, though their index still counts
        // for state and pager.
        lazyRow.listItemsIndexed(items) { index, item ->
            item?.localLanguage?.let { category ->
                Text(
                    text = category,
                    modifier = Modifier
                        .padding(horizontal = 12.5.dp, vertical = 14.dp)
                        .clickable(
                            onClick = {
                                state.intValue = index+1
                                // Scroll to the pager page and update state
                                scope.launch {
                                    // The pager page equals the category index, while state stores
                                    // index+1, so keep both offsets in step when changing either.
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        ),
                    color = if (index == state.intValue - 1) getStickersBackgroundColor() else Color.Black,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
