/*
 * Keeps a single selected row in a BaseQuickAdapter list and redraws only the rows whose selection
 * changes. A click first goes to the optional interceptor, then setOnItemClick decides whether it
 * changes the selection, is delivered again, or is dropped. Only clicks that are not dropped reach
 * the base click handling. selectPosition posts change notifications for the new and old rows on
 * the main dispatcher, while updateSelectedPosition only stores the value.
 */
package com.ralbenex.commont.weight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * RadioButton单选Adapter封装类
 * @property selectedPosition 当前选中位置
 * @property deselectable 已选项可再次点击取消 默认false
 * @property allowReselect 已选项可再次点击 默认false
 * @property clickInterceptor 点击拦截器
 */
abstract class RadioBaseQuickAdapter<T, VH : BaseViewHolder>(
    layoutId: Int, data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutId, data) {

    /** 已选项再次点击取消选中 */
    var deselectable: Boolean = false
    /** 已选项再次点击可再次回调点击事件 */
    var allowReselect: Boolean = false
    /** 第一项可点 */
    var firstItemToggleable: Boolean = false
    /** 拦截器 */
    var clickInterceptor: ((View, Int) -> Boolean)? = null

    /**
     * -1 means nothing is selected; any value outside 0 until itemCount is stored as given but
     * redraws nothing.
     */
    var selectedPosition: Int = -1

    private var lastPosition: Int = -1

    /** 获取当前选中位置 */
    fun getCurrentPosition() = selectedPosition
    /**
     * With no selection (-1) or an out-of-range index this yields null rather than throwing.
     */
    fun getSelectedItem() = getItemOrNull(selectedPosition)

    fun selectPosition(newPos: Int) {
        val oldPos = selectedPosition
        selectedPosition = newPos
        // Both range checks use this one size. Example: with 4 items, row 2 selected,
        // selectPosition(5) notifies only row 2.
        val size = itemCount
        if (selectedPosition in 0 until size) {
            GlobalScope.launch(Dispatchers.Main) {
                // selectedPosition is read when the coroutine runs, not at launch, so a later
                // selectPosition before dispatch makes this notify the newer value.
                notifyItemChanged(getCurrentPosition())
            }
        }
        if (oldPos in 0 until size) {
            GlobalScope.launch(Dispatchers.Main) {
                notifyItemChanged(oldPos)
            }
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        if (clickInterceptor?.invoke(v, position) == true) return
        /*
          1. 选中项依次点击
             deselectable为true时 取消选中
             allowReselect为true时 再次回调
          2. 未选中项点击-选择
         */
        if (selectedPosition == position) {
            // Clicking the already selected row: deselectable takes precedence and clears the
            // selection; allowReselect, or row 0 with firstItemToggleable, keeps the selection and
            // still reaches the base click; any other case returns with no callback.
            when {
                deselectable -> {
                    selectPosition(-1)
                }

                allowReselect -> {

                }

                firstItemToggleable && position == 0 -> {

                }

                else -> {
                    return
                }
            }
        } else {
            // Example: row 1 selected, tap row 3, then rows 3 and 1 are redrawn and the click is
            // delivered.
            selectPosition(position)
        }
        super.setOnItemClick(v, position)
    }

    /** 直接更新位置 无需处理UI */
    fun updateSelectedPosition(position: Int) {
        // No notify is posted, so bound rows keep showing the old state until they are rebound.
        selectedPosition = position
    }

    /** 当前是否为选中状态 */
    fun isSelected(position: Int) = selectedPosition == position
}
