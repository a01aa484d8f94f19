/*
 * Shows crop ratios as selectable cells, with the same binding and payload rules as the aspect
 * ratio list, but some items are never selected: an item whose type() is -1 only fires a click.
 * Both the default selection and the reset selection are the first item whose type is not -1,
 * computed the same way in init and in applyOrientation. Selection changes arrive as a Boolean
 * payload, orientation changes as a notify with no payload, and repeated clicks on a selectable
 * item as an Int payload. Every click sent through this adapter's dispatchItemClick also scrolls
 * the list to that item.
 */
package com.ralbenex.commont.render.crop

import android.view.View
import com.ralbenex.commont.R
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ratio.CropRatio
import ratio.DefaultCropRatios
import ratio.LabeledCropRatio
import ratio.FreeCropRatio
import ratio.RatioPair
import util.CropController

/**
 * 比例选择 adapter。
 *
 * - [RatioPair] 项根据宽高方向切换显示，方形和自由比例不参与切换。
 * - 选中状态通过 payload 局部刷新（notifyItemChanged），避免全量 rebind。
 * - type 为 -1 的项不参与选中，点击时只回调点击。
 * - 点击后将 RecyclerView 滚动到该项。
 */
class CropAdapter(data: MutableList<CropRatio>) :
    SelectAdapter<CropRatio, BaseViewHolder>(
        R.layout.item_photo_eraser_aspec_ratio,
        data
    ) {

    /**
     * If every item has type -1, index 0 is used even though that item only fires a click. For
     * example, with two leading type -1 presets and a selectable third item, the default index is
     * 2.
     */
    init {
        // 默认选中第一个可选中的项
        val defaultIndex = data.firstOrNull { it.type() != -1 }
            ?.let { data.indexOf(it) } ?: 0
        setDefaultIndex(defaultIndex)
    }

    /**
     * Being private, this is only reached from the repeated-click path, and it is the only source
     * of the Int payload that rereads the label and icon.
     */
    private fun selectIfSelectable(position: Int): Boolean {
        if (!getItem(position).isSelectable()) {
            return false
        }
        notifyItemChanged(position, position)
        return true
    }

    /**
     * Full bind, used on first display and for notifies without a payload.
     */
    override fun convert(holder: BaseViewHolder, item: CropRatio) {
        val view = holder.getView<SuperTextView>(R.id.aspect_ratio_item)
        view.text = item.label(context)
        view.setTopDrawable(item.icon(view.context))
        view.setSelected(isSelected(holder))
    }

    override fun convert(holder: BaseViewHolder, item: CropRatio, payloads: List<Any>) {
        val view = holder.getView<SuperTextView>(R.id.aspect_ratio_item)
        val isItemSelected = isSelected(holder)
        // Skips the view when its state already matches, so Boolean payloads for unchanged cells
        // do nothing.
        if (view.isSelected != isItemSelected) {
            view.setSelected(isItemSelected)
        }

        // Only an Int payload, of any value, rereads the label and icon; Boolean selection
        // payloads stop here.
        payloads.findLast { it is Int } ?: return
        view.text = item.label(context)
        view.setTopDrawable(item.icon(view.context))
    }

    /**
     * 指定位置的比例，没有该项返回 null
     */
    fun getRatioAt(position: Int): Float? = getItemOrNull(position)?.ratio()


    /**
     * 重置选中项并同步 pair 方向，方向变化的项单独刷新。
     */
    fun applyOrientation(widerThanHigh: Boolean) {
        // Uses the same rule as init, so a reset lands on the same index as the first display. It
        // runs before the pair loop, whose notifies with no payload fully rebind only the pairs
        // whose applyOrientation returns true.
        select(data.firstOrNull { it.type() != -1 }?.let { data.indexOf(it) } ?: 0)
        data.forEachIndexed { i, item ->
            if (item is RatioPair && item.applyOrientation(widerThanHigh)) {
                notifyItemChanged(i)
            }
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // Type -1 items skip selection entirely: the click is dispatched with its scroll, and the
        // base selection handling is never called.
        if (getItem(position).type() == -1) {
            dispatchItemClick(v, position)
            return
        }
        // A repeated click on a selectable item is refreshed and dispatched here; on an item that
        // cannot be selected it is dropped.
        if (position == getSelectedIndex()) {
            if (!selectIfSelectable(position)) {
                return
            }
            // 再次点击已选中项：刷新后重新回调点击。
            dispatchItemClick(v, position)
        }
        // Reached for a newly chosen item, or after a repeated click on a selectable item has
        // already been dispatched above.
        super.setOnItemClick(v, position)
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // The Boolean payload makes the partial convert update only the selected state.
        notifyItemChanged(position, isSelected)
    }

    override fun dispatchItemClick(v: View, position: Int) {
        // The click goes out first. The scroll is wrapped in runCatching, so any exception from
        // it, including one raised while reading recyclerView, is discarded and does not undo the
        // click.
        super.dispatchItemClick(v, position)
        runCatching { CropController.scrollToPosition(recyclerView, position) }
    }

    companion object {
        /**
         * 创建带默认比例列表的 adapter。
         */
        fun createDefaults(): CropAdapter {
            // The presets from DefaultCropRatios.defaults() come first, so their type values
            // decide which index init selects; the rest of the list matches the aspect ratio list.
            val items = mutableListOf<CropRatio>()

            // 前置的预设比例
            items += DefaultCropRatios.defaults()

            // 自由
            items += FreeCropRatio()
            // The square ratio is not a RatioPair, so applyOrientation never changes it.
            items += CropRatio(1F, 1F, R.drawable.ic_pe_crop_1_1)

            // pair：竖向 / 横向
            items += RatioPair(
                CropRatio(3F, 4F, R.drawable.ic_pe_crop_3_4),
                CropRatio(4F, 3F, R.drawable.ic_pe_crop_4_3),
            )

            // Each pair lists the portrait ratio first and the landscape one second, e.g. 2:3 and
            // then 3:2.
            items += RatioPair(
                CropRatio(2F, 3F, R.drawable.ic_pe_crop_2_3),
                CropRatio(3F, 2F, R.drawable.ic_pe_crop_3_2),
            )
            items += RatioPair(
                CropRatio(9F, 16F, R.drawable.ic_pe_crop_9_16),
                CropRatio(16F, 9F, R.drawable.ic_pe_crop_16_9),
            )
            items += RatioPair(
                CropRatio(4F, 5F, R.drawable.ic_pe_crop_4_5),
                CropRatio(5F, 4F, R.drawable.ic_pe_crop_5_4),
            )
            items += RatioPair(
                CropRatio(5F, 7F, R.drawable.ic_pe_crop_5_7),
                CropRatio(7F, 5F, R.drawable.ic_pe_crop_7_5),
            )

            //ins
            items += LabeledCropRatio(24F, 24F, R.drawable.ic_pe_crop_instagram_1_1)
            items += LabeledCropRatio(20F, 24F, R.drawable.ic_pe_crop_instagram_20_24, R.string.label_photo_portrait)
            items += LabeledCropRatio(18F, 32F, R.drawable.ic_pe_crop_instagram_18_32, R.string.label_photo_snapshot)

            //faceBook
            items += LabeledCropRatio(
                27F,
                14.15F,
                R.drawable.ic_pe_crop_facebook_2700_1415,
                R.string.label_photo_release
            )
            items += LabeledCropRatio(
                31F,
                15.6F,
                R.drawable.ic_pe_crop_facebook_310_156,
                R.string.label_photo_cover
            )

            //pinterest
            items += LabeledCropRatio(
                20F,
                30F,
                R.drawable.ic_pe_crop_pinterest_20_30,
                R.string.label_photo_release
            )

            //twitter
            items += LabeledCropRatio(
                31F,
                12.8F,
                R.drawable.ic_pe_crop_twitter_310_128,
                R.string.label_photo_release
            )
            items += LabeledCropRatio(36F, 12F, R.drawable.ic_pe_crop_twitter_36_12, R.string.label_photo_header)


            //youtube
            items += LabeledCropRatio(32F, 18F, R.drawable.ic_pe_crop_youtube_32_18, label = "YouTube")

            // The entry above passes a literal label instead of a string resource.
            return CropAdapter(items)
        }
    }
}
