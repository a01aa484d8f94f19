/*
 * Serves ImageItem pages from an ImageRequest by offset, so keys are item positions rather than
 * page numbers. On the first load it checks the request once through the loader, and a check that
 * is missing or not true caps itemCount at the items already held. A refresh at offset 0 calls
 * probe with the keyword before loadRange supplies the slice, and any error becomes an Error
 * result that is held for at least two seconds.
 */
package unnamed

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.delay
import com.ralbenex.database.search.bing.ImageItem

/**
 * Bing 分页数据源
 */
class BingPagingSource(
    val request: ImageRequest,
    val loader: ImageLoaderClient,
    val probe: suspend (String) -> Unit
) : PagingSource<Int, ImageItem>() {
    
    /**
     * Returning null makes every refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ImageItem>): Int? = null
    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImageItem> {
        val loadStartTime = System.currentTimeMillis()
        return try {
            // 首次访问时进行校验，无论成功与否都记录结果
            if (request.hash == null) {
                try {
                    val query = request.urlBuilder.buildSearchQuery(request.query)
                    request.hash = loader(query)
                } finally {
                    logDebug("verification", request.hash, request.hash != false, request.urlBuilder.buildSearchQuery(request.query))
                    if (request.hash != true) {
                        logDebug("verification failed, query: ${request.urlBuilder.buildSearchQuery(request.query)}")
                        // Without a true check, itemsAfter below is counted against only the items
                        // already in the list.
                        request.itemCount = request.items.size
                    }
                }
            }
            
            val key = params.key ?: 0
            
            if (key == 0 && params is PagingSource.LoadParams.Refresh) {
                probe(request.keyword)
            }
            
            val data = request.loadRange(key, params.loadSize)
            
            // For key 40 and 20 items returned, the next key is 60; an empty slice ends appending.
            val nextKey = if (data.isEmpty()) null else key + data.size
            // With itemCount 100, that gives 100 - 40 - 20 = 40 items after.
            val itemsAfter = request.itemCount - key - data.size
            
            logDebug("Bing load: offset=$key, count=${params.loadSize}, nextKey=$nextKey, itemsAfter=$itemsAfter, data.size=${data.size}")
            
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey,
                itemsBefore = PagingSource.LoadResult.Page.COUNT_UNDEFINED,
                itemsAfter = itemsAfter
            )
        } catch (e: Throwable) {
            val errorMsg = "${request.urlBuilder.getProviderName()} 搜索失败: ${e.message}"
            reportError(errorMsg)
            logError("Bing load: error", e)
            Log.w("ImageRepository", "Bing load: error", e)
            
            // 确保错误状态也能显示至少 2 秒
            val elapsed = System.currentTimeMillis() - loadStartTime
            // A failure after 500 ms waits a further 1500 ms before the error is returned.
            if (elapsed < 2000) {
                delay(2000 - elapsed)
            }
            LoadResult.Error(e)
        }
    }
}
