/*
 * Casts binding to FragmentAlbumBinding, then refreshes the RecyclerView adapter only if it is an
 * AlbumItemAdapter, doing nothing otherwise.
 */
package com.ralbenex.telsatec.album

import com.ralbenex.telsatec.databinding.FragmentAlbumBinding

/**
 * 复制媒体文件后刷新列表（与 [refreshAlbumItems] 逻辑一致）。
 */
suspend fun AlbumFragment.refreshAlbumItemsAfterCopy() {
    val adapter = (binding as FragmentAlbumBinding).recyclerView.adapter
    val itemAdapter = adapter as? AlbumItemAdapter
    itemAdapter?.refresh()
}
