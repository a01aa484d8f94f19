/*
 * Pages image search results from a SearchEngine into an in-memory list, passing each new item
 * through scope before storing it. The init block builds the first request. Each appendMoreData
 * call fetches one page inside dispatcher.withLock, skips items whose hashCode is already in
 * seenIds, and keeps the request and response so the next call can ask the source for the
 * following page. loadRange serves slices of data and triggers one append when the offset is past
 * what is loaded. totalSize is lowered to data.size once the source stops yielding new items,
 * which ends further appends.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toCollection

class ImagePageLoader(
    val query: String,
    val source: SearchEngine,
    val dispatcher: ResourceLock2,
    cropTransparent: Boolean,
    val scope: suspend (Any) -> Any
) {
    /**
     * Upper bound on how many items will ever be collected; it is shrunk to data.size when a
     * request cannot be built or a page adds nothing.
     */
    var totalSize: Int = 100
    val data = ArrayList<Any>()
    val seenIds = IdSet()
    var paging: Any? = null
    var cursor: Any? = null

    suspend fun appendMoreData() {
        dispatcher.withLock {
            // With totalSize 100 and 95 items loaded, newSize is 5; the request below asks for 10,
            // but take(newSize) appends only 5.
            val newSize = 100.coerceAtMost(totalSize - data.size)
            if (newSize <= 0) {
                totalSize = data.size
                return
            }
            val requestSize = if (newSize < 10) 10 else newSize
            Log.w(
                "ImageRepository",
                "appendMoreData: requestCount = $requestSize, current size = ${data.size}, requestSize = $totalSize"
            )
            var request = paging
            val lastResponse = cursor
            // On the first call cursor is null, so the request built in init is sent as is; later
            // calls derive the next request from the last response.
            if (lastResponse != null) {
                request = source.loadNextPageResults(paging, lastResponse, requestSize)
            }
            if (request == null) {
                totalSize = data.size
                return
            }
            Log.w("ImageRepository", "appendMoreData: searching")
            val response = source.fetchPage(request)
            Log.w("ImageRepository", "appendMoreData: search completed")
            val images = source.getSearchResults(response)
            val currentCount = data.size
            // Skip results already collected, then transform and append at most newSize of them;
            // an id counts as collected once its item is appended, so a retry picks up the rest
            images.filter { it.hashCode() !in seenIds }
                .distinctBy { it.hashCode() }
                .take(newSize)
                .asFlow()
                .map { item -> scope(item).also { seenIds.add(item.hashCode()) } }
                .toCollection(data)
            paging = request
            cursor = response
            val afterCount = data.size
            // No growth means the source is exhausted, so totalSize is shrunk to stop loadRange
            // from appending again.
            if (currentCount == afterCount) {
                Log.w("ImageRepository", "appendMoreData: no new data added, completing")
                totalSize = data.size
            } else {
                Log.w("ImageRepository", "appendMoreData: data size changed from $currentCount to $afterCount")
            }
        }
    }

    suspend fun loadRange(offset: Int, count: Int): List<Any> {
        // The count is clamped to what is loaded: with 30 items, offset 20 and count 20,
        // fetchCount is 10.
        var fetchCount = if (count > data.size - offset) data.size - offset else count
        if (fetchCount <= 0 && data.size < totalSize) {
            appendMoreData()
            fetchCount = if (count > data.size - offset) data.size - offset else count
        }
        // The copy is taken inside withLock, the same lock appendMoreData holds while it appends.
        return if (fetchCount > 0) dispatcher.withLock {
            val result = ArrayList<Any>(fetchCount)
            for (i in 0 until fetchCount) {
                result.add(data[offset + i])
            }
            result
        } else {
            emptyList()
        }
    }

    init {
        // Runs after all property initializers, so this first request is what the first
        // appendMoreData sends; its page size of 100 matches the per-call cap.
        paging = source.fetchSearchResponse(query, mapOf("page_size" to 100, "transparent_image" to cropTransparent))
    }
}
