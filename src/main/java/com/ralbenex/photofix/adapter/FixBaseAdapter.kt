/*
 * Base for the function-strip adapters. Each subclass passes an icon array, a title array and a
 * layout, and the item list is built from those arrays when the adapter is attached to a
 * RecyclerView. Selection is a single index. selectWithRefresh moves it and sends Boolean
 * payloads, so only the selected state of the two affected rows is redrawn.
 */
package com.ralbenex.photofix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.widget.SuperTextView
import com.ralbenex.photofix.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f7.FixItem

open class FixBaseAdapter(
    val imgResArray: Int, val strResArray: Int, layoutId: Int
) : BaseQuickAdapter<FixItem, BaseViewHolder>(layoutId) {

    open var selectedPosition = -1

    fun selectWithRefresh(newPosition: Int) {
        val lastPosition = selectedPosition
        selectedPosition = newPosition
        // The old row gets the payload false and the new row gets true. For example, moving from 3
        // to 1 clears row 3 and marks row 1 without rebinding the icons or titles.
        notifyItemChanged(lastPosition, false)
        notifyItemChanged(selectedPosition, true)
    }

    override fun convert(holder: BaseViewHolder, item: FixItem) {
        val superTextView = holder.getView<SuperTextView>(R.id.stv_title)
        superTextView.topDrawable = item.iconRes
        superTextView.setText(item.titleRes)
        holder.getView<View>(R.id.stv_title).isSelected = selectedPosition == holder.layoutPosition
    }

    override fun convert(holder: BaseViewHolder, item: FixItem, payloads: List<Any>) {
        // Only the last payload counts. Any payload that is not a Boolean leaves the row
        // unchanged.
        when (val payload = payloads.lastOrNull()) {
            is Boolean -> {
                holder.getView<View>(R.id.stv_title).isSelected = payload
            }

            else -> {}
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val strArray = context.resources.obtainTypedArray(strResArray)
        val imgArray = context.resources.obtainTypedArray(imgResArray)
        val list = ArrayList<FixItem>()
        // The count follows the icon array, so the title array needs at least as many entries.
        val size = context.resources.getIntArray(imgResArray).size
        for (position in 0 until size) {
            list.add(
                FixItem(
                    imgArray.getResourceId(position, -1),
                    strArray.getResourceId(position, -1)
                )
            )
        }
        strArray.recycle()
        imgArray.recycle()
        setNewInstance(list)
    }
}
