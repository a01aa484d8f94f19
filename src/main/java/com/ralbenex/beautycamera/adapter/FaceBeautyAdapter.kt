/*
 * A selectable list of face-beauty effects. Each item pairs a FaceBeautyBean with a BeautyRange,
 * and the BeautyConfig passed in supplies each effect's current intensity by key. The dot is
 * hidden while the stored intensity equals the item's range value. Selection changes arrive as
 * Boolean payloads and bulk refreshes as an Int payload, and the payload bind tells them apart. A
 * bind with only Int payloads updates just the dot.
 */
package com.ralbenex.beautycamera.adapter

import android.view.View

import unnamed.BeautyConfig
import unnamed.BeautyRange
import unnamed.FaceBeautyBean

import com.ralbenex.beautycamera.R
import com.ralbenex.beautycamera.databinding.ItemFaceBeautyBinding
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FaceBeautyAdapter(private val factory: BeautyConfig,data: MutableList<FuEffectBean>? = null) :
    SelectAdapter<FaceBeautyAdapter.FuEffectBean, BaseDataBindingHolder<ItemFaceBeautyBinding>>(
        R.layout.item_face_beauty, data
    ) {

    init {
        setCanNotUncheck(0)
    }



    fun isCurrentItem(item: FuEffectBean): Boolean {
        // Compares the intensity stored for this item's key with the item's own range value.
        val current = factory.getIntensity(item.faceBeautyBean.key)
        return current == item.data.value
    }

    /**
     * 选中当前 postion 的数据
     */
    fun selectCurrentPosition() {
        // Sends a true payload for the selected index, so that row redraws its selected state.
        onSelectionChanged(getSelectedIndex(), true)
    }


    /**
     * 将所有 item 的 isFirst 标记设为 true，并刷新所有 item
     */
    fun markAllAsFirst() {
        // Sets the flag on every item in place before the refresh.
        data.forEach {
            it.isFirst = true
        }
        // The Int payload 0 sends each row down the payload bind's early return, so only the dots
        // refresh.
        notifyItemRangeChanged(0, itemCount, 0)

    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemFaceBeautyBinding>,
        item: FuEffectBean
    ) {
        val binding = holder.dataBinding ?: return

        // The selection state is copied to both the label view and the dot.
        binding.superView.isSelected = holder.isSelected()

        (binding.superView as SuperTextView).setText(item.faceBeautyBean.desRes)
        (binding.superView as SuperTextView).setTopDrawable(item.faceBeautyBean.closeRes)


        binding.point.isSelected = holder.isSelected()


        // INVISIBLE, unlike GONE, keeps the dot's space, so the row layout does not shift when
        // intensity changes.
        binding.point.visibility = if (isCurrentItem(item)) View.INVISIBLE else View.VISIBLE
        // The tag shows only for effects whose bean has needVip set.
        binding.tag.visibility = if (item.isTagVisible()) View.VISIBLE else View.GONE

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFaceBeautyBinding>,
        item: FuEffectBean,
        payloads: List<Any>
    ) {
        // Any Int in the payload list marks a bulk refresh from markAllAsFirst.
        val update = payloads.firstOrNull { it is Int } != null


        val binding = holder.dataBinding ?: return

        // The dot visibility is recomputed on every payload bind, whatever the payload.
        binding.point.visibility = if (isCurrentItem(item)) View.INVISIBLE else View.VISIBLE
        // A payload list of [0] returns here. A list of [true], or a mixed one like [0, true],
        // falls through and also updates the selection state.
        if (update && payloads.size == 1) {
            return
        }



        binding.superView.isSelected = holder.isSelected()
        binding.point.isSelected = holder.isSelected()

    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // The Boolean payload sends the row to the payload bind, not a full rebind.
        notifyItemChanged(position, isSelected)
    }


    data class FuEffectBean(
        val faceBeautyBean: FaceBeautyBean,
        var data: BeautyRange,
        var isFirst: Boolean = true
    ) {
        fun isTagVisible(): Boolean {
            return faceBeautyBean.needVip
        }

    }
}
