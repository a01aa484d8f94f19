/*
 * A row of tabs, one per Int item, where only selectedPosition is highlighted. Each item is passed
 * straight to SuperTextView.setText. setSelectedPosition sends Boolean payloads to the old and new
 * rows, and the payload bind rechecks each row against the current selection.
 */
package com.ralbenex.beautycamera.adapter

import com.ralbenex.beautycamera.R
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterClassificationAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_filter_classification, data) {

    /**
     * Starts at 0, so the first tab is selected before any call.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        val tab = holder.getView<SuperTextView>(R.id.item)

        tab.setText(item)
        // The adapter position is compared with the stored index, so a row's state depends only on
        // selectedPosition.
        tab.isSelected = holder.absoluteAdapterPosition == selectedPosition

    }


    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val tab = holder.getView<SuperTextView>(R.id.item)
        // Only the selection state is recomputed, and the tab text is left as it was.
        tab.isSelected = holder.absoluteAdapterPosition == selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        // Reselecting the current tab skips both notifications.
        if (selectedPosition == position) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        // Each notify is guarded by the range. For example, moving from 2 to 5 with four items
        // refreshes row 2 only, and no tab is left selected.
        if (oldPosition in data.indices) {
            notifyItemChanged(oldPosition, false)
        }
        if (selectedPosition in data.indices) {
            notifyItemChanged(selectedPosition, true)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
