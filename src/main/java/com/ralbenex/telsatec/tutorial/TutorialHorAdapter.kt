/*
 * Paged adapter that shows tutorial beans as normal rows and shows the shared allItem instance as
 * a "more" row. getItemViewType picks the type for each position, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills normal rows with name and cover image. It sends
 * clicks on either kind of row to the one listener set through setOnItemClickListener.
 */
package com.ralbenex.telsatec.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.telsatec.R
import com.bumptech.glide.Glide

class TutorialHorAdapter :
  PagingDataAdapter<TutorialAllBean, RecyclerView.ViewHolder>(TutorialHorItemCallback()) {
  /**
   * onCreateViewHolder gives the more layout to any view type other than this value.
   */
  var normalViewType = 0
  val moreViewType = 1

  // Placeholder entry that is shown with the "more" layout
  val allItem = TutorialAllBean(
    -1, "All", "", "",
    listOf(), "", "", "", 0, 0, "", 0
  )

  override fun getItemViewType(position: Int): Int {
    // Reference equality: only this exact allItem instance gets the more row, not a bean with
    // equal fields.
    return if (getItem(position) === allItem) {
      moreViewType
    } else {
      normalViewType
    }
  }

  /**
   * getItem returns null for paging placeholders, so callers must handle null.
   */
  fun getItemAt(@IntRange(from = 0) position: Int) = getItem(position)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Captured once, so the click listener later reports the bean that was bound here, or ignores
    // the click if it was null.
    val item = getItem(position)
    if (holder is NormalViewHolder) {
      holder.name.text = getItem(position)?.name
      Glide.with(AppContextHolder.getAppContext())
        .load(getItem(position)?.cover_url)
        .placeholder(R.drawable.image_placeholder_tutorial)
        .into(holder.image)

      holder.container.setOnClickListener {
        if (item != null) {
          onItemClickListener?.invoke(this, item)
        }
      }

    } else if (holder is MoreViewHolder) {
      holder.container.setOnClickListener {
        if (item != null) {
          onItemClickListener?.invoke(this, item)
        }
      }

    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    if (viewType == normalViewType) {
      return NormalViewHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_tutorial_hor, parent, false)
      )
    } else {
      return MoreViewHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_tutorial_hor_more, parent, false)
      )
    }
  }

  /**
   * Receives this adapter and the clicked bean; when it is null, clicks do nothing.
   */
  private var onItemClickListener: ((TutorialHorAdapter, TutorialAllBean) -> Unit)? =
    null

  fun setOnItemClickListener(listener: ((TutorialHorAdapter, TutorialAllBean) -> Unit)?) {
    onItemClickListener = listener
  }

}
