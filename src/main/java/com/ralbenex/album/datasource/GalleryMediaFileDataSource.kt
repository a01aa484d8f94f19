/*
 * Paging source that loads MediaFile pages for one media type and an optional bucket from
 * GalleryRepository on the IO dispatcher. The Int key is passed to the repository as the offset,
 * and a null key means the start. Failures are logged and mapped to Paging results.
 */
package com.ralbenex.album.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.LogUtils

import d3.MediaType
import g3.GalleryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException
import androidx.paging.PagingSource.LoadResult

internal class GalleryMediaFileDataSource(
    private val galleryRepository: GalleryRepository,
    val mediaType: MediaType,
    val bucketId: Long?
) : PagingSource<Int, MediaFile>() {

    override fun getRefreshKey(state: PagingState<Int, MediaFile>): Int? {
        // Returning null makes every refresh restart from the first page, not near the last viewed
        // position.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaFile> {
        return try {
            withContext(Dispatchers.IO) {
                loadPage(params)
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
            // Cancellation is rethrown so coroutine cancellation still propagates.
            // InvalidException becomes Invalid, which makes Paging discard this source, and any
            // other exception becomes Error.
            if (e is CancellationException) throw e
            else if (e is InvalidException) LoadResult.Invalid()
            else LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult.Page<Int, MediaFile> {
        var offset = params.key ?: 0
        LogUtils.debug(TAG, offset)
        // -1 marks an invalid page key
        if (offset == -1) {
            if (params.placeholdersEnabled) {
                // With placeholders on, this empty page claims loadSize items after it and sets
                // nextKey to 0, so loading restarts from the start.
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = 0,
                    itemsBefore = 0,
                    itemsAfter = params.loadSize,
                )
            } else {
                offset = 0
            }
        }
        val data = withContext(Dispatchers.IO) {
            galleryRepository.loadMediaFiles(
                mediaType, offset, params.loadSize, bucketId,
            )
        }
        // An empty result ends paging: both keys are null and no items are counted before or
        // after.
        return if (data.isEmpty()) LoadResult.Page(data, null, null, 0, 0)
        else LoadResult.Page(data, prevKey = null, nextKey = offset + 1,)
    }

    companion object{
        private const val TAG = "test_"
    }
}
