/*
 * Binds ViewConfig items into a selectable list and switches between a default and a landscape row
 * layout when an owner found from the RecyclerView reports a new index through onIndex. Attaching
 * registers the adapter as that owner's listener and detaching removes it, so index updates arrive
 * only while the adapter is attached. onIndex stores the index and rebinds every row.
 * getDefItemViewType maps the index to view type 1 or 0, and onCreateDefViewHolder inflates the
 * landscape layout for type 1. Items of type 2 keep the view that currently shows them: convert
 * records it, onViewRecycled clears it, and each change is followed by updateAnchor.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R
import unnamed.AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner

class BeautifyItemAdapter protected constructor() : SelectableAdapter(0, null), IndexListener {
    /**
     * Starts at the default index, so getDefItemViewType returns 0 until onIndex reports something
     * else.
     */
    private var currentIndex = COMPACT_TYPE_DEFAULT

    override fun onIndex(i: Int) {
        // Repeats and -1 are ignored, so -1 keeps the last real index instead of resetting it; for
        // example, 1 followed by -1 leaves every row on view type 1.
        if (currentIndex == i)
            return
        if (i == COMPACT_TYPE_NONE)
            return

        currentIndex = i
        // Refreshes the whole set because the view type of every row may change.
        notifyDataSetChanged()
    }

    override fun onStateChanged(i: Int, state: Boolean) {
        // Passes the state as a payload so that only row i is rebound.
        notifyItemChanged(i, state)
    }


    override fun convert(baseViewHolder: BaseViewHolder, obj: Any?) {
        // Any item that is not a ViewConfig throws ClassCastException here.
        obj as ViewConfig
        baseViewHolder.getView<SuperTextView>(R.id.item).run {
            text = obj.title
            setTopDrawable(obj.icon)
            isSelected = isItemSelected(baseViewHolder)
        }
        obj.bindTag(baseViewHolder.getView<ImageView>(R.id.tag))

        if (obj.type == TYPE_ANCHOR) {
            val itemView = baseViewHolder.itemView
            val previous = obj.anchorView
            LogUtils.log("bindAnchorView", previous, itemView, previous == itemView)
            obj.anchorView = itemView
            obj.updateAnchor()
        }
    }


    override fun getDefItemViewType(i: Int): Int {
        return when (currentIndex) {
            COMPACT_TYPE_COMPACT -> 1
            else -> 0
        }
    }

    override fun isCompact(): Boolean {
        return BaseActivity.isLandscape()
    }

    override fun onItemClick(i: Int, view: View) {
        val obj = getItem(i) as ViewConfig
        obj.onClick()
        super.onItemClick(i, view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        findAdaptiveUiValuesOwner(recyclerView)?.addListener(this)
    }

    override fun onCreateDefViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        return when (i) {
            1 -> createBaseViewHolder(viewGroup, R.layout.item_body_beautify_ctl_landscape)
            else -> super.onCreateDefViewHolder(viewGroup, i)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        findAdaptiveUiValuesOwner(recyclerView)?.removeListener(this)
    }

    override fun onViewRecycled(viewHolder: BaseViewHolder) {
        super.onViewRecycled(viewHolder)
        val item = getItemOrNull(viewHolder.absoluteAdapterPosition) as? ViewConfig
        // Clears the anchor only if this holder is still the recorded view, so recycling a stale
        // holder does not wipe an anchor that another holder has bound since.
        if (item != null && item.type == TYPE_ANCHOR && item.anchorView == viewHolder.itemView) {
            item.anchorView = null
            item.updateAnchor()
        }
    }

    companion object {
        private const val COMPACT_TYPE_NONE = -1
        private const val COMPACT_TYPE_DEFAULT = 0
        private const val COMPACT_TYPE_COMPACT = 1
        private const val TYPE_ANCHOR = 2
    }
}
