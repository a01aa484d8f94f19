package com.ralbenex.telsatec.inspired

import unnamed.InspiredBean
import com.ralbenex.telsatec.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspiredAdapter(data: MutableList<InspiredBean>) :
    BaseQuickAdapter<InspiredBean, BaseViewHolder>(R.layout.item_inspired, data) {

    override fun convert(holder: BaseViewHolder, item: InspiredBean) {

        // A drawable takes precedence over imageRes. An imageRes of 0 means none, and with neither
        // set the image view is cleared.
        if (item.imageDrawable != null) {
            holder.setImageDrawable(R.id.image, item.imageDrawable)
        } else if (item.imageRes != 0) {
            holder.setImageResource(R.id.image, item.imageRes)
        } else {
            holder.setImageDrawable(R.id.image, null)
        }

        holder.setText(R.id.name, item.name)
    }
}
