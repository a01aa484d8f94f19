/*
 * Renders the settings list as group and compose rows and funnels child clicks to one outside
 * listener. Each item binds itself with the shared view pool and divider, then gets this adapter
 * as its click target, whose onChildClick forwards to listener.
 */
package com.ralbenex.account.setting

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.DimenUtils.dp
import com.ralbenex.commont.decoration.DividerItemDecoration
import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.shape.MaterialShapeDrawable
import o2.EffectClassification
import o2.RenderDrawContext
import o2.SettingMultiItemEntity

class SettingMultiItemAdapter(
    data: List<SettingMultiItemEntity>? = null
) : BaseMultiItemQuickAdapter<SettingMultiItemEntity, BaseViewHolder>(data), EffectClassification {

    init {
        // Layouts for item types 0 and 1; each entity's type picks which one is inflated.
        addItemType(0, R.layout.item_setting_group)
        addItemType(1, R.layout.item_setting_compose)
    }

    /**
     * Created once per adapter and passed to every item's bind, so all items get the same pool.
     */
    private val recycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }
    private val dividerDecoration by lazy {
        val drawable = MaterialShapeDrawable()
        drawable.setFillColor(ColorStateList.valueOf(Color.parseColor("#FFEDEDED")))
        drawable.setCornerSize(1.dp.toFloat())
        DividerItemDecoration(
            RecyclerView.VERTICAL, drawable, 63.dp, 47.dp, 1.dp
        )
    }

    override fun convert(holder: BaseViewHolder, item: SettingMultiItemEntity) {
        item.bind(recycledViewPool, dividerDecoration, holder)
        item.bindListener(this)
    }

    var listener: EffectClassification? = null

    override fun onChildClick(
        adapter: SettingChildAdapter,
        settingMultiItemEntity: SettingMultiItemEntity,
        groupPosition: Int,
        childItemEntity: RenderDrawContext,
        childPosition: Int
    ) {
        // With no listener set, the click is dropped.
        listener?.onChildClick(
            adapter, settingMultiItemEntity,
            groupPosition, childItemEntity, childPosition
        )
    }

}
