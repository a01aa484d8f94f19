/*
 * Lists first-level categories, with at most one selected row and an optional red dot on each row.
 * selectedPosition starts at 0 and changes only through updateSelection, which refreshes the old
 * and new rows with a payload, so only selection and dot visibility are redrawn. Each Bean decides
 * at creation whether its dot shows, from needShowRedPoint and an unread flag that FunctionUtils
 * stores under a key built from its type. Clicking a row consumes its dot once, marks it read and
 * refreshes that row.
 */
package com.ralbenex.bodybeautify.controller.facialremodeling

import android.view.View
import androidx.annotation.StringRes
import com.ralbenex.body.R
import com.ralbenex.commont.utils.FunctionUtils
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一级分类适配器。
 */
internal class ClassificationAdapter(
    items: MutableList<Bean>
) : BaseQuickAdapter<ClassificationAdapter.Bean, BaseViewHolder>(
    R.layout.item_facial_remodeling_classification,
    items
) {

    var selectedPosition: Int = 0
        private set

    fun updateSelection(position: Int) {
        // Passing the current position changes nothing and refreshes no rows.
        if (selectedPosition == position) return
        val previous = selectedPosition
        selectedPosition = position
        // The range checks allow positions outside the list, so -1 leaves no row selected, and
        // only rows that exist are notified.
        if (previous in data.indices) {
            notifyItemChanged(previous, false)
        }
        if (selectedPosition in data.indices) {
            notifyItemChanged(selectedPosition, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Bean) {
        val view = holder.getView<SuperTextView>(R.id.item)
        view.setText(item.name)
        // A row shows as selected only when its absolute position equals selectedPosition.
        view.isSelected = holder.absoluteAdapterPosition == selectedPosition
        holder.setGone(R.id.point_tag, !item.redPointVisible)
    }

    override fun convert(holder: BaseViewHolder, item: Bean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<SuperTextView>(R.id.item).isSelected = holder.absoluteAdapterPosition == selectedPosition
        holder.setGone(R.id.point_tag, !item.redPointVisible)
    }

    override fun setOnItemClick(v: View, position: Int) {
        // The listener runs before the dot is consumed, so it still sees redPointVisible as it was
        // before the click.
        super.setOnItemClick(v, position)
        val clickedItem = getItemOrNull(position) ?: return
        // 只有需要展示红点的条目才处理红点逻辑
        if (clickedItem.consumeRedPoint()) {
            // The payload refresh hides the dot without a full rebind.
            notifyItemChanged(position, true)
        }
    }

    /**
     * 一级分类数据模型。
     */
    data class Bean(
        @StringRes val name: Int,
        val type: Int,
        val needShowRedPoint: Boolean = false
    ) {
        /**
         * This is read once, when the Bean is built: type 3 with needShowRedPoint checks the key
         * FacialRemodeling3. Because it is declared in the body, it is left out of equals and
         * hashCode.
         */
        var redPointVisible: Boolean = needShowRedPoint && FunctionUtils.isRedPointUnread("FacialRemodeling$type")

        fun consumeRedPoint(): Boolean {
            // Returns true only when it hides a visible dot, so a row is refreshed once; later
            // calls return false and leave the stored flag alone.
            if (!redPointVisible) return false
            redPointVisible = false
            FunctionUtils.markRedPointRead("FacialRemodeling$type")
            return true
        }
    }
}
