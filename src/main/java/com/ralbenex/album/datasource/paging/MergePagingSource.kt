/*
 * Merges several child paging sources into one stream of MediaFile ordered newest first by
 * modifiedData, using an array key that holds one Int key per child at the same index. load builds
 * child params for each non-null slot, loads the children and hands their pages to mergeResults,
 * which interleaves them, cuts the result to loadSize and rewrites each child's keys so the next
 * load resumes right after the items actually kept. Invalidating this source invalidates every
 * child, and a refresh always starts from the beginning.
 */
package com.ralbenex.album.datasource.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult.Page.Companion.COUNT_UNDEFINED
import androidx.paging.PagingState
import androidx.room.paging.util.getLimit
import androidx.room.paging.util.getOffset

import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.LogUtils

import kotlin.math.max
import androidx.paging.PagingSource.LoadResult

@Deprecated("可能有问题，因为现在不会使用了，所以没有测试")
class MergePagingSource(
    private vararg val mediaPagingSources: ContentResolverPagingSource<MediaFile>,
) : PagingSource<Array<Int?>, MediaFile>() {

    /**
     * Registering the callback here means one invalidate() on the merged source reaches all
     * children; setBoundsChecked(true) is applied to each child before its first load.
     */
    init {
        registerInvalidatedCallback {
            mediaPagingSources.forEach {
                it.invalidate()
            }
        }
        mediaPagingSources.forEach {
            it.setBoundsChecked(true)
        }
    }

    /**
     * Collapses a key array whose slots are all null to null, so the merged page reports no
     * further page once every child has run out; e.g. [null, 40] is kept as is, [null, null]
     * becomes null.
     */
    fun Array<Int?>.nullIfAllNull(): Array<Int?>? {
        for (i in this) {
            if (i != null) {
                return this
            }
        }
        return null
    }

    /**
     * Copies the params with the same key, load type and placeholder flag and only a new loadSize,
     * so a child's bounds can be recomputed for the number of items it kept.
     */
    fun <T : Any> LoadParams<T>.withLoadSize(newLoadSize: Int): LoadParams<T> = when (this) {
        is LoadParams.Refresh -> LoadParams.Refresh(key, newLoadSize, placeholdersEnabled)
        is LoadParams.Append -> LoadParams.Append(key, newLoadSize, placeholdersEnabled)
        is LoadParams.Prepend -> LoadParams.Prepend(key, newLoadSize, placeholdersEnabled)
    }

    /**
     * With a null refresh key, load gets a null key and restarts every child from its first page
     * rather than near the current position.
     */
    override fun getRefreshKey(state: PagingState<Array<Int?>, MediaFile>): Array<Int?>? = null

    override suspend fun load(params: LoadParams<Array<Int?>>): LoadResult<Array<Int?>, MediaFile> {
        // One slot per child, at the same index as in the key array. A null merged key restarts
        // all children; a null slot in a non-null key leaves that child's params null, so it is
        // not loaded this time.
        val childParams = Array(mediaPagingSources.size) {

            if (params.key == null) {
                // 没有 key 时，所有子数据源都从头开始
                LoadParams.Refresh<Int>(
                    key = null,
                    loadSize = params.loadSize,
                    placeholdersEnabled = params.placeholdersEnabled
                )
            } else {
                val key = params.key!![it]
                if (key != null) {
                    when (params) {
                        is LoadParams.Refresh -> LoadParams.Refresh(
                            key = key,
                            loadSize = params.loadSize,
                            placeholdersEnabled = params.placeholdersEnabled
                        )

                        is LoadParams.Append -> LoadParams.Append(
                            key = key,
                            loadSize = params.loadSize,
                            placeholdersEnabled = params.placeholdersEnabled
                        )

                        is LoadParams.Prepend -> LoadParams.Prepend(
                            key = key,
                            loadSize = params.loadSize,
                            placeholdersEnabled = params.placeholdersEnabled
                        )
                    }
                } else {
                    null
                }
            }
        }

        // Children are loaded one after another in this coroutine; a child with null params gets a
        // null result instead of a call.
        val results =
            mediaPagingSources.mapIndexed { index, source ->
                source.load(
                    childParams[index] ?: return@mapIndexed null
                )
            }

        // Refresh is treated like Append, so trimming keeps the newest items; only Prepend keeps
        // the tail of the sorted list.
        val isAppend = params !is LoadParams.Prepend
        return mergeResults(results, childParams, params.loadSize, isAppend)
    }

    /**
     * COUNT_UNDEFINED is sticky: 5 and 3 give 8, but 5 and COUNT_UNDEFINED give COUNT_UNDEFINED.
     */
    fun sumItemCounts(itemCountSum: Int, itemCount: Int) =
        if (itemCountSum == COUNT_UNDEFINED ||
            itemCount == COUNT_UNDEFINED) {
            COUNT_UNDEFINED
        } else {
            itemCountSum + itemCount
        }

    fun mergeResults(
        results: List<LoadResult<Int, MediaFile>?>,
        params: Array<LoadParams<Int>?>,
        loadSize: Int,
        isAppend: Boolean,
    ): LoadResult<Array<Int?>, MediaFile> {
        var itemsBefore = 0
        var itemsAfter = 0
        val mergedList: MutableList<MediaFile> = mutableListOf()
        val prevKeys = arrayOfNulls<Int>(results.size)
        val nextKeys = arrayOfNulls<Int>(results.size)
        var pagesWithData = 0
        for (index in results.indices) {
            // The first Error or Invalid child result ends the merge at once and is passed up;
            // pages already read are dropped.
            when (val result = results[index]) {
                is LoadResult.Error ->
                    return LoadResult.Error(result.throwable)

                is LoadResult.Invalid ->
                    return LoadResult.Invalid()

                is LoadResult.Page -> {
                    LogUtils.log(index, result.data.size)
                    prevKeys[index] = result.prevKey
                    nextKeys[index] = result.nextKey
                    itemsBefore = sumItemCounts(itemsBefore, result.itemsBefore)
                    itemsAfter = sumItemCounts(itemsAfter, result.itemsAfter)
                    mergedList += result.data

                    if (result.data.isNotEmpty()) {
                        pagesWithData++
                    }
                }

                null -> {
                    // This source was not loaded, so the item counts are unknown.
                    LogUtils.log(index)
                    prevKeys[index] = null
                    nextKeys[index] = null
                    itemsBefore = COUNT_UNDEFINED
                    itemsAfter = COUNT_UNDEFINED
                }
            }
        }
        // No trimming is done when at most one child returned items or the merged list is shorter
        // than loadSize; all items are returned with the children's own keys, sorted only if two
        // or more children contributed.
        if (pagesWithData <= 1 || mergedList.size < loadSize) {
            return LoadResult.Page(
                data = if (pagesWithData > 1) {
                    mergedList.sortedBy { -it.modifiedData }
                } else {
                    mergedList
                },
                prevKey = prevKeys.nullIfAllNull(),
                nextKey = nextKeys.nullIfAllNull(),
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter,
            )
        }
        // Negating modifiedData sorts newest first. Example: two children each return 20 items for
        // loadSize 20; the 40 merged items are sorted and, for an append, the first 20 are kept.
        val sortedList = mergedList.sortedBy { -it.modifiedData }
        val newList = if (isAppend) {
            sortedList.subList(0, loadSize)
        } else {
            // For Prepend the last loadSize items are kept, the ones nearest the page already
            // shown.
            sortedList.subList(sortedList.size - loadSize, sortedList.size)
        }.toMutableList()
        // Defined counts are reset and rebuilt below from each child's page after trimming.
        if (itemsBefore != COUNT_UNDEFINED) itemsBefore = 0
        if (itemsAfter != COUNT_UNDEFINED) itemsAfter = 0
        // Remove extraneous results from each of wrapped PagingSources
        mediaPagingSources.forEachIndexed { index, source ->
            var result = (results[index] as? LoadResult.Page)
            val childParams = params[index]
            // If we didn't load any items for this source, no correction needed.
            LogUtils.log(source, result, childParams, newList)
            if (childParams == null || result == null) {
                return@forEachIndexed
            }
            val oldList = result.data
            // Keeps only this child's items that survived the cut, e.g. 12 of its 20.
            val filteredList = oldList.filter { newList.contains(it) }

            LogUtils.log(index, oldList, filteredList)

            if (filteredList.size != oldList.size) {
                // The child's page is rebuilt as if it had loaded only filteredList.size items,
                // using Room's limit and offset helpers with the child's key and total count. For
                // an Append from key 40 keeping 12 items: offset 40, end 52, nextKey 52, prevKey
                // 40.
                val modifiedParams = childParams.withLoadSize(filteredList.size)
                val itemCount = source.getTotalCount().get()
                // The child's key, or 0 when absent, is what the helpers below receive as their
                // key argument.
                val loadSize = modifiedParams.key ?: 0

                val limit = modifiedParams.getLimit(loadSize)
                val offset = modifiedParams.getOffset(loadSize, itemCount)
                val end = offset + filteredList.size

                // nextKey is null when the kept items reach the child's total count or fewer than
                // limit were kept.
                val nextKey = if (end >= itemCount || filteredList.size < limit) {
                    null
                } else {
                    end
                }
                // prevKey is null at the start of the data or when nothing from this child was
                // kept.
                val prevKey = if (offset <= 0 || filteredList.isEmpty()) {
                    null
                } else {
                    offset
                }
                val modifiedResult = LoadResult.Page(
                    data = filteredList,
                    prevKey = prevKey,
                    nextKey = nextKey,
                    itemsBefore = offset,
                    itemsAfter = max(0, itemCount - end)
                )

                // Update keys based on PagingSource's actually returned data.
                prevKeys[index] = modifiedResult.prevKey
                nextKeys[index] = modifiedResult.nextKey
                LogUtils.log(index, modifiedResult, prevKeys, nextKeys)
                result = modifiedResult
            }
            // Sums counts from either the unchanged or the rebuilt child page.
            itemsBefore = sumItemCounts(itemsBefore, result.itemsBefore)
            itemsAfter = sumItemCounts(itemsAfter, result.itemsAfter)
        }
        LogUtils.log(prevKeys, nextKeys)
        return LoadResult.Page(
            data = newList,
            prevKey = prevKeys.nullIfAllNull(),
            nextKey = nextKeys.nullIfAllNull(),
            itemsBefore = itemsBefore,
            itemsAfter = itemsAfter,
        )
    }
}
