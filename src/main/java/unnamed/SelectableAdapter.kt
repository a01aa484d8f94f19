package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralbenex.commont.adapter.SelectAdapter

/**
 * The filter strip's single-choice adapter: the built [SelectAdapter] (the same adapter under the
 * commont name) with the members the strip's Java reads: the selected position as a field, the
 * holder's selection, and the strip that must be available for a tap to select.
 */
abstract class SelectableAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?) :
    SelectAdapter<T, VH>(layoutResId, data) {

    @JvmField
    var selectedPosition = -1

    @JvmField
    var owner: FilterViewContract? = null

    @JvmField
    var selectMode = 0

    override fun select(index: Int) {
        super.select(index)
        selectedPosition = getSelectedIndex()
    }

    fun selectPosition(index: Int) = select(index)

    /** Selects [index] as the default, which a tap can't clear. */
    fun initSelection(index: Int) {
        setCanNotUncheck(index)
        selectedPosition = getSelectedIndex()
    }

    override fun canSelect(index: Int): Boolean = owner?.isAvailable() != false && super.canSelect(index)

    override fun onSelectionChanged(position: Int, isSelected: Boolean) = setItemSelected(position, isSelected)

    open fun setItemSelected(position: Int, select: Boolean) {
        notifyItemChanged(position)
    }

    fun isSelectedHolder(holder: BaseViewHolder): Boolean = holder.layoutPosition == selectedPosition
}
