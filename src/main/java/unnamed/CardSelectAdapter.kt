/*
 * Adapter over Int colour items that paints each card's background with its item and shows
 * selection as a 3 dp stroke plus a visible tag view. A selection change rebinds with a payload,
 * which refreshes only the stroke and tag and leaves the background as it was.
 */
package unnamed

import android.view.View
import com.ralbenex.commont.widget.card.CardConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

/**
 * 带有选中边框与标记的卡片适配器。
 */
class CardSelectAdapter protected constructor() : SelectableAdapter<Int>(0, null) {

    companion object {
        /**
         * 根据当前节点选定与否，刷新改变其边界线粗细和选择标志的显示。
         */
        @JvmStatic
        fun setSelectedState(layout: CardConstraintLayout, selected: Boolean) {
            if (selected) {
                layout.setStrokeWidth(ctx().dp2px(3f))
                layout.findViewById<View>(R.id.tag).visibility = View.VISIBLE
            } else {
                layout.setStrokeWidth(0f)
                layout.findViewById<View>(R.id.tag).visibility = View.GONE
            }
        }
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // A non-empty payload sends the rebind to the three-argument convert rather than a full
        // bind.
        notifyItemChanged(position, isSelected)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val layout = holder.itemView as? CardConstraintLayout ?: return
        setSelectedState(layout, isSelected(holder))
        layout.setBackgroundColor(item)
    }

    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) {
        val layout = holder.itemView as? CardConstraintLayout ?: return
        // The payload itself is ignored, because the state is read again from isSelected(holder).
        setSelectedState(layout, isSelected(holder))
    }
}
