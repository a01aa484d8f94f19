/*
 * Builds the feature grid from MoreFeaturesBean items, each holding a type, an image, a name and a
 * tag badge. createDefault turns a fixed list of type numbers into beans through the companion
 * lookups, and drops three types when FeatureFlags.isEnabled() is false. A click consumes the tag
 * once and redraws that row so the badge disappears.
 */
package com.ralbenex.telsatec.morefeatures

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralbenex.commont.utils.FunctionUtils
import com.ralbenex.telsatec.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import config.FeatureFlags

class MoreFeaturesAdapter(morelist: MutableList<MoreFeaturesBean>?) :
    BaseQuickAdapter<MoreFeaturesAdapter.MoreFeaturesBean, BaseViewHolder>(
        R.layout.item_more_features,
        morelist
    ) {

    companion object {

        fun createDefault(): MoreFeaturesAdapter {
            // The array order is the display order, and the filter keeps survivors in order: with
            // the flag off, [13, 3, 5, 12, 1, 11, 2] becomes [3, 12, 1, 2].
            val baseTypes = arrayOf(
                13,
                3,
                5,
                12,
                1,
                11,
                2,
            )
            // 关闭时去掉 AI 类功能 (5, 11, 13)
            val supportTypes = if (FeatureFlags.isEnabled()) {
                baseTypes
            } else {
                baseTypes.filter { it != 5 && it != 11 && it != 13 }
                    .toTypedArray()
            }
            return MoreFeaturesAdapter(
                supportTypes.map {
                    // enabledTag and tagId are passed by position and come from the same types, so
                    // beans built here show a tag only when tagId is the try drawable.
                    MoreFeaturesBean(
                        type = it,
                        imageRes = getImageRes(it),
                        nameRes = getNameRes(it),
                        isTryTag(it),
                        getTagRes(it)
                    )
                }.toMutableList()
            )
        }

        @DrawableRes
        fun getImageRes(type: Int): Int {
            // Unknown types map to -1, and getNameRes does the same; createDefault only passes
            // types listed here.
            return when (type) {
                1 -> R.drawable.ic_func_photo_white_black
                2 -> R.drawable.ic_func_photo_upgrade_resolution
                3 -> R.drawable.ic_func_beauty_camera
                5 -> R.drawable.ic_func_ai_painting
                11 -> R.drawable.ic_func_ai_hair
                12 -> R.drawable.ic_func_puzzle
                13 -> R.drawable.ic_func_ai_extension
                else -> -1
            }
        }

        @StringRes
        fun getNameRes(type: Int): Int {
            return when (type) {
                1 -> com.zalnero.removal.R.string.function_photo_white_black
                2 -> com.zalnero.removal.R.string.function_photo_upgrade_resolution
                3 -> com.zalnero.removal.R.string.function_beauty_camera
                5 -> com.zalnero.removal.R.string.function_ai_painting
                11 -> com.zalnero.removal.R.string.function_ai_hair
                12 -> com.zalnero.removal.R.string.function_portrait_puzzle
                13 -> com.zalnero.removal.R.string.function_ai_extension
                else -> -1
            }
        }

        /**
         * Types 1, 7, 12 and 13 get the try badge and all others the new badge; isTryTag checks
         * the same four types, so change both together.
         */
        fun getTagRes(type: Int): Int {
            return if (type == 1
                || type == 7
                || type == 12
                || type == 13
            ) com.zalnero.removal.R.drawable.ic_tag_try else com.zalnero.removal.R.drawable.ic_tag_new
        }

        /**
         * 是否是试一试
         */
        fun isTryTag(type: Int): Boolean {
            return (type == 1
                    || type == 7
                    || type == 12
                    || type == 13)
        }
    }

    /**
     * tagVisible is declared in the body, so equals, hashCode and toString ignore it, and copy
     * recomputes it from enabledTag.
     */
    data class MoreFeaturesBean(
        val type: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val nameRes: Int,
        var enabledTag: Boolean,
        val tagId: Int = com.zalnero.removal.R.drawable.ic_tag_try
    ) {

        /**
         * Set once at creation, so later changes to enabledTag do not reach an existing bean;
         * consumeTag then clears it.
         */
        private var tagVisible: Boolean = enabledTag && FunctionUtils.isTrySupported(type)

        /**
         * Hides the view when no tag is due, so a recycled row never keeps the previous item's
         * badge.
         */
        fun bindTag(holder: BaseViewHolder, viewId: Int) {
            if (tagVisible) {
                holder.setImageResource(viewId, tagId)
                holder.setVisible(viewId, true)
            } else {
                holder.setVisible(viewId, false)
            }
        }

        /**
         * 点击后消费一次 tag。
         */
        fun consumeTag(): Boolean {
            // Only the first call returns true and calls markTryUsed; later calls return false.
            if (!tagVisible) {
                return false
            }
            tagVisible = false
            FunctionUtils.markTryUsed(type)
            return true
        }
    }

    override fun convert(holder: BaseViewHolder, item: MoreFeaturesBean) {

        holder.setImageResource(R.id.image, item.imageRes)
        holder.setText(R.id.name, item.nameRes)

        item.bindTag(holder, R.id.tag)
    }

    /**
     * Base click handling runs before the tag is consumed; rows with no visible tag are not
     * redrawn.
     */
    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
        // 点击后立即刷新该项，tag 立刻消失
        if (getItem(position).consumeTag()) {
            notifyItemChanged(position)
        }
    }


}
