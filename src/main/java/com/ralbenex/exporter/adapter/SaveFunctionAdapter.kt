/*
 * Fills a RecyclerView with icon-and-title entries, each row being a SuperTextView. When the
 * adapter is attached, it builds the list once from two parallel resource arrays (titles and
 * drawables) matched by index and hands it to the base adapter. convert then draws each row and
 * colours it by its position.
 */
package com.ralbenex.exporter.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.widget.SuperTextView
import com.zalnero.removal.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.FunctionItem

class SaveFunctionAdapter : BaseQuickAdapter<FunctionItem, BaseViewHolder>(
  R.layout.item_save_function
) {
  override fun convert(holder: BaseViewHolder, item: FunctionItem) {
    // The cast requires the root view of item_save_function to be a SuperTextView; any other root
    // throws ClassCastException.
    val view = holder.itemView as SuperTextView
    view.setTopDrawable(item.imgRes)
    view.text = item.title

    // the first entry is highlighted
    if (holder.layoutPosition == 0) {
      view.setTextColor((ContextCompat.getColor(view.context, R.color.select_color)))
    } else {
      view.setTextColor(Color.BLACK)
    }

  }


  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)


    val data = mutableListOf<FunctionItem>()

    val titles = context.resources.getStringArray(R.array.save_array_titles_functions)
    val imgIds = AppContextHolder.getApp().resources.obtainTypedArray(R.array.save_array_imgs_functions)
    // The titles array sets the item count, and each image is read at the same index, so both
    // arrays must stay in the same order.
    for (i in titles.indices) {

      // An entry with no resource at index i gets -1 as its drawable id.
      val id = imgIds.getResourceId(i, -1)


      data.add(FunctionItem(id, titles[i]))

    }

    setNewInstance(data)


    // Recycled only after the loop, because a TypedArray cannot be read once it is recycled.
    imgIds.recycle()
  }


}
