/*
 * Adds drag-to-reorder to a RecyclerView through an ItemTouchHelper, and forwards each move to the
 * inherited move of DragListenerBase before notifying the adapter. The callback tells the listener
 * when a drag starts and ends, based on changes in selection state. Construction attaches the
 * touch helper. If the view has a lifecycle owner, construction also registers the helper as an
 * observer, so a pause cancels any drag still in progress.
 */
package com.ralbenex.commont.reorderable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDragHelper<T> constructor(
    recyclerView: RecyclerView, listener: DragListener<T>
) : DragListenerBase<T>(listener), DefaultLifecycleObserver {

    /**
     * Drag is allowed in all four directions. Swipe directions are 0, so no swipe gesture is
     * enabled and onSwiped stays empty.
     */
    val callback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            // The model is moved first and the adapter is then notified with the same pair, so
            // bound positions follow the data. Returning true tells the touch helper the move was
            // taken.
            this@RecyclerViewDragHelper.move(from, to)
            recyclerView.adapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            // Only the drag and idle states are handled. Idle arrives when the held item is
            // released, so each onDragStarted is paired with an onDragEnded.
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    listener.onDragStarted()
                }

                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    listener.onDragEnded()
                }
            }
        }
    }

    init {
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(recyclerView)

        // If the view has no lifecycle owner at this point, nothing is observed and the pause-time
        // cancel never runs.
        ViewTreeLifecycleOwner.get(recyclerView)?.lifecycle?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The check keeps a pause with no active drag from calling cancelDrag.
        if (this.isDragging()) {
            this.cancelDrag()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    interface DragListener<T> : DragListenerBase.Listener<T>
}
