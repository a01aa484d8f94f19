/*
 * Binds aspect-ratio items to a SuperTextView and keeps its selected look in step with the
 * adapter's selection. A change of selection is sent as a Boolean payload, which only updates
 * isSelected. An Int payload is sent when the already-selected item is clicked again and allows
 * reselecting, and it also rebinds the title and icon. A full bind with no payload sets every
 * field.
 */
package unnamed

import android.view.View
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

internal class AspectRatioAdapter3 protected constructor() : SelectableAdapter<AspectRatioItem>(0, null) {

    override fun updateSelection(position: Int, selected: Boolean) {
        notifyItemChanged(position, selected)
    }

    override fun convert(holder: BaseViewHolder, item: AspectRatioItem, payloads: List<Any>) {
        val superTextView = holder.getView<SuperTextView>(R.id.aspect_ratio_item)
        // Only writes isSelected when it differs, so a payload pass leaves an unchanged view
        // alone.
        if (superTextView.isSelected != isSelected(holder)) {
            superTextView.isSelected = isSelected(holder)
        }

        if (payloads.any { it is Int }) {
            superTextView.text = item.getTitle(context)
            superTextView.setTopDrawable(item.getIcon(superTextView.context))
        }

    }

    override fun convert(holder: BaseViewHolder, item: AspectRatioItem) {
        val superTextView = holder.getView<SuperTextView>(R.id.aspect_ratio_item)
        superTextView.text = item.getTitle(context)
        superTextView.setTopDrawable(item.getIcon(superTextView.context))
        superTextView.isSelected = isSelected(holder)
    }


    override fun setOnItemClick(v: View, position: Int) {
        if (position == this.selectedIndex) {
            val item = getItem(position)
            // A selected item that cannot be reselected ignores the click entirely, including the
            // superclass handling.
            if (!item.canReselect()) return
            notifyItemChanged(position, position)
            getOnItemClickListener()?.onItemClick(this, v, position)
        }
        super.setOnItemClick(v, position)
    }

}
