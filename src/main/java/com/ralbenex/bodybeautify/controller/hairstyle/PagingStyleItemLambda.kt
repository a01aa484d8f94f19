/*
 * Supplies a paged item renderer: each index looks up its HairBean and passes it, with the state
 * and its saveBottomIndex, to HairBeanItem.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.HairBean
import hairstate.HairstyleState

private val PagingStyleItemLambda: (LazyPagingItems<HairBean>, HairstyleState) -> @Composable LazyItemScope.(Int) -> Unit =
    { items, state ->
        { index ->
            val bean = items[index]
            HairBeanItem(data = bean, state = state, state.saveBottomIndex)
        }
    }
