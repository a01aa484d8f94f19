/*
 * Binds each PersonalMenuItem to one row of the item_mycenter_set layout, showing its title and
 * icon; the list passed to the constructor becomes the adapter's data.
 */
package com.ralbenex.account.adapter

import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import menu.PersonalMenuItem

class PersonalAdapter(data: MutableList<PersonalMenuItem>) :
    BaseQuickAdapter<PersonalMenuItem, BaseViewHolder>(R.layout.item_mycenter_set, data) {
    override fun convert(holder: BaseViewHolder, item: PersonalMenuItem) {
        holder.setText(R.id.tv_my_center, item.title)
        holder.setImageResource(R.id.iv_my_center, item.icon)
    }
}
