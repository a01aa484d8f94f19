/*
 * Base for paging sources that read a content provider: subclasses supply the uri, selection and
 * its args, sort column, projection and cursor mapping, and this class turns them into queries.
 * queryPage and countItems both go through the companion functions, which call queryResolver
 * either with a page window or with no limit, offset or sort. The count is the row count of a
 * cursor over countProjection, and 0 when the query returns null or throws.
 */
package com.ralbenex.album.datasource.paging

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle

abstract class QueryContentPagingSource<Value : Any>(
    contentResolver: ContentResolver
) : ContentResolverPagingSource<Value>(contentResolver = contentResolver) {

    abstract val uri: Uri

    abstract val selection: String

    abstract val selectionArgs: Array<String>

    abstract val sortValue: String?

    abstract val projection: Array<String>

    /**
     * Lazy so that the subclass's projection is read only after it has been set; defaults to the
     * first projection column alone, and first() throws if projection is empty.
     */
    open val countProjection: Array<String> by lazy {
        arrayOf(projection.first())
    }

    override suspend fun queryPage(contentResolver: ContentResolver, offset: Int, limit: Int): Cursor? {
        return queryPage(this,contentResolver, offset, limit)
    }

    override suspend fun countItems(contentResolver: ContentResolver): Int {
        return queryCount(this,contentResolver)
    }

    abstract override suspend fun mapCursor(cursor: Cursor): List<Value>

    /**
     * On API 30 and later, paging goes through Bundle query args. On older versions, LIMIT and
     * OFFSET are appended to the sort-order string. Sorting is always descending.
     */
    fun queryResolver(
        contentResolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        offset: Int,
        limit: Int,
        sortValue: String?,
    ): Cursor? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle()

            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION, selection
            )
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs
            )
            // With a null or empty sortValue no sort column or direction is sent at all.
            if(!sortValue.isNullOrEmpty()){
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(sortValue)
                )
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )

            }
            // A limit or offset of 0 is left out, which queryCount relies on to cover every
            // matching row.
            if (limit > 0) {
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            }
            if (offset > 0) {
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
            contentResolver.query(
                uri,
                projection,
                queryArgs,
                null
            )
        } else {
            // Before API 30 the window is folded into the sortOrder string, e.g. sortValue
            // date_modified, limit 20 and offset 40 give "date_modified DESC LIMIT 20 OFFSET 40".
            var sql = ""
            if(!sortValue.isNullOrEmpty()){
                sql = "$sql$sortValue DESC "
            }
            if (limit > 0) {
                sql = "${sql}LIMIT $limit "
            }
            if (offset > 0) {
                sql = "${sql}OFFSET $offset"
            }

            // trimEnd drops the trailing space left when the string ends after DESC or LIMIT; when
            // nothing was added, sortOrder is null.
            val sortOrder = if (sql.isNotEmpty()) sql.trimEnd() else null


            contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )
        }
    }


    companion object {

        suspend fun  <Value : Any> queryPage(
            pagingSource: QueryContentPagingSource<Value>,
            contentResolver: ContentResolver,
            offset: Int,
            limitSize: Int,
        ): Cursor? {
            // 此处执行查询
            return pagingSource.queryResolver(
                contentResolver,
                pagingSource.uri,
                pagingSource.projection,
                pagingSource.selection,
                pagingSource.selectionArgs,
                offset ,
                limitSize,
                pagingSource.sortValue
            )
        }

        /**
         * Passes limit and offset 0 and no sort so the cursor covers every match; use closes it
         * after reading count, and any exception, including from the query, yields 0.
         */
        suspend fun <Value : Any> queryCount(
            pagingSource: QueryContentPagingSource<Value>,
            contentResolver: ContentResolver,
        ): Int {
            var cursor: Cursor? = null
            return try {
                cursor = pagingSource.queryResolver(
                    contentResolver,
                    pagingSource.uri,
                    pagingSource.countProjection,
                    pagingSource.selection,
                    pagingSource.selectionArgs,
                    0,
                    0,
                    null
                )

                cursor?.use {
                    it.count
                }?:0
            } catch (e: Exception) {
                0
            }
        }

    }

}
