/*
 * Pager state whose page count comes from a function held in Compose state, so assigning a new
 * function to pageCountState lets observing readers of pageCount pick up the new count.
 */
package com.ralbenex.commont.utils

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf

internal class PagerStateCompat (
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    updatedPageCount: () -> Int,
) : PagerState(initialPage, initialPageOffsetFraction) {


    // 使用 mutableStateOf 来存储提供页面数量的函数
    var pageCountState = mutableStateOf(updatedPageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()
}
