/*
 * Treats a missing paging list and a list with zero items alike as empty.
 */
package com.ralbenex.stickers.ui

import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.StickersBean

class EmptyStateCheck (
    val items: LazyPagingItems<StickersBean>?
): ()-> Boolean{
    override fun invoke(): Boolean {
        return items == null || items.itemCount == 0
    }
}
