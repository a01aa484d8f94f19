package unnamed

import android.content.res.ColorStateList
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectableTextAdapter(layoutResId: Int, list: ArrayList<*>) : SelectableAdapter(layoutResId, list) {

    @JvmField
    var selectedTextColor: ColorStateList? = null

    override fun onSelectionChanged(index:Int,changed:Boolean){
        // The flag is passed as a payload, which routes the rebind to the payload overload that
        // refreshes only the selection.
        notifyItemChanged(index, changed)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val it = item as FilterGroup
        val textView = holder.itemView as? SuperTextView
        textView?.let { view ->
            selectedTextColor?.let { view.setTextColor(it) }
            view.isSelected  = isItemSelected(holder)
            view.text = it.title
        }
    }

    // Partial rebind: only the selection state is refreshed.
    override fun convert(holder: BaseViewHolder, item: Any?, payloads: MutableList<Any?>) {
        val it = item as FilterGroup
        val view = holder.itemView as? SuperTextView
        view?.let {
            view.isSelected = isItemSelected(holder)
        }
    }
}
