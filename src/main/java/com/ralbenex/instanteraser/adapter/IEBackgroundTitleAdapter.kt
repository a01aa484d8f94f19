/*
 * Feeds a RecyclerView of background category tabs: a type-1 album entry comes first, then one
 * type-0 text tab per string pair from two array resources, with the selected tab enlarged.
 */
package com.ralbenex.instanteraser.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.AppContextHolder as Utils
import com.ralbenex.commont.widget.SuperTextView
import com.ralbenex.instanteraser.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.TitleItem

class IEBackgroundTitleAdapter : BaseMultiItemQuickAdapter<TitleItem, BaseViewHolder>() {
    /**
     * Starts at 1, the first text tab, because position 0 holds the album entry.
     */
    var selectedPosition = 1

    init {
        addItemType(1, R.layout.item_ie_title_album)
        addItemType(0, R.layout.item_ie_title)
    }

    fun updateSelection(newPosition: Int) {
        selectedPosition = newPosition
        // Rebinds every row, since both the old and the new selection change look.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val list = mutableListOf<TitleItem>()
        val title = Utils.getApp().resources.obtainTypedArray(R.array.bg_title_items_with_trans)
        val names = Utils.getApp().resources.obtainTypedArray(R.array.bg_title_items)
        list.add(TitleItem("this", "it", 1))
        val max = title.length()
        for (i in 0 until max) {
            // An index where either array has no string is skipped, so later tabs shift up one
            // position.
            val t = title.getString(i) ?: continue
            val n = names.getString(i) ?: continue
            list.add(TitleItem(t, n, 0))
        }
        // Both TypedArrays must be recycled after reading.
        title.recycle()
        names.recycle()
        setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: TitleItem) {
        // Type-1 rows get no binding and keep their inflated layout.
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tv_ie_title, item.name)
                holder.getView<SuperTextView>(R.id.tv_ie_title)
                    .setSelected(holder.layoutPosition == selectedPosition)
                // The selected tab is 14sp and the others are 12sp.
                holder.getView<SuperTextView>(R.id.tv_ie_title).textSize = if (holder.layoutPosition == selectedPosition) 14f else 12f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
