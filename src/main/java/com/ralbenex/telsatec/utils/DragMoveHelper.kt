/*
 * Lets the user reorder a BaseQuickAdapter list by dragging, and saves the order when the
 * lifecycle pauses. The constructor attaches an ItemTouchHelper. onMove shifts the bean inside the
 * adapter's own data list and notifies the adapter. onSelectedChanged reports drag start and end
 * through the callbacks. Saving happens only if this object is added as an observer to a
 * lifecycle.
 */
package com.ralbenex.telsatec.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.SleepUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import functions.FunctionBean
import effect.EffectClassification

class DragMoveHelper(
  recyclerView: RecyclerView,
  private val onDragStart: () -> Unit,
  private val onDragEnd: () -> Unit
) : ItemTouchHelper.SimpleCallback(51, 0), LifecycleEventObserver {

  init {
    ItemTouchHelper(this).attachToRecyclerView(recyclerView)
  }

  var hasMoved = false

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    val from = viewHolder.absoluteAdapterPosition
    val to = target.absoluteAdapterPosition

    // 更新 Adapter 中的 items 数据
    val temp = items.removeAt(from)
    items.add(to, temp)

    SleepUtils.sleep(10)

    // 通知 Adapter 数据已更改
    recyclerView.adapter?.notifyItemMoved(from, to)

    // Read on pause to decide whether the hasMovement flag is written.
    hasMoved = true
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

  override fun onSelectedChanged(
    viewHolder: RecyclerView.ViewHolder?,
    actionState: Int
  ) {
    super.onSelectedChanged(viewHolder, actionState)
    // actionState 2 calls onDragStart and 0 calls onDragEnd; any other state calls neither.
    if (actionState == 2) {
      onDragStart()
    } else if (actionState == 0) {
      onDragEnd()
    }
  }

  /**
   * The adapter's own data list, so onMove's edits change what it shows; the cast throws if the
   * adapter is null or not a BaseQuickAdapter.
   */
  var items = (recyclerView.adapter!! as BaseQuickAdapter<FunctionBean, *>).data

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_PAUSE -> {
        // With three items this writes "size" as 3 and keys 0, 1 and 2 holding each item id.
        val keyPrefix = "DragMoveHelper_New:"

        EffectClassification.instance.storage()
          .putInt(keyPrefix + "size", items.size)
        items.forEachIndexed { index, item ->
          EffectClassification.instance.storage()
            .putInt(keyPrefix + index, item.id)
        }
        // The flag is only ever set to true here, never reset.
        if (hasMoved)
          EffectClassification.instance.storage()
            .putBoolean(keyPrefix + "hasMovement", true)
      }

      else -> {

      }
    }
  }
}
