/*
 * Returns the hair model's paging items. Every call asks the model again, and nothing is cached
 * here.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.paging.compose.LazyPagingItems
import com.ralbenex.database.bean.HairBean
import hairstate.HairMainState

internal class ProvidePagingHairs(
    private val mainState: HairMainState
) : () -> LazyPagingItems<HairBean> {
    override fun invoke(): LazyPagingItems<HairBean> = mainState.hairModel().pagingHairsValue()
}
