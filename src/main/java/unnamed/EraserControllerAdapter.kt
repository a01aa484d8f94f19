/*
 * Shows tool items in a selectable list whose rows use a landscape layout when mode is 1 and the
 * default layout otherwise. While attached, the adapter listens to the owner looked up for its
 * RecyclerView, and onIndex switches mode and rebinds. Binding sets text, icon, selection and a
 * badge, and gives each type-0 item its row view as anchor; recycling takes the anchor back only
 * if it still points to that row.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class EraserControllerAdapter protected constructor() :
    SelectableAdapter(0, null), IndexListener {
    var mode = 0

    /**
     * -1 and repeats are ignored; a real change needs a full rebind because getDefItemViewType
     * reads mode, so every row must be recreated.
     */
    override fun onIndex(index: Int) {
        if (mode != index && index != -1) {
            mode = index
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val context = item as ToolContext

        val itemView = holder.getView<SuperTextView>(R.id.item_view)
        itemView.text = context.text
        itemView.setTopDrawable(context.topDrawable)
        itemView.isSelected = isItemSelected(holder)

        val tag = holder.getView<ImageView>(R.id.tag)
        // A custom icon wins over the VIP badge; with neither, the tag is removed from layout
        // rather than hidden.
        if (context.hasCustomIcon) {
            tag.visibility = View.VISIBLE
            tag.setImageDrawable(context.customIcon.value as Drawable?)
        } else if (context.isVip) {
            tag.visibility = View.VISIBLE
            tag.setImageResource(R.drawable.icon_tag_vip)
        } else {
            tag.visibility = View.GONE
        }

        // Each bind points the item at the newest row showing it and lets the item refresh against
        // that view; the previous anchor is logged beside it.
        if (context.type == 0) {
            val anchor = holder.itemView
            val previous = context.anchorView
            LogUtils.error(
                "bindAnchorView",
                previous,
                anchor,
                previous == anchor
            )
            context.anchorView = anchor
            context.refresh()
        }
    }

    override fun getDefItemViewType(position: Int): Int = if (this.mode == 1) 1 else 0

    override fun isFilterEnabled(): Boolean {
        val shouldFilter = AppUtils.shouldFilter()
        return shouldFilter
    }

    override fun onItemClicked(position: Int, view: View) {
        val context = getItem(position) as ToolContext
        // The row is rebound first when the item asks for it, then super handles the click.
        if (context.needsRefresh()) {
            this.notifyItemChanged(position)
        }
        super.onItemClicked(position, view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val provider = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(recyclerView)
        if (provider != null) {
            provider.addListener(this)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        this.getRecyclerView()
        return if (viewType == 1) {
            createBaseViewHolder(
                parent,
                R.layout.item_photo_eraser_controller_landscape
            )
        } else super.onCreateDefViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val provider = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(recyclerView)
        if (provider != null) {
            provider.removeListener(this)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val context = this.getItemOrNull(holder.adapterPosition) as ToolContext?
        if (context != null && context.type == 0 && context.anchorView == holder.itemView) {
            context.anchorView = null
            context.refresh()
        }
    }
}
