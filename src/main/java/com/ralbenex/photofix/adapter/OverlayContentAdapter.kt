/*
 * Binds each mask item's image into a rounded image view through Glide.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.commont.weight.RadioBaseQuickAdapter
import com.ralbenex.commont.widget.RoundImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralbenex.photofix.R
import g7.MaskItem

class OverlayContentAdapter :
    RadioBaseQuickAdapter<MaskItem, BaseViewHolder>(R.layout.graft_item_mask) {


    override fun convert(holder: BaseViewHolder, item: MaskItem) {

        // Glide loads the image asynchronously and shows the placeholder drawable until it
        // arrives.
        Glide.with(context)
            .load(item.image)
            .placeholder(R.drawable.ic_placeholder)
            .into(holder.getView<RoundImageView>(R.id.riv_item_img))

    }
}
