/*
 * Loads pages of Value items from a ContentResolver for Paging 3 on the IO dispatcher, and leaves
 * counting, querying and row mapping to subclasses. The first load calls countItems and caches the
 * result in totalCount. Every later load reuses that cached total, so each instance counts only
 * once. Page offsets and limits come from Room's paging helpers, and prev and next keys are item
 * positions. Exceptions become LoadResult.Error, and a source invalidated during a load returns
 * Invalid instead of its page.
 */
package com.ralbenex.album.datasource.paging

import android.content.ContentResolver
import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.paging.util.getClippedRefreshKey
import androidx.room.paging.util.getLimit
import androidx.room.paging.util.getOffset
import com.ralbenex.codeutils.LogUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingSource.LoadResult

/**
 * 基于 ContentResolver 的分页数据源基类。
 * 封装 Paging 3 的通用初始化、加载和刷新逻辑，子类只需关注具体查询与数据映射。
 */
abstract class ContentResolverPagingSource<Value : Any>(
    protected val contentResolver: ContentResolver
) : PagingSource<Int, Value>() {

    /** 当前数据源总数量，初始为 -1 表示尚未加载。 */
    val totalCount = AtomicInteger(-1)

    /** 为 true 时，请求范围落在总数之外则直接返回空列表，不再查询。 */
    var boundsChecked: Boolean = false

    /** 支持跳页。 */
    override val jumpingSupported: Boolean get() = true

    /**
     * 获取刷新时使用的分页键。
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        // Keys are item positions, so Room's helper derives the refresh key from the anchor
        // position.
        return state.getClippedRefreshKey()
    }

    /**
     * 执行分页加载入口，确保在 IO 线程执行数据库或媒体库操作。
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return withContext(Dispatchers.IO) {
            try {
                // -1 means the count has not been taken yet. Reading once keeps the branch and the
                // total passed down consistent.
                val currentTotal = totalCount.get()
                if (currentTotal == -1) {
                    initialLoad(params)
                } else {
                    nonInitialLoad(params, currentTotal)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
                LoadResult.Error(e)
            }
        }
    }

    /**
     * 统计当前分页数据的总量，用于决策是否加载以及计算 nextKey/prevKey。
     */
    protected abstract suspend fun countItems(contentResolver: ContentResolver): Int

    /**
     * 执行分页查询并返回 Cursor，子类需要负责构建投影、排序与分页参数。
     */
    protected abstract suspend fun queryPage(
        contentResolver: ContentResolver,
        offset: Int,
        limit: Int
    ): Cursor?

    /**
     * 将 Cursor 映射为具体的业务数据列表。
     */
    protected abstract suspend fun mapCursor(cursor: Cursor): List<Value>

    /**
     * 根据分页参数计算 offset 与 limit，通过 [onLoad] 读取数据并构造 LoadResult.Page。
     */
    fun load(
        params: LoadParams<Int>,
        itemCount: Int,
        canLoadEmptyData: Boolean = false,
        onLoad: (offset: Int, limit: Int) -> List<Value>
    ): LoadResult.Page<Int, Value> {
        // A null key is the initial load, which starts at position 0.
        val key = params.key ?: 0
        val limit = getLimit(params, key)
        val offset = getOffset(params, key, itemCount)
        val data = onLoad(offset, limit)
        val nextPosToLoad = data.size + offset
        // For example, offset 40, limit 20, itemCount 50 and 10 rows returned give nextPosToLoad
        // 50, so there is no next key. A short page or reaching the total ends appending.
        val nextKey = if ((!canLoadEmptyData && data.isEmpty()) || data.size < limit || nextPosToLoad >= itemCount) {
            null
        } else {
            nextPosToLoad
        }
        // The previous key is this page's start, and none is given for the first page or an empty
        // one.
        val prevKey = if (offset > 0 && data.isNotEmpty()) offset else null
        return LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = max(0, itemCount - nextPosToLoad)
        )
    }

    /**
     * 首次加载的实现，负责统计总量后执行真正的分页读取。
     */
    private suspend fun initialLoad(params: LoadParams<Int>): LoadResult<Int, Value> {
        val itemCount = countItems(contentResolver)
        // The total is stored before the page query, so later loads skip counting even if this
        // query fails.
        totalCount.set(itemCount)
        return nonInitialLoad(params, itemCount)
    }

    /**
     * 非首次加载的实现，根据偏移量读取数据并构造 LoadResult.Page。
     */
    private suspend fun nonInitialLoad(
        params: LoadParams<Int>,
        itemCount: Int
    ): LoadResult<Int, Value> {
        val key = params.key ?: 0
        val limit = getLimit(params, key)
        val offset = getOffset(params, key, itemCount)
        // With offset 100, limit 20 and itemCount 110, toIndex is 109 and count is 10, so the
        // query runs. With offset 120, count is -10 and no query is made.
        val data = if (boundsChecked) {
            if (limit <= 0) {
                emptyList()
            } else {
                val toIndex = min(offset + limit - 1, itemCount - 1)
                val count = toIndex - max(offset, 0) + 1
                if (count <= 0) {
                    emptyList()
                } else {
                    val cursor = queryPage(contentResolver, offset, limit)
                    if (cursor == null) {
                        // A null cursor is tolerated only when the total is zero. It yields an
                        // empty page with no keys, and otherwise the exception is turned into
                        // LoadResult.Error by load.
                        if (itemCount == 0) {
                            return LoadResult.Page(emptyList(), null, null)
                        }
                        throw IllegalStateException()
                    } else {
                        // use closes the cursor after mapping, even when mapping throws.
                        cursor.use { cursorValue ->
                            mapCursor(cursorValue)
                        }
                    }
                }
            }
        } else {
            val cursor = queryPage(contentResolver, offset, limit)
            if (cursor == null) {
                if (itemCount == 0) {
                    return LoadResult.Page(emptyList(), null, null)
                }
                throw IllegalStateException()
            }
            cursor.use { cursorValue ->
                mapCursor(cursorValue)
            }
        }
        val nextPosToLoad = data.size + offset
        // Unlike the public helper, an empty page here always ends appending.
        val nextKey = if (data.isEmpty() || data.size < limit || nextPosToLoad >= itemCount) {
            null
        } else {
            nextPosToLoad
        }
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        val page = LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = max(0, itemCount - offset - data.size)
        )
        // Invalidation is checked after the query, so rows read while the source was being
        // invalidated are not delivered.
        return if (invalid) {
            LoadResult.Invalid()
        } else {
            page
        }
    }
}
