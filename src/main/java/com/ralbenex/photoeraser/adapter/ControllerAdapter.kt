/*
 * Binds each ControllerSource to a selectable row with its title, icon and tag badge. Items whose
 * bindMode is 0 are attached to the row's view while bound, and detached when the holder is
 * recycled. The attachedItems map records which item each holder carries. Clicks are blocked while
 * the activity click lock is held.
 */
package com.ralbenex.photoeraser.adapter

import android.view.View
import android.widget.ImageView
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.widget.SuperTextView
import com.ralbenex.photoeraser.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import controls.ControllerItemExtra
import controls.ControllerItemFactory
import controls.ControllerSource

class ControllerAdapter private constructor(data: MutableList<ControllerSource>) :
    SelectAdapter<ControllerSource, BaseViewHolder>(R.layout.item_photo_eraser_controller, data) {
    companion object {
        /**
         * The item list is built by the factory, so VIP status must be known before the adapter is
         * created.
         */
        fun create(factory: ControllerItemFactory, isVipUser: Boolean): ControllerAdapter {
            return ControllerAdapter(factory.createItems(isVipUser))
        }
    }

    /**
     * Keyed by holder rather than position, because a recycled holder may no longer map to a valid
     * adapter position.
     */
    private val attachedItems = HashMap<BaseViewHolder, ControllerSource>()

    override fun convert(holder: BaseViewHolder, item: ControllerSource) {
        val textView = holder.getView<SuperTextView>(R.id.item_view)
        textView.text = item.title()
        textView.topDrawable = item.icon()
        textView.isSelected = isSelected(holder)

        val tagView = holder.getView<ImageView>(R.id.tag)
        // A custom tag icon takes precedence over the VIP badge, and rows with neither hide the
        // tag view.
        when {
            item.hasTagIcon() -> {
                tagView.visibility = View.VISIBLE
                tagView.setImageDrawable(item.tagIcon().value)
            }

            item.isVip() -> {
                tagView.visibility = View.VISIBLE
                tagView.setImageResource(com.ralbenex.commont.R.drawable.icon_tag_vip)
            }

            else -> {
                tagView.visibility = View.GONE
            }
        }

        item.bindMode().apply {
            // Only bindMode 0 items take over the row view. A rebound holder overwrites its
            // previous map entry.
            if (this == 0) {
                item.attachView(holder.itemView)
                attachedItems[holder] = item
            }

        }
    }

    fun selectedExtra(): ControllerItemExtra<*>? {
        return selectedItem()?.extra()
    }

    fun extraAt(position: Int): ControllerItemExtra<*>? {
        return getItemOrNull(position)?.extra()
    }


    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The item attached to this holder is detached even when the holder no longer has a position.
        attachedItems.remove(holder)?.run {
            // The removed item's own bindMode is checked again before detachView is called.
            if (this.bindMode() == 0) {
                this.detachView()
            }
        }
    }

    override fun isClickBlocked(): Boolean {
        return BaseActivity.isClickLocked()
    }

    override fun dispatchItemClick(v: View, position: Int) {
        // handleClick runs before the base dispatch, and the row is redrawn only when it reports a
        // change.
        if (getItem(position).handleClick()) {
            notifyItemChanged(position)
        }
        super.dispatchItemClick(v, position)
    }


}
