/*
 * Shows a fixed set of crop aspect ratios as a selectable row, with each item drawn by a CropView
 * built in code. Selection starts at the first entry. A selection change sends the new state as a
 * payload, so the partial rebind updates only the selected flag and leaves the ratio as it is.
 */
package com.telsatec.video.widget.edit.controller.crop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.adapter.SelectAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cropview.CropView

/**
 * The constructor is private, so instances come only from createDefault.
 */
class CropAdapter private constructor(list: MutableList<CropView.AspectRatio>) :
    SelectAdapter<CropView.AspectRatio, BaseViewHolder>(0, list) {

    init {
        setDefaultIndex(0)
    }

    companion object {
        fun createDefault(): CropAdapter {
            return CropAdapter(
                mutableListOf(
                    CropView.AspectRatio(0, 0),
                    CropView.AspectRatio(4, 3),
                    CropView.AspectRatio(1, 1),
                    CropView.AspectRatio(3, 4),
                    CropView.AspectRatio(16, 9),
                    CropView.AspectRatio(9, 16)
                )
            )
        }
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        notifyItemChanged(position, isSelected)
    }

    /**
     * Ignores layoutResId, which is why the superclass gets 0, and builds a new CropView that
     * wraps its content horizontally and fills the row height.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        return BaseViewHolder(CropView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun convert(holder: BaseViewHolder, item: CropView.AspectRatio) {
        val itemView = holder.itemView as? CropView ?: return
        itemView.setAspectRatio(item)
        itemView.isSelected = isSelected(holder)
    }

    override fun convert(holder: BaseViewHolder, item: CropView.AspectRatio, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val itemView = holder.itemView as? CropView ?: return
        itemView.isSelected = isSelected(holder)
    }

}
