/*
 * Funnels every ListUpdateCallback notification into one no-argument onChange and ignores
 * positions, counts and payloads. onChange fires once per reported operation.
 */
package com.ralbenex.newphotofix.controller.overlayer

import androidx.recyclerview.widget.ListUpdateCallback

class MaskTypeBeanUpdateCallback(val onChange: () -> Unit) : ListUpdateCallback {
    override fun onChanged(position: Int, count: Int, payload: Any?) = onChange()

    override fun onMoved(fromPosition: Int, toPosition: Int) = onChange()

    override fun onInserted(position: Int, count: Int) = onChange()

    override fun onRemoved(position: Int, count: Int) = onChange()
}
