package com.ralbenex.database.diff

import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.database.bean.MaskTypeBean

/** The mask types' item callback, of GetBackgroundIdBeanDiffCallback's shape (the tables are alike). */
class MaskTypeItemDiffCallback : DiffUtil.ItemCallback<MaskTypeBean>() {
    override fun areItemsTheSame(oldItem: MaskTypeBean, newItem: MaskTypeBean): Boolean {
        // The table's key: className and isDomestic.
        return oldItem.className == newItem.className && oldItem.isDomestic == newItem.isDomestic
    }

    override fun areContentsTheSame(oldItem: MaskTypeBean, newItem: MaskTypeBean): Boolean {
        return oldItem.updateTime == newItem.updateTime &&
                oldItem.names == newItem.names &&
                oldItem.classNameUrl == newItem.classNameUrl
    }
}
