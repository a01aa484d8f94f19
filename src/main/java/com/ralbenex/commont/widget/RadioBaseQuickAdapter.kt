/*
 * Adds single selection to a BaseQuickAdapter: clicks pass an optional interceptor, then selection
 * rules, then the base click handler. selectPosition stores the new index and posts redraws of the
 * new and previous rows on the main thread, while setSelected and setPosition change the index
 * without any redraw.
 */
package com.ralbenex.commont.widget

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class RadioBaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int, data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    var deselectable: Boolean = false
    var forceSelection: Boolean = false
    var firstItemSelectable: Boolean = false
    var clickInterceptor: ((v: View, position: Int) -> Boolean)? = null
    var selectedPosition = RecyclerView.NO_POSITION
        private set
    private var initialPosition = RecyclerView.NO_POSITION

    open fun selectPosition(index: Int) {
        val oldPosition = selectedPosition
        selectedPosition = index
        // The range check skips NO_POSITION and indexes past the list, so clearing the selection
        // only redraws the old row.
        if (selectedPosition in 0 until itemCount) {
            GlobalScope.launch(Dispatchers.Main) {
                notifyItemChanged(index)
            }
        }
        if (oldPosition in 0 until itemCount) {
            GlobalScope.launch(Dispatchers.Main) {
                notifyItemChanged(oldPosition)
            }
        }
    }

    fun setSelected(postion: Int) {
        selectedPosition = postion
    }

    fun setPosition(postion: Int) {
        selectedPosition = postion
    }

    override fun setOnItemClick(v: View, position: Int) {
        // A true result consumes the click: selection stays and the base handler is not called.
        if (clickInterceptor?.invoke(v, position) == true) {
            return
        }
        if (selectedPosition == position) {
            if (deselectable) {
                selectPosition(RecyclerView.NO_POSITION)
            } else {
                // Reclicking the selected row is dropped unless forceSelection is set, or it is
                // row 0 with firstItemSelectable; e.g. row 0 selected, firstItemSelectable true,
                // click 0 reaches the base handler unchanged.
                if (!forceSelection && !(firstItemSelectable && position == 0)) {
                    return
                }
            }
        } else {
            selectPosition(position)
        }
        super.setOnItemClick(v, position)
    }

    fun getSelectedItem(): T? {
        return getItemOrNull(selectedPosition)
    }

    fun getSelectedIndex(): Int {
        return selectedPosition
    }

    fun isSelected(index: Int): Boolean {
        return selectedPosition == index
    }

}
