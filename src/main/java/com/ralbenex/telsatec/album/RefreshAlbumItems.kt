/*
 * Refreshes only when the RecyclerView adapter is an AlbumItemAdapter; otherwise nothing happens.
 */
package com.ralbenex.telsatec.album

import com.ralbenex.telsatec.databinding.FragmentAlbumBinding

/**
 * 刷新相册列表。
 */
suspend fun AlbumFragment.refreshAlbumItems() {
    val adapter = (binding as FragmentAlbumBinding).recyclerView.adapter
    val itemAdapter = adapter as? AlbumItemAdapter
    itemAdapter?.refresh()

}
