/*
 * Binds BodyItem entries into selectable cells that show each item's title, icon and tag. Items
 * whose type() is 2 are attached to the cell's view on a full bind and recorded per holder, so
 * that onViewRecycled can detach them when the view is recycled. A selection change reaches
 * notifyItemChanged with a payload, which sends it to the payload overload of convert; that
 * overload refreshes only the selected state and the tag. A click first runs the item's own
 * onClick and then the base dispatch.
 */
package com.ralbenex.bodybeautify.adapter

import android.view.View
import bean.BodyItem
import com.ralbenex.body.R
import com.ralbenex.body.databinding.ItemBodyBeautifyCtlBinding
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.base.activity.BaseActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

internal class ControllerAdapter(data: MutableList<BodyItem>?) :
    SelectAdapter<BodyItem, BaseDataBindingHolder<ItemBodyBeautifyCtlBinding>>(
        R.layout.item_body_beautify_ctl,
        data
    ) {
    /**
     * Gets entries only for items of type 2, and each entry stays until its holder is recycled.
     */
    private val attachedItems = HashMap<BaseDataBindingHolder<ItemBodyBeautifyCtlBinding>, BodyItem>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyBeautifyCtlBinding>,
        item: BodyItem
    ) {

        holder.dataBinding?.run {
            itemName.text = item.title()
            itemName.setTopDrawable(item.icon())
            itemName.isSelected = holder.isSelected()
            item.bindTag(tag)
        }

        if(item.type() == 2){
            item.attach(holder.itemView)
            attachedItems[holder] = item
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyBeautifyCtlBinding>,
        item: BodyItem,
        payloads: List<Any>
    ) {
        // Payload binds leave the title, icon and attachment from the last full bind untouched.
        holder.dataBinding?.itemName?.isSelected = holder.isSelected()
        holder.dataBinding?.run {
            // Skips bindTag when the binding has no tag view.
            tag?.let { item.bindTag(it) }
        }
    }

    override fun onViewRecycled(holder: BaseDataBindingHolder<ItemBodyBeautifyCtlBinding>) {
        // The base recycling runs before the attached item is detached.
        super.onViewRecycled(holder)
        // The item attached to this holder is detached even when the holder no longer has a position.
        attachedItems.remove(holder)
            ?.run {
                if (type() == 2) {
                    detach()
                }
            }
    }



    override fun isClickBlocked(): Boolean {
        // Clicks are ignored while the shared BaseActivity block is active.
        return BaseActivity.isClickBlocked()
    }

    override fun onSelectionChanged(position: Int, selected: Boolean) {
        // A non-empty payload routes this refresh to the payload overload of convert instead of a
        // full rebind.
        notifyItemChanged(position, selected)
    }

    override fun dispatchItemClick(v: View, position: Int) {
        // The item's handler runs before the base dispatch.
        getItem(position).onClick()
        super.dispatchItemClick(v, position)
    }
}
