/*
 * Binds a list of image source strings to ImageView rows, loading each with Glide using full disk
 * caching and a placeholder while it loads.
 */
package com.ralbenex.commont.helper

import android.widget.ImageView
import com.ralbenex.commont.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralbenex.codeutils.DimenUtils as DensityUtils

class CourseAdapter(data : MutableList<String>, private val hasPadding : Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.itemView as? ImageView ?: return
        // With hasPadding, only the row at position 0 gets 40dp of top padding; every other row is
        // reset to zero, because a recycled view would otherwise keep the padding.
        if (hasPadding && holder.layoutPosition == 0) {
            iv.setPadding(0, DensityUtils.dp2px(iv.context, 40f), 0, 0)
        } else {
            iv.setPadding(0, 0, 0, 0)
        }
        Glide.with(holder.itemView)
            .load(item)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.placeholder)
            .into(iv)
    }
}
