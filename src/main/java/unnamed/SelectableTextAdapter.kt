/*
 * Binds FilterGroup items to SuperTextView rows in a selectable list. A full bind sets the colour,
 * the selection state and the title. A selection change notifies the item with a payload, so only
 * the selection state is rebound. Rows that are not SuperTextView are left untouched.
 */
package unnamed

import android.content.res.ColorStateList
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectableTextAdapter(layoutResId: Int, list: ArrayList<*>) :
    SelectableAdapter<Any?, BaseViewHolder>(layoutResId, list as ArrayList<Any?>) {

    /**
     * Applied only during a full bind, and only when not null.
     */
    @JvmField
    var textColor: ColorStateList? = null

    override fun onSelectionChanged(index:Int,changed:Boolean){
        // The boxed flag is a non-empty payload, which sends the rebind to the payload overload of
        // convert.
        notifyItemChanged(index, changed)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val it = item as FilterGroup
        val textView = holder.itemView as? SuperTextView
        textView?.let { view ->
            textColor?.let { view.setTextColor(it) }
            view.isSelected  = isSelectedHolder(holder)
            view.text = it.title
        }
    }

    // Partial rebind: only the selection state is refreshed.
    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        val it = item as FilterGroup
        val view = holder.itemView as? SuperTextView
        view?.let {
            view.isSelected = isSelectedHolder(holder)
        }
    }
}
