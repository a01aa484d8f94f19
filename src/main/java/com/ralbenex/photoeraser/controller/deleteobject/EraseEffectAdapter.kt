/*
 * Shows a row of erase-effect choices, each rendered as a SuperTextView whose top icon is a
 * LevelListDrawable picked by the item's state and selection. The effect host interface works by
 * mapping each index to its item. State changes go through updateState and trigger
 * notifyItemChanged only when the state actually changed, which makes convert call bind again.
 * Clicks pass fast-click and loading checks before performSelect, and reset returns every item to
 * normal and selects index 0.
 */
package com.ralbenex.photoeraser.controller.deleteobject

import android.graphics.Color
import android.graphics.drawable.LevelListDrawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import color.ColorHelper
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.base.BaseActivity
import com.ralbenex.commont.widget.SuperTextView
import com.ralbenex.photoeraser.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import effect.EffectHost
import loading.SpinnerDrawable
import tracking.ClickTracker
import utils.ResUtil
import utils.StringUtil

class EraseEffectAdapter(data: MutableList<EffectItem>) :
    SelectAdapter<EraseEffectAdapter.EffectItem, BaseViewHolder>(R.layout.item_erase_effect, data),
    EffectHost {

    class EffectItem(
        @DrawableRes private val imageRes: Int,
        @DrawableRes private val selectImageRes: Int,
        val name: String,
    ) {
        // 1 = normal, 2 = loading, 3 = failed (retry); level -1 shows the selected normal icon
        private var state = 1

        private val selectColor: Int by lazy { ColorHelper.getColor(com.ralbenex.commont.R.color.select_color) }
        private val overlayColor by lazy { Color.parseColor("#CC0F172A") }
        private val unselectedIcon by lazy { ResUtil.getDrawable(imageRes) }
        private val selectedIcon by lazy {
            // With selectImageRes 0, as every item from create has, the normal icon is tinted with
            // selectColor instead.
            if (selectImageRes != 0) ResUtil.getDrawable(selectImageRes)
            else ResUtil.getDrawable(imageRes)?.apply { setTint(selectColor) }
        }
        private val loadingDrawable by lazy {
            SpinnerDrawable().apply {
                setScale(0.8f)
                setBackgroundDrawable(ResUtil.getDrawable(R.drawable.ic_load_bg))
            }
        }
        private val retryIcon by lazy {
            ResUtil.getDrawable(R.drawable.ic_effect_retry)
        }

        /**
         * Level -1 is only reached in state 1, so loading and retry items show the same icon
         * whether selected or not.
         */
        private val levelDrawable by lazy {
            LevelListDrawable().apply {
                addLevel(1, 1, unselectedIcon)
                addLevel(-1, -1, selectedIcon)
                addLevel(2, 2, loadingDrawable)
                addLevel(3, 3, retryIcon)
            }
        }

        fun bind(superTextView: SuperTextView, isSelected: Boolean) {
            if (!TextUtils.equals(superTextView.text, name)) {
                superTextView.text = name
            }
            superTextView.isSelected = isSelected
            if (state == 1) {
                if (isSelected) {
                    // For example, state 1 when selected gives level -1, while state 2 gives level
                    // 2 regardless of selection.
                    levelDrawable.level = -state
                } else {
                    levelDrawable.level = state
                }
            } else {
                levelDrawable.level = state
            }
            // Stopped on every bind so the spinner keeps running only while the item is still
            // loading.
            loadingDrawable.stopLoading()
            // The drawable is already attached to this view, so its bounds are kept and only the
            // spinner is restarted.
            if (superTextView.topDrawable === levelDrawable) {
                if (isLoading2()) {
                    loadingDrawable.startLoading()
                }
                return
            }
            // Bounds are sized to the view's drawable size only when it reports a positive width.
            if (superTextView.drawableWidth > 0 && superTextView.drawableHeight >= 0) {
                loadingDrawable.setBounds(0, 0, superTextView.drawableWidth, superTextView.drawableHeight)
                unselectedIcon?.setBounds(0, 0, superTextView.drawableWidth, superTextView.drawableHeight)
                selectedIcon?.setBounds(0, 0, superTextView.drawableWidth, superTextView.drawableHeight)
                levelDrawable.setBounds(0, 0, superTextView.drawableWidth, superTextView.drawableHeight)
            }
            superTextView.topDrawable = levelDrawable
            if (isLoading2()) {
                loadingDrawable.startLoading()
            }
        }

        fun isLoading2(): Boolean {
            return state == 2
        }

        fun isRetryState(): Boolean {
            return state == 3
        }

        /**
         * Returns whether the state changed, letting callers skip redundant notifyItemChanged
         * calls.
         */
        fun updateState(newState: Int): Boolean {
            if (state == newState) return false
            this.state = newState
            return true
        }
    }

    companion object {

        /**
         * Builds the three fixed choices: the default effect at index 0, then effects 1 and 2.
         */
        fun create(): EraseEffectAdapter {
            return EraseEffectAdapter(
                mutableListOf(
                    EffectItem(R.drawable.ic_default_effect_unselected, 0, StringUtil.getString(R.string.pe_effect_default)),
                    EffectItem(
                        R.drawable.ic_one_effect_unselected, 0, StringUtil.getString(R.string.pe_effect, 1)
                    ),
                    EffectItem(
                        R.drawable.ic_two_effect_unselected, 0, StringUtil.getString(R.string.pe_effect, 2)
                    )
                )
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: EffectItem) {
        // Views that are not a SuperTextView are left unbound.
        item.bind(holder.itemView as? SuperTextView ?: return, isSelected(holder))
    }

    init {
        setDefaultSelected(0)
    }

    override fun setItemFailed(index: Int, failed: Boolean) {
        // Passing false returns the item to normal state 1, which also clears a loading state.
        if (getItem(index).updateState(if (failed) 3 else 1)) {
            notifyItemChanged(index)
        }
    }

    override fun setItemLoading(index: Int, loading: Boolean) {
        if (getItem(index).updateState(if (loading) 2 else 1)) {
            notifyItemChanged(index)
        }
    }

    override fun selectItem(index: Int) {
        selectPosition(index)
    }

    override fun itemName(index: Int): String {
        return getItem(index).name
    }

    override fun isItemLoading(index: Int): Boolean {
        return getItem(index).isLoading2()
    }

    override fun currentIndex(): Int {
        return selectedPosition()
    }

    override fun isItemFailed(index: Int): Boolean {
        return getItem(index).isRetryState()
    }

    override fun canSelect(index: Int): Boolean {
        // An item in state 2 cannot be selected while its effect is loading.
        if (getItem(index).isLoading2()) return false
        return super.canSelect(index)
    }

    override fun setOnItemClick(v: View, position: Int) {
        if (BaseActivity.isFastClick()) return
        val item = getItem(position)
        if (item.isLoading2()) return
        ClickTracker.onEffectClick(item.name)
        // Tapping the already selected item does nothing unless it failed, in which case selecting
        // it again acts as a retry.
        if (selectedPosition() == position) {
            if (item.isRetryState()) performSelect(v, position)
        } else {
            performSelect(v, position)
        }
    }

    override fun reset() {
        data.forEachIndexed { index, t ->
            if (t.updateState(1)) {
                notifyItemChanged(index)
            }
        }
        selectPosition(0)
    }
}
