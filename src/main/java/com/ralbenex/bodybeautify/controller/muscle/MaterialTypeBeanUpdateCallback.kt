/*
 * Turns list-change events into one argument-free callback: each insert, removal, move or change
 * event calls onChange once and drops its positions, counts and payloads, so the listener can only
 * react to the whole list.
 */
package com.ralbenex.bodybeautify.controller.muscle

import androidx.recyclerview.widget.ListUpdateCallback

class MaterialTypeBeanUpdateCallback(val onChange: () -> Unit) : ListUpdateCallback {
  override fun onChanged(position: Int, count: Int, payload: Any?) {
    onChange.invoke()
  }

  override fun onInserted(position: Int, count: Int) {
    onChange.invoke()
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    onChange.invoke()
  }

  override fun onRemoved(position: Int, count: Int) {
    onChange.invoke()

  }
}
