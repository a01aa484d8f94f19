/*
 * Tells DiffUtil how to match MediaFile rows between list versions: identity is row id plus media
 * type, and content is the source alone.
 */
package com.ralbenex.album.adapter

import androidx.recyclerview.widget.DiffUtil

import com.ralbenex.album.datasource.bean.MediaFile

/**
 * 比较整列表数据
 */
class GalleryItemCallback : DiffUtil.ItemCallback<MediaFile>() {

    override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
        return oldItem.rowId == newItem.rowId && oldItem.mediaType == newItem.mediaType
    }

    override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
        // A change in any field other than source does not cause a rebind.
        return oldItem.source == newItem.source
    }
}
