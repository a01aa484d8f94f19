/*
 * Shows AspectRatio items in rows that are always a CropOverlayView2 built in code, so layoutResId
 * is never inflated. A selection change triggers a rebind with a payload, which reaches the
 * payload overload of convert and refreshes only the selected flag. The plain convert also applies
 * the item's aspect ratio.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralbenex.commont.adapter.SelectAdapter

class AspectRatioAdapter(layoutResId: Int, data: ArrayList<AspectRatio>) :
    SelectAdapter<AspectRatio, BaseViewHolder>(layoutResId, data) {

    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * A non-empty payload makes RecyclerView bind through the payload overload of convert instead
     * of doing a full rebind of the row.
     */
    override fun onSelectionChanged(position: Int, selected: Boolean) {
        notifyItemChanged(position, selected)
    }

    override fun convert(holder: BaseViewHolder, item: AspectRatio, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // With the safe cast, a row view that is not a CropOverlayView2 is left untouched.
        val cropOverlayView = holder.itemView as? CropOverlayView2
        cropOverlayView?.isSelected = holder.isSelected()
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            (CropOverlayView2(parent.context).apply {
                // The width wraps the content and the height fills the parent RecyclerView.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
        )
    }

    override fun convert(helper: BaseViewHolder, item: AspectRatio) {
        val cropOverlayView = helper.itemView as? CropOverlayView2
        cropOverlayView?.let {
            it.setAspectRatio(item)
            it.isSelected = helper.isSelected()
        }
    }
}
