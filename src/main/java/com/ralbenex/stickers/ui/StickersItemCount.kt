/*
 * Gives a lazy list's item count: paged items plus one, or 2 when none are loaded.
 */
package com.ralbenex.stickers.ui

import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.GetStickersIdBean

class StickersItemCount(
    private val items: LazyPagingItems<GetStickersIdBean>
) : () -> Int {
    override fun invoke() = if (items.itemCount == 0) 2 else items.itemCount + 1
}
