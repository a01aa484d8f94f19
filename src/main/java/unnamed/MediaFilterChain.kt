/*
 * Merges several PagedCursorLoader sources into one paging stream whose key is an array of
 * offsets, one per source at the same index. Each load builds params for every source, loads the
 * sources one after another, joins their pages and adds up their item counts. When more than one
 * source returned items and together they reach loadSize, the items are sorted and cut to
 * loadSize. Each source that lost items then gets a rebuilt page and keys, so the next load
 * resumes where the cut ended. Invalidating the merged source invalidates every source.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralbenex.album.datasource.bean.MediaFile
import kotlin.math.max
import androidx.paging.PagingSource.LoadResult

class MediaFilterChain(
    vararg features: PagedCursorLoader
) : PagingSource<Array<Int?>, MediaFile>() {

    /**
     * Indices here match the indices of every key array.
     */
    private val filters = features

    init {
        // 组合源失效时，各个来源一起失效
        registerInvalidatedCallback { filters.forEach { it.invalidate() } }

        features.forEach { it.isMerged = true }
    }

    /**
     * Returns null only when every slot is null, which tells Paging there are no more pages;
     * [null, 5] is kept as is, while [null, null] becomes null.
     */
    private fun nullIfAllNull(integers: Array<Int?>): Array<Int?>? {
        var allNull = true
        for (anInt in integers) {
            if (anInt != null) {
                allNull = false
                break
            }
        }
        return if (allNull) null else integers
    }

    override fun getRefreshKey(state: PagingState<Array<Int?>, MediaFile>): Array<Int?>? {
        // With no refresh key, a refresh reaches load with a null key, and every source restarts
        // from its own beginning.
        return null
    }

    override suspend fun load(loadParams: LoadParams<Array<Int?>>): LoadResult<Array<Int?>, MediaFile> {
        val fdListListener = ArrayList<LoadResult<Int, MediaFile>?>(filters.size)
        val paramsList = arrayOfNulls<LoadParams<Int>>(filters.size)

        for (i in filters.indices) {
            val offsets = loadParams.key

            // The first load has no key, so every source gets a Refresh with a null key.
            val params: LoadParams<Int>? = if (offsets == null) {
                LoadParams.Refresh(null, loadParams.loadSize, loadParams.placeholdersEnabled)
            } else {
                // A null slot skips this source, leaving its params null, so it is not loaded at
                // all.
                val offsetsItem = offsets[i] ?: continue
                when (loadParams) {
                    is LoadParams.Append -> LoadParams.Append(offsetsItem, loadParams.loadSize, loadParams.placeholdersEnabled)
                    is LoadParams.Refresh -> LoadParams.Refresh(offsetsItem, loadParams.loadSize, loadParams.placeholdersEnabled)
                    is LoadParams.Prepend -> LoadParams.Prepend(offsetsItem, loadParams.loadSize, loadParams.placeholdersEnabled)
                }
            }
            paramsList[i] = params
        }

        for (i in filters.indices) {
            val feature = filters[i]
            val params = paramsList[i]
            // Sources are loaded one after another, not in parallel.
            val result = if (params != null) feature.load(params) else null
            fdListListener.add(result)
        }

        val mediaList = fdListListener

        val limit = loadParams.loadSize
        // A Prepend keeps the tail of the sorted list, not the head.
        val forward = loadParams is LoadParams.Prepend

        val mediaFiles = ArrayList<MediaFile>()
        val mapX = arrayOfNulls<Int>(mediaList.size)
        val mapY = arrayOfNulls<Int>(mediaList.size)
        var before = 0
        var after = 0
        var activeFiltersCount = 0

        for (index in mediaList.indices) {
            val result = mediaList[index]
            when (result) {
                is LoadResult.Error -> return LoadResult.Error(result.throwable)
                is LoadResult.Invalid -> return LoadResult.Invalid()
                is LoadResult.Page -> {
                    LogUtils.debug(index, result.data.size)
                    mapX[index] = result.prevKey
                    mapY[index] = result.nextKey
                    // Int.MIN_VALUE marks an unknown count; once any source reports it, the sum
                    // stays unknown.
                    before =
                        if (before != Int.MIN_VALUE && result.itemsBefore != Int.MIN_VALUE) before + result.itemsBefore else Int.MIN_VALUE
                    after =
                        if (after != Int.MIN_VALUE && result.itemsAfter != Int.MIN_VALUE) after + result.itemsAfter else Int.MIN_VALUE

                    mediaFiles.addAll(result.data)
                    if (result.data.isNotEmpty()) activeFiltersCount++
                }

                // A skipped source makes both counts unknown.
                null -> {
                    LogUtils.debug(index)
                    mapX[index] = null
                    mapY[index] = null

                    after = Int.MIN_VALUE
                    before = Int.MIN_VALUE
                }
            }
        }

        // 多个来源都有数据时，合并排序后只保留 loadSize 条，并按保留的数据重算各来源的页
        if (activeFiltersCount > 1 && mediaFiles.size >= limit) {
            val allMedia = mediaFiles.sortedWith(SortComparator2(14))

            val merged: ArrayList<MediaFile> =
                if (!forward) {
                    // Example: sources return 20 and 15 items with loadSize 20; the 35 items are
                    // sorted and the first 20 are kept (the last 20 for a Prepend).
                    ArrayList(allMedia.subList(0, limit))
                } else {
                    ArrayList(allMedia.subList(allMedia.size - limit, allMedia.size))
                }

            // Known counts restart at zero and are rebuilt from the per-source pages below;
            // unknown counts stay unknown.
            if (before != Int.MIN_VALUE) before = 0
            if (after != Int.MIN_VALUE) after = 0

            for (index in filters.indices) {
                val filter = filters[index]
                var result = fdListListener[index] as? LoadResult.Page<Int, MediaFile>
                val params = paramsList[index]
                LogUtils.debug(filter, result, params, merged)
                if (params == null || result == null || result.data.isEmpty()) {
                    continue
                }

                val originMedia = result.data
                val mediaListNow = ArrayList<MediaFile>()

                for (m in merged) {
                    // Keeps this source's surviving items in merged order, using equals for the
                    // match.
                    if (originMedia.contains(m)) {
                        mediaListNow.add(m)
                    }
                }
                LogUtils.debug(index, originMedia, mediaListNow)

                // Only pages that lost items are rebuilt; the rest keep their original keys and
                // counts.
                if (mediaListNow.size != originMedia.size) {
                    val target =
                        when (params) {
                            is LoadParams.Append -> LoadParams.Append(params.key, mediaListNow.size, params.placeholdersEnabled)
                            is LoadParams.Refresh -> LoadParams.Refresh(params.key, mediaListNow.size, params.placeholdersEnabled)
                            is LoadParams.Prepend -> LoadParams.Prepend(params.key, mediaListNow.size, params.placeholdersEnabled)
                        }

                    val count = filter.itemCount.get()
                    val key = target.key ?: 0
                    // The offset and limit come from the rebuilt params, whose loadSize is now the
                    // number of items kept.
                    val pageLimit = PagingUtils.getLimit(target, key)
                    val currentOffset = PagingUtils.getOffset(target, key, count)
                    // Example: offset 40, 12 items kept, count 100 give a next key of 52 and 48
                    // items after.
                    val nextPosition = mediaListNow.size + currentOffset
                    // There is no next key when fewer items than the limit were kept, or when the
                    // end of the source is reached.
                    val limitNew: Int? = if (mediaListNow.size >= pageLimit && nextPosition < count) {
                        nextPosition
                    } else {
                        null
                    }

                    // There is no previous key at offset 0.
                    val offsetNew: Int? = if (currentOffset > 0) {
                        currentOffset
                    } else {
                        null
                    }

                    // Arguments in order: data, prevKey, nextKey, itemsBefore, itemsAfter.
                    result = LoadResult.Page(
                        mediaListNow,
                        offsetNew,
                        limitNew,
                        currentOffset,
                        max(0, count - nextPosition)
                    )
                    mapX[index] = offsetNew
                    mapY[index] = limitNew

                    LogUtils.debug(index, result, mapX, mapY)
                }

                // Adds the rebuilt page's counts, or the original page's counts when nothing was
                // cut.
                before =
                    if (before != Int.MIN_VALUE && result.itemsBefore != Int.MIN_VALUE) before + result.itemsBefore else Int.MIN_VALUE
                after =
                    if (after != Int.MIN_VALUE && result.itemsAfter != Int.MIN_VALUE) after + result.itemsAfter else Int.MIN_VALUE
            }

            LogUtils.debug(mapX, mapY)
            return LoadResult.Page(merged, nullIfAllNull(mapX), nullIfAllNull(mapY), before, after)
        }

        // Below the cut threshold every item is returned; it is sorted only when more than one
        // source contributed.
        val unsortedMedia = if (activeFiltersCount > 1) {
            mediaFiles.sortedWith(SortComparator2(13))
        } else {
            mediaFiles
        }

        return LoadResult.Page(unsortedMedia, nullIfAllNull(mapX), nullIfAllNull(mapY), before, after)
    }
}
