/*
 * Loads pages from a ContentResolver for Paging, using item offsets as keys. Each load counts the
 * rows and stores the count, then queries one window at the start offset and converts the cursor
 * into items. Subclasses supply the counting, querying and conversion.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import androidx.paging.PagingSource

import java.util.concurrent.atomic.AtomicInteger

abstract class PagedCursorLoader<T : Any>(val contentResolver: ContentResolver) :
    PagingSource<Int, T>() {

    /**
     * Starts at -1 and holds the total from the most recent load.
     */
    val itemCount = AtomicInteger(-1)

    override suspend fun load(state: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        // A null count fails at this cast, so the load throws instead of returning a page.
        val total = countRows(contentResolver) as Int
        itemCount.set(total)
        return loadRange(state, total)
    }

    abstract fun convertCursor(cursor: Cursor): ArrayList<T>

    abstract fun countRows(resolver: ContentResolver): Int?

    abstract suspend fun query(resolver: ContentResolver, offset: Int, limit: Int): Cursor?

    var enabled: Boolean  = false
    suspend fun loadRange(
        params: PagingSource.LoadParams<Int>,
        total: Int,
    ): PagingSource.LoadResult<Int, T> {
        // A null key, as on the first load, starts at offset 0.
        val requestedStartingItem = params.key ?: 0
        val loadSize: Int = MiscUtils.getLimit(params, requestedStartingItem)
        val startPosition: Int = MiscUtils.getOffset(params, requestedStartingItem, total)

        // When enabled, an empty requested window is answered without querying
        var emptyRange = false
        if (enabled) {
            if (loadSize <= 0) {
                emptyRange = true
            } else {
                // For example, with start 90, size 20 and total 100, the indexes run from 90 to
                // 99, so 10 items are loaded; with start 100 the count is 0 and the range is
                // empty.
                val lastLoadedIndex =
                    minOf(startPosition + loadSize - 1, total - 1)

                val firstLoadedIndex = maxOf(startPosition, 0)

                if (lastLoadedIndex - firstLoadedIndex + 1 <= 0) {
                    emptyRange = true
                }
            }
        }

        val data: List<T> =
            if (emptyRange) {
                emptyList()
            } else {
                val cursor: Cursor? = query(contentResolver, startPosition, loadSize)

                // A null cursor with zero rows returns an empty page with undefined counts.
                if (cursor == null) {
                    if (total == 0) {
                        return PagingSource.LoadResult.Page(
                            emptyList(),
                            null,
                            null,
                            PagingSource.LoadResult.Page.COUNT_UNDEFINED,
                            PagingSource.LoadResult.Page.COUNT_UNDEFINED
                        )
                    }
                    Assertions.fail()
                }

                // use closes the cursor even if conversion throws.
                cursor.use { cursor ->
                    convertCursor(cursor)
                }
            }

        // For example, start 0 with size 20, 20 items and total 100 gives 20; 15 items gives null,
        // because a short page ends the list.
        val nextKey =
            if (data.isEmpty() || data.size < loadSize || startPosition + data.size >= total) {
                null
            } else startPosition + data.size

        // The previous key is the current start itself, not the start minus the page size.
        val prevKey =
            if (startPosition > 0 && data.isNotEmpty()) {
                startPosition
            } else null

        // invalid is set by invalidate(); a load that finishes after invalidation returns Invalid,
        // so Paging creates a new source.
        return if (invalid) {
            PagingSource.LoadResult.Invalid()
        } else {
            // itemsAfter is clamped at 0; for example, total 100 with start 90 and 10 items gives
            // 0.
            PagingSource.LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = startPosition,
                itemsAfter = maxOf(0, total - (startPosition + data.size)),
            )
        }
    }
}
