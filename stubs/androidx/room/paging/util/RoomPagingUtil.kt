// Stand-in for the offset helpers of androidx.room:room-paging, which the registry does not serve.
// Only the three functions the album's paging sources call; keys are item offsets.
package androidx.room.paging.util

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingState
import kotlin.math.max

/** A refresh starts half a first page before the anchor, so the anchor stays in view. */
fun <Value : Any> PagingState<Int, Value>.getClippedRefreshKey(): Int? =
    anchorPosition?.let { max(0, it - config.initialLoadSize / 2) }

/** A prepend near the start loads only the rows before the key. */
fun getLimit(params: LoadParams<Int>, key: Int): Int =
    if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize

/** A refresh key past the end is pulled back to the last full page. */
fun getOffset(params: LoadParams<Int>, key: Int, itemCount: Int): Int = when (params) {
    is LoadParams.Prepend -> max(0, key - params.loadSize)
    is LoadParams.Append -> key
    is LoadParams.Refresh -> if (key >= itemCount) max(0, itemCount - params.loadSize) else key
}
