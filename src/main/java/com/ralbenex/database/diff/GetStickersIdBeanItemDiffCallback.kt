package com.ralbenex.database.diff

import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.database.bean.GetStickersIdBean

/** The sticker classes' item callback, of GetBackgroundIdBeanDiffCallback's shape (the tables are alike). */
class GetStickersIdBeanItemDiffCallback : DiffUtil.ItemCallback<GetStickersIdBean>() {
    override fun areItemsTheSame(oldItem: GetStickersIdBean, newItem: GetStickersIdBean): Boolean {
        // The table's key: className and isDomestic.
        return oldItem.className == newItem.className && oldItem.isDomestic == newItem.isDomestic
    }

    override fun areContentsTheSame(oldItem: GetStickersIdBean, newItem: GetStickersIdBean): Boolean {
        return oldItem.updateTime == newItem.updateTime &&
                oldItem.names == newItem.names &&
                oldItem.classNameUrl == newItem.classNameUrl
    }
}
