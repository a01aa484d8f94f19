package com.ralbenex.commont.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose items share the list's inner width equally, [count] items to a width. */
open class DivideEquallyAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>?,
    private val count: Int
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    override fun convert(holder: VH, item: T) {
        val list = recyclerView
        val width = (list.width - list.paddingLeft - list.paddingRight) / count
        val params = holder.itemView.layoutParams ?: return
        // Before the list is laid out its width is 0; the item keeps its layout's width then.
        if (width > 0 && params.width != width) {
            params.width = width
            holder.itemView.layoutParams = params
        }
    }
}
