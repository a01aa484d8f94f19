/*
 * Shows color swatches, one image per entry of the color_imagefix array resource. The list is
 * built only when the adapter is attached to a RecyclerView, so it stays empty before that and is
 * rebuilt on each attach.
 */
package com.ralbenex.photofix.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.photofix.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f7.ColorItem

class ColorAdapter : BaseQuickAdapter<ColorItem, BaseViewHolder>(R.layout.item_color) {

    var selectedPosition = -1


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val typedArray =
            context.resources.obtainTypedArray(R.array.color_imagefix)
        val list = ArrayList<ColorItem>()
        // The count comes from the same array read as integers, so both reads must cover the same
        // entries.
        val size = context.resources.getIntArray(R.array.color_imagefix).size

        for (position in 0 until size) {
            // An entry that is not a resource reference yields -1.
            list.add(ColorItem(typedArray.getResourceId(position, -1)))
        }
        typedArray.recycle()
        setNewInstance(list)

    }

    override fun convert(holder: BaseViewHolder, item: ColorItem) {
        holder.setImageResource(R.id.riv_imagefix_color, item.colorRes)
    }
}
