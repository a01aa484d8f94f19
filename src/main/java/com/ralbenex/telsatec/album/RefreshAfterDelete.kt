/*
 * Refresh is skipped when the adapter is null or not an AlbumItemAdapter, but clearSelectionOf
 * still runs afterwards.
 */
package com.ralbenex.telsatec.album

import com.ralbenex.telsatec.databinding.FragmentAlbumBinding

/**
 * 删除文件后刷新列表并清空选择项。
 */
suspend fun AlbumFragment.refreshAfterDelete() {
    val adapter = (binding as FragmentAlbumBinding).recyclerView.adapter
    val itemAdapter = adapter as? AlbumItemAdapter
    itemAdapter?.refresh()
    clearSelectionOf()

}
