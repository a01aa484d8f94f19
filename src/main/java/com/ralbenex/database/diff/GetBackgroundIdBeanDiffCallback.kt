/*
 * Tells a RecyclerView list differ how to compare GetBackgroundIdBean rows.
 */
package com.ralbenex.database.diff

import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.database.bean.GetBackgroundIdBean

class GetBackgroundIdBeanDiffCallback : DiffUtil.ItemCallback<GetBackgroundIdBean>() {
    override fun areItemsTheSame(
        oldItem: GetBackgroundIdBean,
        newItem: GetBackgroundIdBean
    ): Boolean {
        // Identity needs both fields to match, so one className with different isDomestic values
        // counts as two separate items.
        return oldItem.className == newItem.className && oldItem.isDomestic == newItem.isDomestic
    }

    override fun areContentsTheSame(
        oldItem: GetBackgroundIdBean,
        newItem: GetBackgroundIdBean
    ): Boolean {
        // Only checked for pairs already judged the same item; fields not compared here never
        // trigger a rebind on their own.
        return oldItem.updateTime == newItem.updateTime &&
                oldItem.names == newItem.names &&
                oldItem.classNameUrl == newItem.classNameUrl
    }
}
