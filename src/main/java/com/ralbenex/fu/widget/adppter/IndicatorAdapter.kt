/*
 * Binds indicator items as selectable SuperTextView rows. A full bind sets the optional text
 * colour, the selected state and the title, while a selection change posts a payload so that only
 * the selected state is refreshed.
 */
package com.ralbenex.fu.widget.adppter

import android.content.res.ColorStateList

import model.IndicatorItem

import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.SuperTextView
import com.ralbenex.fu.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndicatorAdapter(data: MutableList<IndicatorItem>) :
    SelectAdapter<IndicatorItem, BaseViewHolder>(R.layout.item_face_filter_indicator, data) {

    private var textColor: ColorStateList? = null

    init {
        selectDefault()
    }

    override fun convert(holder: BaseViewHolder, item: IndicatorItem) {
        // A row whose view is not a SuperTextView is left unbound, because the safe cast yields
        // null.
        holder.itemView.run {
            this as? SuperTextView
        }?.run {
            this@run.apply {
                textColor?.run {
                    this@apply.setTextColor(this)
                }
                isSelected = isSelected(holder)
                text = item.title()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: IndicatorItem, payloads: List<Any>) {
        holder.itemView.run {
            this as? SuperTextView
        }?.run {
            isSelected = isSelected(holder)
        }
    }

    /**
     * Only stored; the colour takes effect on the next full bind.
     */
    fun setTextColor(textColor: ColorStateList) {
        this.textColor = textColor
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // The Boolean payload makes the adapter call the payload overload, which touches only
        // isSelected.
        notifyItemChanged(position, isSelected)
    }
}
