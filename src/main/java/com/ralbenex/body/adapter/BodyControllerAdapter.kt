/*
 * Supplies body control items from one of two sets, male or female. Each set is built once, on
 * first use, from a pair of title and drawable array resources. The gender flag decides which
 * cached list becomes the adapter data, both at init and whenever setMan or toggleGender changes
 * the flag. convert then binds each item's icon and name.
 */
package com.ralbenex.body.adapter

import androidx.annotation.ArrayRes

import com.ralbenex.body.R
import com.ralbenex.body.databinding.ItemBodyCtlBinding
import com.ralbenex.codeutils.AppContextHolder as CodeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BodyControllerAdapter @JvmOverloads constructor(private var isMan: Boolean = true) :
    BaseQuickAdapter<BodyControllerAdapter.Item, BaseDataBindingHolder<ItemBodyCtlBinding>>(
        R.layout.item_body_ctl
    ) {

    /**
     * These lazy properties must stay above the init block, because init calls update(), which
     * reads them, and property delegates are created in declaration order.
     */
    private val manItems by lazy {
        loadItems(
            R.array.body_man_ctl_text,
            R.array.body_man_ctl_imag
        )
    }

    private val womanItems by lazy {
        loadItems(
            R.array.body_woman_ctl_text,
            R.array.body_woman_ctl_imag
        )
    }

    init {
        update()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCtlBinding>,
        item: Item
    ) {
        holder.dataBinding?.run {
            iconView.setImageResource(item.drawableRes)
            nameView.setText(item.titleRes)
        }
    }

    data class Item(
        val titleId: Int = 0,
        val drawableId: Int = 0
    ) {

        val drawableRes: Int
            get() = drawableId

        val titleRes: Int
            get() = titleId
    }

    /**
     * 私有方法
     */
    private fun loadItems(
        @ArrayRes titleArrayId: Int,
        @ArrayRes drawableArrayId: Int
    ): ArrayList<Item> {

        val typedArrayTitle = CodeUtils.getApp()
            .resources
            .obtainTypedArray(titleArrayId)

        val typedArrayDrawable = CodeUtils.getApp()
            .resources
            .obtainTypedArray(drawableArrayId)

        // If the arrays differ in length, the result is cut to the shorter one: for example, 10
        // titles and 8 drawables give 8 items.
        val length = typedArrayDrawable.length().coerceAtMost(typedArrayTitle.length())

        val items = ArrayList<Item>(length)

        for (index in 0 until length) {
            // An entry that is not a resource reference falls back to the first male title or
            // drawable.
            val titleId =
                typedArrayTitle.getResourceId(index, R.string.body_man_ctl_0)
            val drawableId =
                typedArrayDrawable.getResourceId(index, R.drawable.ic_body_man_ctl1)
            items.add(Item(titleId = titleId, drawableId = drawableId))
        }

        // Both TypedArrays are recycled after reading; the ids already copied into the items stay
        // usable.
        typedArrayTitle.recycle()
        typedArrayDrawable.recycle()

        return items
    }

    fun setMan(isMan: Boolean) {
        // Passing the current value does nothing, so the list is not reset.
        if (isMan == this.isMan) {
            return
        }
        toggleGender()
    }

    fun toggleGender() {
        isMan = isMan.not()
        update()
    }

    private fun update() {
        setNewInstance(
            if (isMan) {
                manItems
            } else {
                womanItems
            }
        )
    }
}
