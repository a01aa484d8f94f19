/*
 * Bridges Paging and Compose: each RecyclerView row is a ComposeView, and its content is the
 * shared composable lambda applied to the MediaFile at that position.
 */
package com.ralbenex.album.adapter

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.ralbenex.album.datasource.bean.MediaFile

/**
 *
 * 将Compose和 RecyclerView进行 桥接  external public fun ComposeView.setContent( content: @Composable () -> Unit ): Unit
 *
 */
class GalleryPagingAdapter(
    private var content: @Composable (MediaFile?) -> Unit,
    diffCallback: DiffUtil.ItemCallback<MediaFile>,
) : PagingDataAdapter<MediaFile, GalleryViewHolder>(
    diffCallback = diffCallback
) {

    constructor(content: @Composable (MediaFile?) -> Unit) : this(
        content, GalleryItemCallback()
    ) {
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.setContent {
            // getItem can return null for a placeholder that has not loaded yet, so content must
            // handle a null MediaFile.
            content(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(parent.context)
    }

    fun setContent(content: @Composable (MediaFile?) -> Unit) {
        this.content = content
        // Bound rows keep the old lambda until they are rebound, so every current row is marked
        // changed. An empty list needs no notice.
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
    }
}
