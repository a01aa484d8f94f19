/*
 * Builds the list of function entries from integer ids, each bound to a title, an icon and an
 * optional tag icon. The companion's create picks either the caller's ids or the six default ids
 * and wraps each id in a FunctionBean with a hairstyle flag and a tag icon from getTagIcon. A full
 * bind fills in the title, icon and tag through bindItem. refreshItem asks for a partial rebind
 * that only shows or hides the tag. ItemType and FunctionId are source-only annotations whose
 * companions hold the plain int constants used everywhere.
 */
package com.ralbenex.telsatec.adapter

import androidx.annotation.DrawableRes
import com.ralbenex.telsatec.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.FunctionBean
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Only items whose itemType is TYPE_FUNCTION are filled in by the convert overrides below.
 */
class FunctionAdapter(data: MutableList<FunctionBean>) : BaseMultiItemQuickAdapter<FunctionBean, BaseViewHolder>(data) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemType {
        companion object Values {
            const val TYPE_FUNCTION = 0
            const val TYPE_ADJUSTMENT = 1
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class FunctionId {
        companion object Values {
            const val NONE = -1
            const val BEAUTIFY_BODY = 0     // 美体瘦身
            const val WHITE_BLACK = 1       // 黑白
            const val FIX_RESOLUTION = 2    // 提升画质
            const val BEAUTY_CAMERA = 3     // 美颜相机
            const val VIDEO_ERASER = 4      // 视频消除
            const val AI_PAINTING = 5       // AI绘画
            const val HAIRSTYLE = 7         // 一键换发
            const val ONE_CLICK_MATTING = 8 // 一键抠图
            const val HSL = 9               // HSL调色 颜色混合
            const val LIQUEFACTION = 10     // 人像液化
            const val FUNCTION_11 = 11
            const val FUNCTION_12 = 12
            const val FUNCTION_13 = 13
        }
    }

    init {
        addItemType(ItemType.TYPE_FUNCTION, R.layout.item_circle_function)
        addItemType(ItemType.TYPE_ADJUSTMENT, R.layout.item_adjustment_sequence)
    }

    /**
     * Rebinds only when the bean reports a tag change. indexOf returns -1 for a bean not in the
     * list, so nothing is notified then. The non-null payload makes the adapter call the payload
     * overload of convert, not a full rebind.
     */
    fun refreshItem(functionBean: FunctionBean) {
        if (functionBean.needsTagRefresh()) {
            val indexOf = this.data.indexOf(functionBean)
            if (indexOf >= 0) {
                notifyItemChanged(indexOf, false)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        when (item.itemType) {
            ItemType.TYPE_FUNCTION -> bindItem(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FunctionBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when (item.itemType) {
            // The partial bind changes only tag visibility. The tag image set during the full bind
            // is left as it was.
            ItemType.TYPE_FUNCTION -> holder.setGone(R.id.tag, !item.hasTag())
        }
    }

    private fun bindItem(holder: BaseViewHolder, item: FunctionBean) {
        holder.setText(R.id.name, getTitleRes(item.functionId()))
        holder.setImageResource(R.id.image, getIconRes(item.functionId()))
        if (item.hasTag()) {
            holder.setImageResource(R.id.tag, item.tagIcon())
        }
        holder.setGone(R.id.tag, !item.hasTag())
    }

    companion object {

        /**
         * HAIRSTYLE (7) and LIQUEFACTION (10) get the try tag. Every other id, NONE and the
         * unlisted 11 to 13 included, gets the new tag.
         */
        @DrawableRes
        fun getTagIcon(@FunctionId id: Int): Int {
            return when (id) {
                FunctionId.HAIRSTYLE -> {
                    com.zalnero.removal.R.drawable.ic_tag_try
                }

                FunctionId.LIQUEFACTION -> {
                    com.zalnero.removal.R.drawable.ic_tag_try
                }

                else -> {
                    com.zalnero.removal.R.drawable.ic_tag_new
                }
            }
        }

        /**
         * Ids with no case here, such as NONE or FUNCTION_12, give 0 instead of a drawable.
         */
        private fun getIconRes(@FunctionId id: Int): Int {
            return when (id) {
                FunctionId.BEAUTIFY_BODY -> com.zalnero.removal.R.drawable.ic_icon_beautify_body
                FunctionId.WHITE_BLACK -> com.zalnero.removal.R.drawable.ic_icon_white_black
                FunctionId.FIX_RESOLUTION -> com.zalnero.removal.R.drawable.ic_icon_fix_resolution
                FunctionId.BEAUTY_CAMERA -> com.zalnero.removal.R.drawable.ic_icon_beauty_camera
                FunctionId.VIDEO_ERASER -> com.zalnero.removal.R.drawable.ic_icon_video_eraser
                FunctionId.AI_PAINTING -> com.zalnero.removal.R.drawable.ic_icon_ai_painting
                FunctionId.HAIRSTYLE -> com.zalnero.removal.R.drawable.ic_icon_hairstyle
                FunctionId.ONE_CLICK_MATTING -> com.zalnero.removal.R.drawable.ic_icon_one_click_matting
                FunctionId.HSL -> com.zalnero.removal.R.drawable.ic_icon_shl
                FunctionId.LIQUEFACTION -> com.zalnero.removal.R.drawable.ic_icon_liquefaction

                else -> 0
            }
        }

        /**
         * Matches getIconRes case for case, so an id that lacks an icon also lacks a title and
         * gives 0.
         */
        private fun getTitleRes(@FunctionId id: Int): Int {
            return when (id) {
                FunctionId.BEAUTIFY_BODY -> com.zalnero.removal.R.string.function_beautify_body
                FunctionId.WHITE_BLACK -> com.zalnero.removal.R.string.function_photo_white_black
                FunctionId.FIX_RESOLUTION -> com.zalnero.removal.R.string.function_photo_upgrade_resolution
                FunctionId.BEAUTY_CAMERA -> com.zalnero.removal.R.string.function_beauty_camera
                FunctionId.VIDEO_ERASER -> com.zalnero.removal.R.string.function_video_erase
                FunctionId.AI_PAINTING -> com.zalnero.removal.R.string.function_ai_painting
                FunctionId.HAIRSTYLE -> com.zalnero.removal.R.string.beautify_function_title_hair
                FunctionId.ONE_CLICK_MATTING -> com.zalnero.removal.R.string.function_one_click_cutout
                FunctionId.HSL -> com.zalnero.removal.R.string.imagefix_adjust_hsl
                FunctionId.LIQUEFACTION -> com.zalnero.removal.R.string.imagefix_main_liquify

                else -> 0
            }
        }

        /**
         * Six ids in display order. create uses these whenever the caller's list is missing or too
         * short.
         */
        fun getDefaultIds(): IntArray {
            return intArrayOf(
                FunctionId.HAIRSTYLE,
                FunctionId.ONE_CLICK_MATTING,
                FunctionId.HSL,
                FunctionId.LIQUEFACTION,
                FunctionId.BEAUTIFY_BODY,
                FunctionId.VIDEO_ERASER,
            )
        }

        fun create(funIds: List<Int>? = null): FunctionAdapter {
            // A list with fewer than six ids is ignored as a whole. For example, five ids give the
            // six defaults, while seven ids give seven beans in the caller's order, duplicates
            // kept.
            if (funIds == null || funIds.size < 6) {
                val functions = ArrayList<FunctionBean>()

                for (id in getDefaultIds()) {
                    functions.add(FunctionBean(id, isHairstyle(id), getTagIcon(id)))
                }
                return FunctionAdapter(functions)
            } else {
                val functions = ArrayList<FunctionBean>(funIds.size + 1)
                for (id in funIds) {
                    functions.add(FunctionBean(id, isHairstyle(id), getTagIcon(id)))
                }
                return FunctionAdapter(functions)
            }
        }


        /**
         * True only for HAIRSTYLE (7). The result becomes the second FunctionBean argument.
         */
        private  fun isHairstyle(@FunctionId id: Int): Boolean {
            return when (id) {
                FunctionId.HAIRSTYLE -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }
}
