/*
 * Keeps a single-row RecyclerView adapter (its data list is just one placeholder 0) whose row
 * holds a color list view fed with `colors`, the current `selectedColor` and this adapter as its
 * listener. Selection changes arrive through `onColorChanged` and reach the row as partial-bind
 * payloads instead of full rebinds. An Int payload selects that color and a Boolean payload clears
 * the selection. `clearSelection` resets the field, pushes the clear payload and can report back
 * through `colorChangeListener`.
 */
package unnamed

import com.ralbenex.commont.databinding.ItemPickerColorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.removal.R

class ColorPickerAdapter(
    @JvmField val colors: ArrayList<Int>
) : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemPickerColorBinding>>(
    R.layout.item_picker_color,
    mutableListOf(0),
),
    ColorObserver, ColorListListener {
    companion object {
        const val INITIAL_POSITION = 0
    }

    @JvmField var dialog: ColorPickerListener? = null
    var colorChangeListener: ObservableState? = null
    @JvmField var indicator: SelectionIndicator? = null
    @JvmField var selectedColor: Int? = null
    /**
     * One-shot flag, so the scroll to the first position is posted only on the first bind of
     * position 0 and not on later rebinds.
     */
    private var pendingInitialScroll = true

    override fun convert(holder: BaseDataBindingHolder<ItemPickerColorBinding>, position: Int) {
        val bingding = holder.dataBinding
        bingding?.let { binding ->
            val colorList = binding.colorList
            if (pendingInitialScroll && position == INITIAL_POSITION) {
                pendingInitialScroll = false
                // Posted so it runs after the current layout pass. The safe cast skips the scroll
                // when the view's direct parent is not a RecyclerView.
                colorList.post { (colorList.parent as? RecyclerView)?.layoutManager?.scrollToPosition(position) }
            }
            colorList.setLayoutPosition(position)
            colorList.setColors(colors)
            colorList.setSelectColor(selectedColor)
            colorList.setOnColorListListener(this)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPickerColorBinding>, position: Int, payloads: List<Any>) {
        val bingding = holder.dataBinding
        // Only the last payload counts; earlier queued payloads are superseded by it.
        val payload = payloads.lastOrNull()
        if (payload != null) {
            when (payload) {
                is Int -> {
                    bingding?.colorList?.let {
                        it.setSelectColor(payload)
                    }
                }

                is Boolean -> {
                    bingding?.colorList?.let {
                        it.setSelectColor(null)
                    }
                }
            }
        }
    }

    override fun onColorChanged(state: ObservableState, color: RgbaColorModel) {
        // Ignores states whose data is this adapter itself.
        if (state.data == this) {
            return
        }
        if (state.changed) {
            // Passes false so a selection cleared in reaction to another source's change does not
            // call `update` back on the listener.
            clearSelection(false)
            return
        }
        val selectedColor = color.getRgbaColor()
        if (this.selectedColor == null || selectedColor != this.selectedColor) {
            val selectedColor = color.getRgbaColor()
            if (this.selectedColor != null && this.selectedColor == selectedColor) {
                clearSelection(true)
                return
            }
            this.selectedColor = selectedColor
            // Sends the Int color as payload to every row, e.g. selecting 0xFF00FF00 makes the
            // payload overload call setSelectColor(0xFF00FF00).
            notifyItemRangeChanged(0, itemCount, selectedColor)
        }
    }

    fun clearSelection(notify: Boolean) {
        this.selectedColor = null
        // The Boolean payload makes the payload overload call setSelectColor(null) without a full
        // rebind.
        notifyItemRangeChanged(0, itemCount, false)
        if (notify) {
            colorChangeListener?.update(this)
        }
    }
}
