/*
 * Helpers for animated scrolling of a Compose lazy list: they estimate the pixel distance to a
 * target item from the items currently laid out, pick a timed or spring animation, and read or set
 * the list position through LazyListState. DEBUG is a compile-time constant, so when it is false
 * the message lambda is never evaluated.
 */
package com.ralbenex.commont.utils

import android.util.Log
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import kotlin.math.abs

object LazyAnimateScrollScopeEx {

    const val DEBUG = false

    const val TAG = "LazyAnimateScrollScopeEx"
    fun logDebug(msg: () -> String) { if (DEBUG) Log.d(TAG, msg()) }
    val smallScrollDistance = 50.dp
    val mediumScrollDistance = 1500.dp
    val largeScrollDistance = 2500.dp


    /**
     * A positive velocity, in distance per millisecond, gives a linear tween lasting distance
     * divided by velocity: 0 to 300 at 1.5 gives 200 ms. Zero or negative velocity falls back to a
     * default spring.
     */
    fun buildAnimationSpec(start: Float, end: Float, velocity: Float): AnimationSpec<Float>  =
        if (velocity > 0) tween((abs(start - end) / velocity).toInt(), easing = LinearEasing)
            else spring()

    /**
     * Extends CancellationException so throwing it inside a coroutine ends it as a cancellation
     * while carrying the item offset and the running animation state.
     */
    class ItemFoundInScroll(
        val itemOffset: Int,
        val previousAnimation: AnimationState<Float, AnimationVector1D>
    ) : CancellationException()
    /**
     * Uses the average visible item size plus spacing. Sizes 100, 100 and 100 with spacing 10 give
     * 110; target 5 from first visible 2 gives 330; a targetOffset of 40 adds 40 (capped at 110,
     * sign kept); a first-item offset of 20 leaves 350.
     */
    fun LazyListState.calculateScrollOffset(targetIndex: Int, targetOffset: Int): Float {
        val averageItemSize = layoutInfo.visibleItemsInfo.map { it.size }.sum() / layoutInfo.visibleItemsInfo.size + layoutInfo.mainAxisItemSpacing
        val indexesDiff = targetIndex - firstVisibleItemIndex
        val startScrollOffset = minOf(abs(targetOffset), averageItemSize)
        return ((averageItemSize) * (indexesDiff)).toFloat()
                .plus(if (targetOffset < 0) startScrollOffset * -1 else startScrollOffset)
                .minus(firstVisibleItemScrollOffset)
    }

    fun LazyListState.getTotalItemCount(): Int {
        return layoutInfo.totalItemsCount
    }
    /**
     * Returns 0 when no item is visible.
     */
    fun LazyListState.getLastVisibleItemIndex(): Int =
        layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

    fun LazyListState.findVisibleItem(index2: Int): LazyListItemInfo? =
        layoutInfo.visibleItemsInfo.find { it.index == index2 }

    // snapToItemIndexInternal 是 foundation 模块的 internal 方法
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun LazyListState.snapToItem(index: Int, scrollOffset2: Int) {
        snapToItemIndexInternal(index, scrollOffset2)
    }
}
