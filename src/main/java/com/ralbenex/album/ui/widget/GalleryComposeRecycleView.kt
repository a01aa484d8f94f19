/*
 * A RecyclerView that shows paged MediaFile items in a three-column vertical grid through a
 * GalleryPagingAdapter, whose item UI is a composable supplied via setContent. Paging data is
 * pushed in with submitPagingData. Glide loading for this view's context is paused while the list
 * scrolls and resumed once it settles.
 */
package com.ralbenex.album.ui.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.album.adapter.GalleryPagingAdapter
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.LogUtils
import com.bumptech.glide.Glide
import u3.ServiceLocator

class GalleryComposeRecycleView(context: Context) : RecyclerView(context) {

    /**
     * Declared before the init block, so it is already built when init assigns it as the adapter.
     */
    val pagingAdapter = GalleryPagingAdapter(ServiceLocator.getInstance())

    /**
     * Returns the view itself so configuration can be chained after construction.
     */
    fun setContent(content: @Composable (MediaFile) -> Unit): GalleryComposeRecycleView {
        pagingAdapter.setContent(content)
        return this
    }

    init {
        adapter = pagingAdapter

        layoutManager = GridLayoutManager(
            context,
            3,
            GridLayoutManager.VERTICAL,
            false
        )


        val requestManager = Glide.with(context)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Failures from Glide are swallowed here so scroll callbacks do not propagate
                // them.
                try {
                    if (newState == SCROLL_STATE_IDLE) {
                        if (requestManager.isPaused) {
                            requestManager.resumeRequests()
                        }
                    } else {
                        if (!requestManager.isPaused) {
                            requestManager.pauseRequests()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun submitPagingData(pagingData: PagingData<MediaFile>) {
        LogUtils.log("test_", pagingData)
        pagingAdapter.submitData(pagingData)
    }
}
