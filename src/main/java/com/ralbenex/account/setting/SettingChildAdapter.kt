/*
 * Binds each SwipeState row into item_setting_child: a full bind hands the row to the item's own
 * render method, while a bind with payloads refreshes only the setting_value text.
 */
package com.ralbenex.account.setting

import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o2.SwipeState

class SettingChildAdapter(
    data: List<SwipeState>? = null
) : BaseQuickAdapter<SwipeState, BaseViewHolder>(R.layout.item_setting_child, data) {

    override fun convert(holder: BaseViewHolder, item: SwipeState) {
        item.render(this, holder)
    }

    override fun convert(holder: BaseViewHolder, item: SwipeState, payloads: List<Any>) {
        holder.setText(R.id.setting_value, item.value)
    }

}
