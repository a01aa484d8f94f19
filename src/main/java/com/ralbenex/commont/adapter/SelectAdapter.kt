/*
 * Keeps a single selected position for a BaseQuickAdapter list and routes taps through it. A tap
 * reaches setOnItemClick, which drops quick repeat taps. It then either clears the selection, when
 * the selected row is tapped again, or calls select. select consults canSelect and canDeselect,
 * which delegate to the optional SelectListener, before moving selectedIndex and calling
 * onSelectionChanged for the old and new rows. The business click goes to the base adapter only
 * when selectedIndex actually changed, and canUncheck decides whether the selection may become
 * empty.
 */
package com.ralbenex.commont.adapter

import android.view.View
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import com.ralbenex.commont.base.activity.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一个列表的单选适配器。
 *
 * 它在 [BaseQuickAdapter] 的基础上集中维护“当前选中项”，并把点击反馈统一交给 `select(index)`。
 * 子类只需要在自己的 `convert()` 中通过 `isSelected()` 判断当前项是否选中，然后按选中状态刷新 UI。
 *
 * 当前类同时保留列表项点击监听：点击状态变化和业务点击是两条链路，子类通过覆写
 * `onSelectionChanged()` 刷新视觉状态，通过注册 `setOnItemClick()` 响应业务点击。
 *
 * - 可设置一个默认选中值，并且不能取消（`setCanNotUncheck()`）
 *   -`select()`：传入坐标。
 *   -`isSelected()`：判断传入坐标当前位置是否选中。
 */
abstract class SelectAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    private var listener: SelectListener? = null
    /**
     * -1, or any position outside the current item range, means nothing is selected.
     */
    private var selectedIndex = -1
    private var canUncheck = true

    interface SelectListener {
        /**
         * Both checks allow by default, so an implementer overrides only the one it needs.
         */
        fun canSelect(index: Int): Boolean = true
        fun canDeselect(index: Int): Boolean = true
    }

    /**
     * 选中指定位置（无效位置表示清除选中），并刷新新旧两项。
     *
     * 目标位置有效时需要允许选中；目标位置无效时需要允许取消选中。
     * 当前已选中的有效项还需要允许被取消选中。
     */
    open fun select(index: Int) {
        //1. 检查是否可以选中
        if (isIndexValid(index)) {
            if (!canSelect(index)) {
                return
            }
        } else if (!canUncheck) {
            return
        }

        // This check runs for clearing as well as for moving, so a vetoed deselect of the current
        // row also blocks selecting any other row.
        if (isIndexValid(selectedIndex) && !canDeselect(selectedIndex)) {
            return
        }

        val oldItem = selectedIndex
        // Reselecting the already selected index passes both checks and refreshes that row twice,
        // first with false and then with true.
        selectedIndex = index

        //更新旧的
        if (isIndexValid(oldItem)) {
            onSelectionChanged(oldItem, false)
        }

        //更新新选中的
        if (isIndexValid(selectedIndex)) {
            onSelectionChanged(selectedIndex, true)
        }
    }

    open fun isIndexValid(index: Int): Boolean {
        // Validity follows itemCount at call time, so a stored index can become invalid after the
        // data shrinks.
        return index in 0 until itemCount
    }

    open fun clearSelection() {
        if (canUncheck) {
            select(-1)
        }
    }

    fun getListener() = this.listener
    open fun getSelectedIndex() = selectedIndex

    open fun getSelectedItem(): T? {
        return getItemOrNull(selectedIndex)
    }

    /**
     * The default index is assigned directly without calling onSelectionChanged, so rows already
     * on screen are not refreshed by this call.
     */
    fun setCanNotUncheck(@IntRange(0) defaultSelectIndex: Int = 0) {
        canUncheck = false
        selectedIndex = defaultSelectIndex
        if (!isIndexValid(defaultSelectIndex)) {
            select(defaultSelectIndex)
        }
    }

    fun enableUncheck() {
        canUncheck = true
    }

    fun setListener(listener: SelectListener?): SelectAdapter<T, VH> {
        this.listener = listener
        return this
    }

    /**
     * Whether this tap follows the last one too quickly (BaseActivity's shared tap guard), so it
     * is ignored.
     */
    open fun isClickBlocked(): Boolean {
        return BaseActivity.isQuickTap()
    }

    override fun setOnItemClick(v: View, position: Int) {
        if (isClickBlocked()) {
            return
        }

        val oldIndex = selectedIndex
        //处理选中态
        if (oldIndex == position) {
            if (canUncheck) {
                clearSelection()
            }
        } else {
            select(position)
        }

        //// 如果选中项发生了变化（即 selectedIndex 与 oldIndex 不同），则调用原有点击
        if (oldIndex != selectedIndex) {
            dispatchItemClick(v, position)
        }
    }

    /**
     * 当前 ViewHolder 是否对应已选中项。
     */
    fun BaseViewHolder.isSelected(): Boolean {
        // The result follows the holder's current layoutPosition, not the position it was first
        // bound at.
        return selectedIndex == layoutPosition
    }

    /**
     * 选中项发生变化后的钩子，旧项和新项各调用一次。
     *
     * 默认实现仅刷新该位置。
     */
    open fun onSelectionChanged(position: Int, isSelected: Boolean) {
        notifyItemChanged(position)
    }

    /**
     * 选中状态变化后的业务回调，交给父类继续通知点击监听器。
     */
    open fun dispatchItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }

    open fun canSelect(index: Int): Boolean {
        // With no listener set, every check passes.
        return listener?.canSelect(index) ?: true
    }

    open fun canDeselect(index: Int): Boolean {
        return listener?.canDeselect(index) ?: true
    }
}
