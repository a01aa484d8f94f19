/*
 * Binds ProductDetails3 rows into list holders, setting title and detail text, showing the
 * discount and free-trial lines only when they have text, and marking the row at position 0 as
 * selected.
 */
package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class ProductListAdapter protected constructor() :
    BaseQuickAdapter<ProductDetails3, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ProductDetails3, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload-only updates re-apply the selection too, so partial rebinds keep the first row
        // highlighted.
        holder.itemView.isSelected = holder.layoutPosition == 0
    }

    override fun onCreateDefViewHolder(group: ViewGroup, i: Int): BaseViewHolder {
        super.onCreateDefViewHolder(group, i)
        throw NullPointerException()
    }

    override fun convert(holder: BaseViewHolder, item: ProductDetails3) {
        val info = item.displayInfo()
        holder.setText(R.id.tv_title, info.title)
        holder.setText(R.id.tv_detail, info.detail)
        val discount = info.discount
        // A null or empty discount hides its view; otherwise the view is shown and the text is set
        // through the returned holder.
        if (discount == null || discount.length == 0) {
            holder.setVisible(R.id.tv_detail_discount, false)
        } else {
            holder.setVisible(R.id.tv_detail_discount, true).setText(R.id.tv_detail_discount, discount)
        }
        val freeTrial = info.freeTrial
        if (freeTrial == null || freeTrial.length == 0) {
            holder.setVisible(R.id.tv_detail_free_trial, false)
        } else {
            holder.setVisible(R.id.tv_detail_free_trial, true).setText(R.id.tv_detail_free_trial, freeTrial)
        }
        // Selection follows layoutPosition, so only the row currently at position 0 is
        // highlighted, even after items move.
        holder.itemView.isSelected = holder.layoutPosition == 0
    }
}
