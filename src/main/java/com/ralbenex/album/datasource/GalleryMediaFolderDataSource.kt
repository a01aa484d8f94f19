/*
 * Serves media folders of one media type to Paging 3, keyed by page number, with pages fetched
 * from the repository on the IO dispatcher. load turns the key into a page index, asks for
 * params.loadSize folders, and ends paging when a page comes back empty. Cancellation is rethrown,
 * InvalidException becomes an Invalid result, and any other exception becomes an Error result.
 */
package com.ralbenex.album.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralbenex.album.datasource.bean.MediaFolder
import com.ralbenex.codeutils.LogUtils
import d3.MediaType
import g3.GalleryRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingSource.LoadResult

internal class GalleryMediaFolderDataSource(
    private val repository: GalleryRepository,
    private val mediaType: MediaType
) : PagingSource<Int, MediaFolder>() {

    /**
     * Returning null makes a refresh start with a null key, which load treats as page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, MediaFolder>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaFolder> {
        return try {
            withContext(Dispatchers.IO) {
                // The first load has no key, so it reads page 0.
                val position = params.key ?: 0
                // A key of -1 yields an empty page when placeholders are on, otherwise loading starts at page 0
                val pageNumber = if (position == -1) {
                    if (params.placeholdersEnabled) {
                        return@withContext LoadResult.Page(emptyList<MediaFolder>(), null, 0, 0, params.loadSize)
                    }
                    0
                } else {
                    position
                }
                val loadData = withContext(Dispatchers.IO) {
                    repository.getMediaFolders(mediaType, pageNumber, params.loadSize)
                }
                if (loadData.isEmpty()) {
                    // An empty page with a null nextKey tells Paging there is nothing more to
                    // append.
                    LoadResult.Page(loadData, null, null, 0, 0)
                } else {
                    // Keys are page indexes, not item offsets: after page 2 the next key is 3. A
                    // null prevKey means nothing is ever prepended.
                    LoadResult.Page(data = loadData, prevKey = null, nextKey = pageNumber + 1)
                }
            }
        } catch (e: Exception) {
            LogUtils.logError("test_", e)
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // Error page.
            if (e is CancellationException) throw e
            if (e is InvalidException) {
                LoadResult.Invalid()
            } else {
                LoadResult.Error(e)
            }
        }
    }
}
