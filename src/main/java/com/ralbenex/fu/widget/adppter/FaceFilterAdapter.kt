/*
 * Binds face-filter items into selectable rows, using isSelected(holder) from SelectAdapter to
 * style each row. A full bind sets the title, any custom colours, the tag and the image. A
 * selection change posts its new state as a payload, so the lighter overload refreshes only the
 * selected flags, the marker icons and the empty-filter placeholder. The empty-filter item shows a
 * white placeholder when selected and no image otherwise.
 */
package com.ralbenex.fu.widget.adppter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import model.FaceFilterItem

import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.fu.R
import com.ralbenex.fu.databinding.ItemFaceFilteNewBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FaceFilterAdapter(data: MutableList<FaceFilterItem>) :
    SelectAdapter<FaceFilterItem, BaseDataBindingHolder<ItemFaceFilteNewBinding>>(
        R.layout.item_face_filte_new, data
    ) {

    /**
     * Optional title colour; while it is null, the title keeps the colour from the layout.
     */
    private var textColor: ColorStateList? = null

    private var cornerColor : ColorStateList? = null

    /**
     * Created on first use, then one instance is shared by every selected empty-filter row.
     */
    private val  emptyDrawable : Drawable by lazy(BlankDrawableFactory)


    init {
        selectDefault()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFaceFilteNewBinding>,
        item: FaceFilterItem
    ) {
        with(holder.dataBinding) {

            textColor?.run {
                this@with?.item?.setTextColor(this)
            }

            cornerColor?.run {
                this@with?.box?.cornerColorColor = this
            }

            this@with?.item?.isSelected = isSelected(holder)
            this@with?.root?.isSelected = isSelected(holder)

            // The empty-filter marker is never drawn as selected; only its visibility changes
            // below.
            this@with?.filterEmptyIcon?.isSelected = false


            this@with?.item?.text = item.title()
            // The tag shows only for items whose category resource is R.string.gexing.
            this@with?.vipTag?.visibility =
                if (item.categoryRes() == R.string.gexing) View.VISIBLE else View.GONE

            // Example: a selected empty filter gets the white drawable, with the empty marker
            // shown and the check marker hidden. An unselected empty filter has its image cleared,
            // so a recycled row keeps no icon from an earlier item.
            if (item.isEmptyFilter()) {
                this@with?.imageView?.isSelected = false
                this@with?.filterEmptyIcon?.visibility = View.VISIBLE

                if (isSelected(holder)) {
                    this@with?.imageView?.setImageDrawable(emptyDrawable)
                } else {
                    this@with?.imageView?.setImageDrawable(null)
                }

                this@with?.filterSelectedIcon?.visibility = View.GONE
            } else {
                this@with?.imageView?.isSelected = isSelected(holder)
                this@with?.filterEmptyIcon?.visibility = View.GONE
                this@with?.filterSelectedIcon?.visibility = if (isSelected(holder)) View.VISIBLE else View.GONE

                this@with?.imageView?.setImageResource(item.iconRes())
            }
        }
    }

    /**
     * Runs for payload refreshes from onSelectionChanged; the title, colours, tag and icon
     * resource stay as the last full bind left them.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFaceFilteNewBinding>,
        item: FaceFilterItem,
        payloads: List<Any>
    ) {
        with(holder.dataBinding) {


            this@with?.item?.isSelected = isSelected(holder)
            this@with?.root?.isSelected = isSelected(holder)

            this@with?.filterEmptyIcon?.isSelected = false

            if (item.isEmptyFilter()) {
                this@with?.imageView?.isSelected = false
                this@with?.filterEmptyIcon?.visibility = View.VISIBLE

                if (isSelected(holder)) {
                    this@with?.imageView?.setImageDrawable(emptyDrawable)
                } else {
                    this@with?.imageView?.setImageDrawable(null)
                }

                this@with?.filterSelectedIcon?.visibility = View.GONE
            } else {
                this@with?.imageView?.isSelected = isSelected(holder)
                this@with?.filterEmptyIcon?.visibility = View.GONE
                this@with?.filterSelectedIcon?.visibility = if (isSelected(holder)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only stores the colour without notifying, so rows already on screen change only when they
     * are next fully bound.
     */
    fun setTextColor(textColor: ColorStateList){
        this.textColor = textColor
    }

    fun setCornerColor(cornerColor: ColorStateList){
        this.cornerColor = cornerColor
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
       // Passing the flag as a payload routes the refresh to the payload overload instead of a
       // full rebind.
       notifyItemChanged(position, isSelected)
    }
}
