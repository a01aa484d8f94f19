/*
 * Serves at most two pages of booleans, keyed 0 and 1, which pick the useCache flag from flags
 * ([false, true]). Each page lets a RetouchRemoteMediator refresh when it asks to, then reads rows
 * from the database through a QueryBlock. Errors from any step become LoadResult.Error.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ralbenex.database.TelsaTecDatabase

class RetouchPagingSource(
    val database: TelsaTecDatabase,
    val resourceApi: ResourceApiService,
    flavor: String
): PagingSource<Int, Boolean>() {
    var flags: List<Boolean> = emptyList()

    /**
     * True only when flavor is exactly "domestic". It is passed to both the mediator and the
     * query.
     */
    val domestic: Boolean

    init {
        domestic = flavor == "domestic"
    }

    /**
     * The refresh key comes from the page closest to the anchor: its prevKey + 1 if present,
     * otherwise its nextKey − 1. For example, a page with prevKey 0 gives 1, and a first page with
     * nextKey 1 gives 0. There is no anchor or page, the key is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Boolean>): Int? {
        val anchor = state.anchorPosition
        return if (anchor != null) {
            val position = anchor
            val closestPage = state.closestPageToPosition(position)
            var refreshKey: Int?
            if (closestPage != null) {
                val prevKey = closestPage.prevKey
                refreshKey = if (prevKey != null) {
                    prevKey + 1
                } else {
                    null
                }
            } else {
                refreshKey = null
            }
            if (refreshKey == null) {
                val nextPage = state.closestPageToPosition(position)
                if (nextPage != null) {
                    val nextKey = nextPage.nextKey
                    if (nextKey == null) {
                        null
                    } else {
                        nextKey - 1
                    }
                } else {
                    null
                }
            } else {
                refreshKey
            }
        } else {
            null
        }
    }

    /**
     * flags is filled on the first load, so its size sets the last key. With a null key the load
     * reads page 0 (useCache false, prevKey null, nextKey 1). Key 1 gives useCache true, prevKey 0
     * and nextKey null. Any other key throws on the list lookup and comes back as
     * LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Boolean> {
        return try {
            if (flags.isEmpty()) {
                flags = listOf(false, true)
            }
            val pageIndex = params.key ?: 0
            val useCache = flags[pageIndex]
            val list = fetchPage(useCache)
            LoadResult.Page(
                list,
                if (pageIndex == 0) null else pageIndex - 1,
                if (pageIndex == flags.size - 1) null else pageIndex + 1
            )
        } catch (error: Throwable) {
            LoadResult.Error(error)
        }
    }

    // Refreshes through the mediator when it asks for an initial refresh, then reads the stored rows.
    suspend fun fetchPage(useCache: Boolean): List<Boolean> {
        val mediator = RetouchRemoteMediator(useCache, domestic, database, resourceApi)
        val initializeAction = mediator.initialize()
        var cause: Throwable? = null
        // The refresh runs against an empty PagingState with a page size of 20. A mediator error
        // is kept, not thrown, so stored rows can still be returned.
        if (initializeAction == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH) {
            val config = PagingConfig(20)
            val refreshState = PagingState<Any?, Any>(emptyList(), null, config, 0)
            val mediatorResult = mediator.load(LoadType.REFRESH, refreshState)
            cause = if (mediatorResult is RemoteMediator.MediatorResult.Error) {
                mediatorResult.throwable
            } else {
                null
            }
        }
        val dao = database.photoDao()
        val list = ContextRunner.runQuery(
            dao.settings,
            true,
            false,
            QueryBlock(useCache, domestic, 2)
        ) as List<Any?>
        // The saved mediator error is thrown only when the query found no rows. Any rows found are
        // returned even after a failed refresh.
        return if (list.isEmpty() && cause != null) {
            throw cause
        } else {
            list as List<Boolean>
        }
    }
}
