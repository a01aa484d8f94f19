/*
 * Shows an endlessly repeating strip of VIP entries. When attached to a RecyclerView, the adapter
 * builds items from two parallel resource arrays, wraps them in CircularList and installs that as
 * its data. convert then binds each item's image and title.
 */
package com.ralbenex.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.usercenter.R
import com.ralbenex.usercenter.databinding.ItemHomeVipAutoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import vip.VipHomeItem

class UserHomeVipAutoAdapter : BaseQuickAdapter<VipHomeItem, BaseDataBindingHolder<ItemHomeVipAutoBinding>>(R.layout.item_home_vip_auto
) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeVipAutoBinding>, item: VipHomeItem) {
        holder.dataBinding?.ivIcon?.setImageResource(item.imageRes)
        holder.dataBinding?.tvTitle?.text = context.getString(item.titleRes)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Both arrays are read at the same index. The image array's length sets the item count, so
        // the titles array needs at least that many entries.
        val typedArrayImg = context.resources.obtainTypedArray(R.array.home_vip_images)
        val typedArrayTitle = context.resources.obtainTypedArray(R.array.home_vip_titles)
        val dataList = mutableListOf<VipHomeItem>()
        repeat(typedArrayImg.length()){
            dataList.add(VipHomeItem(typedArrayImg.getResourceId(it, -1), typedArrayTitle.getResourceId(it, -1)))
        }
        typedArrayImg.recycle()
        typedArrayTitle.recycle()
        // The wrapper makes the adapter see a huge item count, so scrolling never reaches an end.
        setNewInstance(CircularList(dataList))
    }

    class CircularList<T>(val base: MutableList<T>) : MutableList<T> by base {

        /**
         * Maps any position back onto the real items by remainder: with 4 items, index 9 reads
         * item 9 % 4 = 1.
         */
        override fun get(index: Int): T {
            // 使用模运算获取循环内的索引
            return base[index % base.size]
        }

        override fun set(index: Int, element: T): T {
            // 使用模运算获取循环内的索引
            base[index % base.size] = element
            return element
        }

        // 覆盖 size 属性以返回虚拟的大小
        override val size: Int
            get() = Int.MAX_VALUE
    }
}
