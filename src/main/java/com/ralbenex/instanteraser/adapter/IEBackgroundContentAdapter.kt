/*
 * Feeds a RecyclerView of background choices in two modes picked by category. An empty category
 * shows a fixed list of a color picker, a palette and twenty color swatches. A non-empty category
 * shows remote images for BackGroundBean entries. Selection and loading state live in the adapter,
 * and convert derives each row's check mark, spinner and elevation from them.
 */
package com.ralbenex.instanteraser.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.bean.NewMaterialBackgroundBean.BackGroundBean
import com.ralbenex.instanteraser.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loader.BackgroundImageLoader
import model.ContentItem
import com.ralbenex.codeutils.DimenUtils as DensityUtils

class IEBackgroundContentAdapter(
    list: List<BackGroundBean>,
    var category: String
) : BaseQuickAdapter<ContentItem, BaseViewHolder>(R.layout.item_ie_content) {

    val backgroundBeans: List<BackGroundBean> = list
    private val items: MutableList<ContentItem> = mutableListOf()
    /**
     * -1 means nothing is selected; only selectPosition writes it.
     */
    var selectedPosition: Int = -1
        private set
    /**
     * A row counts as selected only when the shown category equals this, so the same position in
     * another category stays unmarked.
     */
    private var selectedCategory = ""
    /**
     * There is one flag for the whole adapter, but convert only shows the spinner on the selected
     * row.
     */
    var isLoading = false

    init {
        items.add(ContentItem(isColorPicker = true))
        items.add(ContentItem(isPalette = true))
        // One color item for every palette entry from palette_01 to palette_20
        val list = R.color.palette_01.rangeTo(R.color.palette_20).toList()
        list.mapTo(items) {
            ContentItem(resid = it)
        }
    }

    fun selectPosition(newSelect: Int, newCategory: String) {
        selectedCategory = newCategory
        val oldSelect = selectedPosition
        selectedPosition = newSelect
        // Both rows are rebound so the old one drops its mark and the new one gains it.
        notifyItemChanged(oldSelect)
        notifyItemChanged(selectedPosition)
    }

    fun startLoading(position: Int) {
        isLoading = true
        notifyItemChanged(position)
    }

    fun stopLoading(position: Int) {
        isLoading = false
        notifyItemChanged(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every attach drops any loaded category and shows the color list again.
        resetCategory()
    }

    fun resetCategory() {
        category = ""
        setNewInstance(items)
    }

    fun replaceBeans(list: List<BackGroundBean>, newCategory: String) {
        val newItems = mutableListOf<ContentItem>()
        list.forEach {
            newItems.add(ContentItem(bean = it))
        }
        // Set before setNewInstance so the rebinding rows already take the remote-image branch in
        // convert.
        category = newCategory
        setNewInstance(newItems)
    }

    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        if (category == "") {
            when {
                item.isColorPicker -> {
                    holder.setVisible(R.id.riv_item_img, false)
                    holder.setVisible(R.id.ll_graft_shape_img, false)
                    holder.setVisible(R.id.ll_graft_shape_holder, true)
                    holder.setImageResource(R.id.iv_graft_shape_none, R.drawable.instant_eraser_color_picker)
                }
                item.isPalette -> {
                    holder.setVisible(R.id.riv_item_img, false)
                    holder.setVisible(R.id.ll_graft_shape_img, false)
                    holder.setVisible(R.id.ll_graft_shape_holder, true)
                    holder.setImageResource(R.id.iv_graft_shape_none, R.drawable.instant_eraser_palette)
                }
                else -> {
                    val isSel =
                        holder.layoutPosition == selectedPosition && category == selectedCategory
                    // Unselected swatches are raised by 2dp and the selected one lies flat at 0dp.
                    holder.getView<View>(R.id.ll_graft_shape_img).elevation = DensityUtils.dp2px(if (!isSel) 2f else 0f)
                    holder.setVisible(R.id.ll_graft_shape_img, true)
                    holder.setVisible(R.id.riv_item_img, true)
                    holder.setVisible(R.id.ll_graft_shape_holder, false)
                    holder.setImageResource(R.id.riv_item_img, item.resid)
                    // Marks only the palette_02 swatch, regardless of the current selection.
                    holder.getView<View>(R.id.graft_item_isSelected).isSelected = item.resid == R.color.palette_02
                    holder.setVisible(R.id.iv_ie_bg_selectedStatus, isSel)
                }
            }
        } else {
            holder.setVisible(R.id.ll_graft_shape_img, true)
            holder.setVisible(R.id.riv_item_img, true)
            holder.setVisible(R.id.ll_graft_shape_holder, false)
            holder.getView<View>(R.id.ll_graft_shape_img).elevation = DensityUtils.dp2px(0f)
            Glide.with(context).load(BackgroundImageLoader.getImageUrl(item, category)).placeholder(R.drawable.ic_placeholder)
                .into(holder.getView<ImageView>(R.id.riv_item_img))
            // Example: with selectedPosition 3, matching categories and isLoading true, row 3
            // shows the spinner instead of the check mark, and other rows show neither.
            val isSel = holder.layoutPosition == selectedPosition && category == selectedCategory && !isLoading
            // This local shadows the property from here on; its own initializer still reads the
            // adapter flag.
            val isLoading = holder.layoutPosition == selectedPosition && category == selectedCategory && isLoading
            holder.setVisible(R.id.iv_ie_bg_selectedStatus, isSel)
            holder.setVisible(R.id.lv, isLoading)
        }
    }
}
