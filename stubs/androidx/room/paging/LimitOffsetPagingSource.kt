// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource, which the registry does not serve
// for Room 2.7. Written from its callers (PhotoAlbumDaoImpl.getAlbumPagingSource, TutorialDao.getTutorialPagingSource): pages a query by
// LIMIT/OFFSET with item offsets as keys, and invalidates itself when one of the tables changes. The
// source query's arguments are bound by its own binding function, then LIMIT and OFFSET after them.
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.util.getClippedRefreshKey
import androidx.room.paging.util.getLimit
import androidx.room.paging.util.getOffset
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    /** Maps the rows of one page, the statement positioned before its first row. */
    protected abstract fun convertRows(statement: SQLiteStatement): List<Value>

    override val jumpingSupported: Boolean get() = true

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = state.getClippedRefreshKey()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addObserver(observer)
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val key = params.key ?: 0
        return performSuspending(db, true, false) { connection ->
            val itemCount = connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )").use {
                sourceQuery.getBindingFunction().invoke(it)
                if (it.step()) it.getLong(0).toInt() else 0
            }
            val limit = getLimit(params, key)
            val offset = getOffset(params, key, itemCount)
            val args = sourceQuery.sql.count { it == '?' }
            val data = connection.prepare("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?").use {
                sourceQuery.getBindingFunction().invoke(it)
                it.bindLong(args + 1, limit.toLong())
                it.bindLong(args + 2, offset.toLong())
                convertRows(it)
            }
            val next = offset + data.size
            LoadResult.Page(
                data = data,
                prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
                nextKey = if (data.isEmpty() || next >= itemCount) null else next,
                itemsBefore = offset,
                itemsAfter = max(0, itemCount - next),
            )
        }
    }
}
