/*
 * Shows a list of EffectSource items as data-bound rows and tracks a single selected row index.
 * convert hands each row its position, plus whether that position equals selectedPosition, to
 * item.bind. setSelectedPosition refreshes only the previously and newly selected rows. A row
 * click is forwarded to BaseQuickAdapter's setOnItemClick with the row position; the adapter never
 * changes the selection on click.
 */
package com.ralbenex.commont.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.R
import com.ralbenex.commont.databinding.DialogItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import model.EffectSource

class DialogItemAdapter<T>(dateList: ArrayList<EffectSource<T>>, initialSelectPosition: Int?) :
    BaseQuickAdapter<EffectSource<T>, BaseDataBindingHolder<DialogItemBinding>>(R.layout.dialog_item, dateList) {

    /**
     * A null initial selection becomes RecyclerView.NO_POSITION (-1), so no row compares equal and
     * none is drawn as selected.
     */
    private var selectedPosition: Int = initialSelectPosition ?: RecyclerView.NO_POSITION

    /**
     * Passing -1 is the same as passing null: nothing starts selected.
     */
    constructor(dateList: ArrayList<EffectSource<T>>) : this(dateList, -1)

    override fun convert(holder: BaseDataBindingHolder<DialogItemBinding>, item: EffectSource<T>) {
        holder.dataBinding?.apply {
            // The position is read once per bind and captured by the click lambda below.
            val position = holder.layoutPosition
            item.bind(tvItemText, tvRight, splitLine, position, position == selectedPosition)
            root.setOnClickListener {
                setOnItemClick(root, position)
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(value: Int) {
        // Values that are unchanged or outside 0 until itemCount are ignored. With 5 items,
        // calling setSelectedPosition(5) or setSelectedPosition(-1) does nothing, so this method
        // cannot clear the selection.
        if (value != selectedPosition && isValidPosition(value)) {
            val previousPosition = selectedPosition
            selectedPosition = value

            // The previous value may still be -1 from construction, and notifying that index would
            // be meaningless, so it is skipped.
            if (isValidPosition(previousPosition)) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(selectedPosition)
        }
    }

    // 用于检查位置是否有效的辅助方法
    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < itemCount
    }
}
