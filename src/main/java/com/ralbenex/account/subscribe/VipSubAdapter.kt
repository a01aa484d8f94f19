/*
 * Renders subscription plans as cards and tracks one selected row by adapter position.
 * setSelectedIndex only records the new index and refreshes the two affected rows, and convert
 * repaints each row from that index.
 */
package com.ralbenex.account.subscribe

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipSubAdapter(data: MutableList<SubBean>?) :
    BaseQuickAdapter<SubBean, BaseViewHolder>(R.layout.item_vip_sub, data) {
    /**
     * Starts at 0, so the first row looks selected until setSelectedIndex is called.
     */
    private var selectedIndex = 0
    private val color = Color.parseColor("#F4D288")

    override fun convert(holder: BaseViewHolder, item: SubBean) {
        val rootCardView: CardView = holder.getView(R.id.root_card_view)

        // The selected row gets a gold card with v_bg hidden and view shown; every other row gets
        // the reverse on white.
        if (selectedIndex == holder.layoutPosition) {
            rootCardView.setCardBackgroundColor(color)
            holder.setGone(R.id.v_bg, true)
            holder.setGone(R.id.view, false)
        } else {
            holder.setGone(R.id.v_bg, false)
            holder.setGone(R.id.view, true)
            rootCardView.setCardBackgroundColor(Color.WHITE)
        }

        holder.setText(R.id.item_vip_week_title, item.sub_title)
            .setText(R.id.tv_price, item.sub_price)
        // Free plans show free_tag in sb_free, and paid plans show price_tag in tv_price_tag. The
        // unused view is hidden, and a blank tag also hides its own view.
        if (item.isFree) {
            holder.setText(R.id.sb_free, item.free_tag)
            holder.setGone(R.id.sb_free, item.free_tag.isNullOrBlank())
            holder.setGone(R.id.tv_price_tag, true)
        } else {
            holder.setText(R.id.tv_price_tag, item.price_tag)
            holder.setGone(R.id.sb_free, true)
            holder.setGone(R.id.tv_price_tag, item.price_tag.isNullOrBlank())
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(newSelectIndex: Int) {
        if (selectedIndex == newSelectIndex) {
            return
        }
        val oldPosition = selectedIndex
        selectedIndex = newSelectIndex
        try {
            // Both positions are refreshed so the old row loses its highlight and the new one
            // gains it; an unchanged index returns early above.
            notifyItemChanged(selectedIndex)
            notifyItemChanged(oldPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
