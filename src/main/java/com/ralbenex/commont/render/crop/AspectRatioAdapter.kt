/*
 * Shows a list of crop ratios as selectable cells and keeps the selected cell and the pair
 * orientations in step with the crop. Selection changes come back through onSelectionChanged as a
 * Boolean payload and only toggle the selected state. An Int payload, sent by selectIfSelectable,
 * also rereads the label and icon. A notify with no payload, sent by applyOrientation, runs the
 * full convert. createDefaults builds the standard list with the free ratio first, and that first
 * item is the default selection.
 */
package com.ralbenex.commont.render.crop

import android.view.View
import com.ralbenex.commont.R
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ratio.CropRatio
import ratio.FreeCropRatio
import ratio.LabeledCropRatio
import ratio.RatioPair

/**
 * 比例选择 adapter。
 *
 * - [RatioPair] 项根据宽高方向切换显示，方形和自由比例不参与切换。
 * - 选中状态通过 payload 局部刷新（notifyItemChanged），避免全量 rebind。
 * - 点击当前已选中项时，若该项可切换则以 Int payload 刷新并再次回调点击。
 */
class AspectRatioAdapter(data: MutableList<CropRatio>) :
    SelectAdapter<CropRatio, BaseViewHolder>(
        R.layout.item_photo_eraser_aspec_ratio,
        data
    ) {

    init {
        // Index 0 is the first item of the list, which in createDefaults is the free ratio.
        setDefaultIndex(0)
    }

    /**
     * Full bind, used on first display and for notifies without a payload, so the label, icon and
     * selected state all come from the current item.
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
        // The view is only touched when its state differs, so a Boolean payload for a cell that is
        // already right leaves it alone.
        if (view.isSelected != isItemSelected) {
            view.setSelected(isItemSelected)
        }

        // Without any Int payload the label and icon stay as they were bound. Any Int, whatever
        // its value, makes the label and icon be read again from the item.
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
        // Selection goes back to index 0 before the pairs are updated. Each RatioPair whose
        // applyOrientation returns true gets a notify with no payload, so the full convert redraws
        // it; other items are left as they are.
        select(0)
        data.forEachIndexed { i, item ->
            if (item is RatioPair && item.applyOrientation(widerThanHigh)) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     *  指定项可切换时以 Int payload 刷新该项
     */
    fun selectIfSelectable(position: Int): Boolean {
        // Returns false without any refresh when the item reports it cannot be selected, and
        // setOnItemClick then drops the repeated click.
        if (!getItem(position).isSelectable()) {
            return false
        }
        // The position is passed as the payload only because it is an Int, which is what makes the
        // partial convert reread the label and icon.
        notifyItemChanged(position, position)
        return true
    }

    override fun setOnItemClick(v: View, position: Int) {
        // Only a click on the index that is already selected takes this path; a click anywhere
        // else goes straight to the base handling.
        if (position == getSelectedIndex()) {
            if (!selectIfSelectable(position)) {
                return
            }
            // 再次点击已选中项：刷新后重新回调点击。
            onItemClickListener?.onItemClick(this, v, position)
        }
        // Reached for a new position, or for a repeated click on a selectable item after the
        // listener has already been called above.
        super.setOnItemClick(v, position)
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // The Boolean payload makes the partial convert update only the selected state.
        notifyItemChanged(position, isSelected)
    }

    companion object {
        /**
         * 创建带默认比例列表的 adapter。
         */
        fun createDefaults(): AspectRatioAdapter {
            // Order matters: the free ratio added first sits at index 0, which is what init and
            // applyOrientation select.
            val items = mutableListOf<CropRatio>()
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
            // A label resource, when present, is passed after the icon; the 24 by 24 entry above
            // passes none.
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
            return AspectRatioAdapter(items)
        }
    }
}
