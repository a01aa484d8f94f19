/*
 * Turns a list of color ints into selectable swatches, each painted with its own color. create
 * reads the list from an int array resource. A full bind paints the swatch and sets its selection
 * look, while a selection change sends a payload so only the selection look is refreshed.
 */
package com.ralbenex.bodybeautify.controller.whitenfix

import android.content.Context
import android.view.View
import com.ralbenex.body.R
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.card.CardConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ColorAdapter(data: MutableList<Int>?) :
    SelectAdapter<Int, BaseViewHolder>(layoutResId = R.layout.item_whiten_fix, data) {

    init {
        defaultIndex = 0
    }
    override fun convert(holder: BaseViewHolder, item: Int) {
        // Rows whose root view is not a CardConstraintLayout are left unbound.
        val shapeView = holder.itemView as? CardConstraintLayout ?: return
        updateSelection(shapeView, holder.isSelected)
        shapeView.setBackgroundColor(item)
    }

    override fun onSelectionChanged(position: Int, selected: Boolean) {
        // A non-null payload makes the adapter call the payload overload of convert instead of
        // doing a full rebind.
        notifyItemChanged(position, selected)
    }

    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any?>) {
        val shapeView = holder.itemView as? CardConstraintLayout ?: return
        updateSelection(shapeView, holder.isSelected)
    }

    fun updateSelection(
        shapeView: CardConstraintLayout,
        isSelect: Boolean
    ) {
        if (isSelect) {
            shapeView.setStrokeWidth(DimenUtils.dpToPx(3))
            shapeView.findViewById<View>(R.id.tag).visibility = View.VISIBLE
        } else {
            shapeView.setStrokeWidth(0f)
            shapeView.findViewById<View>(R.id.tag).visibility = View.GONE
        }
    }

    companion object {

        fun create(
            context: Context
        ): ColorAdapter {
            val list = context.resources.getIntArray(R.array.whiten_fix_color_list).toMutableList()
            return ColorAdapter(data = list)
        }
    }
}
