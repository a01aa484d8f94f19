/*
 * Backs a selectable RecyclerView list of skin effects, each pairing name and image resources with
 * a SkinParam and a VIP flag. create builds the items from SkinParamsRepository, decoding each key
 * with SkinParamCodec. Selection changes go through notifyItemChanged with a Boolean payload, so
 * the payload convert overload refreshes only the selection and a's visibility, while the full
 * overload also sets text, drawable and c. updateAllItems commits pending edits and re-notifies
 * every row.
 */
package com.ralbenex.bodybeautify.controller.skin

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralbenex.body.R
import com.ralbenex.body.databinding.ItemSkinBinding
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.fu.data.source.SkinParamsRepository
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dc.SkinParamCodec
import n6.SkinParam

class FuEffectAdapter(data: MutableList<FuEffectBean>? = null) :
    SelectAdapter<FuEffectAdapter.FuEffectBean, BaseDataBindingHolder<ItemSkinBinding>>(
        R.layout.item_skin,
        data = data
    ) {


    data class FuEffectBean(
        @StringRes var nameId: Int,
        @DrawableRes var imageId: Int,
        var data: SkinParam,
        var needVip: Boolean = false,
        var isFirst: Boolean = true
    ) {
        /**
         * True only when the item needs VIP and its data reports a change; an unedited VIP item or
         * an edited free item gives false.
         */
        fun hasVipChange(): Boolean {
            return needVip && data.hasChange()
        }
    }

    init {
        // Makes the first item the default selection in SelectAdapter.
        defaultIndex = 0
    }

    fun updateAllItems() {
        // Only items reporting a change are committed; every item then has its level set to 0.5f
        // when status is 2, gets its row re-notified and has isFirst set back to true.
        data.forEachIndexed { index, it ->
            if (it.data.hasChange()) {
                it.data.commit()

                if (it.data.status == 2) {
                    it.data.setLevel(0.5f)
                }
                onSelectionChanged(index, index == selectedIndex)
            } else {
                if (it.data.status == 2) {
                    it.data.setLevel(0.5f)
                }
                onSelectionChanged(index, index == selectedIndex)
            }
            it.isFirst = true
        }
    }

    /**
     * Partial rebind for payload notifications: the payload value is ignored, holder.isSelected is
     * read instead, and text, drawable and c keep their last bound values.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemSkinBinding>,
        item: FuEffectBean,
        payloads: List<Any>
    ) {
        holder.dataBinding?.apply {
            b.isSelected = holder.isSelected
            a.isSelected = holder.isSelected
            if (item.data.noChange()) {
                // INVISIBLE rather than GONE keeps a's space in the layout, so the row does not
                // shift when edits appear or vanish.
                a.visibility = View.INVISIBLE
            } else {
                a.visibility = View.VISIBLE
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSkinBinding>,
        item: FuEffectBean
    ) {
        holder.dataBinding?.apply {
            b.isSelected = holder.isSelected
            b.setText(item.nameId)
            b.setTopDrawable(item.imageId)
            a.isSelected = holder.isSelected
            if (item.data.noChange()) {
                a.visibility = View.INVISIBLE
            } else {
                a.visibility = View.VISIBLE
            }
            c.visibility = if (item.needVip) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // A non-null payload makes the adapter route the rebind to the payload convert overload
        // instead of the full one.
        notifyItemChanged(position, isSelected)
    }

    fun refreshSelected() {
        // Re-notifies only the current selection through the partial rebind.
        onSelectionChanged(selectedIndex, true)
    }

    companion object {
        fun create(): FuEffectAdapter {
            val data = mutableListOf<FuEffectAdapter.FuEffectBean>()

            // Item order follows the iteration order of the repository's params; each key is
            // decoded twice, once for logging and once for the SkinParam.
            val skinParams = SkinParamsRepository.buildSkinParams()
            skinParams.forEach {
                LogUtils.log(it.key, SkinParamCodec.decode(it.key))
                data.add(
                    FuEffectAdapter.FuEffectBean(
                        imageId = it.imageRes,
                        nameId = it.nameRes,
                        data = SkinParam(SkinParamCodec.decode(it.key)),
                        needVip = it.needVip
                    )
                )
            }
            val adapter = FuEffectAdapter(data)
            return adapter
        }
    }

}
