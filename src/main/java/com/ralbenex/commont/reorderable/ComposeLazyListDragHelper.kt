/*
 * Connects the BaseDragHelper reordering to a Compose lazy list. The reorderable state's move,
 * drag-start and drag-end callbacks are routed to moveItem, startDrag and endDrag. getItemDate
 * attaches the helper while it is in composition, detaches it on dispose, and returns items.
 */
package com.ralbenex.commont.reorderable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import r8.ItemPosition
import r8.ReorderableLazyListState
import r8.rememberReorderableLazyListState

class ComposeLazyListDragHelper<T>(listener: ReorderListener<T>) :
    BaseDragHelper<T>(listener) {
    /**
     * Starts as a snapshot state list, so Compose can observe reads of it.
     */
    override var items: List<T> = mutableStateListOf()

    interface ReorderListener<T> : RecyclerViewDragHelper.DragListener<T>

    class StaticReorderSource<T>(
        defaultData: List<T>, override val tag: String, private val getId: (T) -> Int
    ) : ReorderListener<T> {
        override fun getId(data: T): Int {
            // The explicit invoke targets the constructor lambda. A plain getId(data) call would
            // resolve to this method and recurse.
            return getId.invoke(data)
        }

        override val items: List<T> = defaultData
    }


    private fun move(from: ItemPosition, to: ItemPosition) {
        moveItem(from.index, to.index)
    }

    /**
     * These drag callbacks ignore their arguments and only signal the base helper.
     */
    private fun dragStart(item: ItemPosition) {
        startDrag()
    }

    private fun dragEnd(start: Int, end: Int) {
        endDrag()
    }

    @Composable
    fun getItemDate(): List<T> {
        DisposableEffect(this) {
            attach()
            onDispose { detach() }
        }
        return items
    }

    @Composable
    fun getReorderableLazyListState(state: LazyListState = rememberLazyListState()): ReorderableLazyListState {
        return rememberReorderableLazyListState(
            ::move, state, onDragStart = ::dragStart, onDragEnd = ::dragEnd
        )
    }
}
