/*
 * Supplies MediaStore image rows to the paging base class as MediaFile items, optionally limited
 * to one bucket and to GIF or non-GIF images. The projection, where clause, arguments, sort column
 * and table URI are built once at construction and exposed as overrides of
 * QueryContentPagingSource. mapCursor then reads columns by position, so it depends on the
 * projection's order. The mediaType filter both shapes the MIME condition in the query and decides
 * the type given to each item.
 */
package com.ralbenex.album.datasource.paging

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.ralbenex.album.datasource.bean.MediaFile
import unnamed.MediaType

/**
 * 针对图片媒体文件的分页数据源实现。
 * 负责查询 MediaStore Images 表格并把游标结果转换成内部媒体模型。
 */
internal class ImagePagingSource(
    bucketId: Long?,
    private val mediaType: MediaType?,
    contentResolver: ContentResolver
) : QueryContentPagingSource<MediaFile>(contentResolver) {

    /** MediaStore 图片查询需要的列集合。 */
    override val projection: Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.SIZE
    )

    /** 根据筛选条件构建的查询 where 子句。 */
    override val selection: String = buildSelection(bucketId)

    /** 与 where 子句对应的参数，根据需要动态追加。 */
    override val selectionArgs: Array<String> = buildSelectionArgs(bucketId)

    /** 排序字段，使用修改时间。 */
    override val sortValue: String = MediaStore.Images.Media.DATE_MODIFIED

    /** 图片表的内容地址，单项地址在其后追加 id。 */
    override val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    override suspend fun mapCursor(cursor: Cursor): List<MediaFile> {
        // The list is presized to the row count, and moveToNext walks from the cursor's current
        // position. Indices 0 to 7 must stay in the projection's order.
        return buildList(cursor.count) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val data = cursor.getString(1).orEmpty()
                val displayName = cursor.getString(2).orEmpty()
                val bucketId = cursor.getLong(3)
                val bucketDisplayName = cursor.getString(4)
                val mimeType = cursor.getString(5) ?: "image/*"
                val updatedAt = cursor.getLong(6)
                val sizeBytes = cursor.getLong(7)
                add(
                    MediaFile(
                        rowId = id,
                        mediaType = resolveMediaType(mimeType),
                        displayName = displayName,
                        path = data,
                        uri = buildItemUri(id),
                        bucketId = bucketId,
                        bucketName = bucketDisplayName,
                        duration = -1,
                        mimeType = mimeType,
                        size = sizeBytes,
                        modifiedData = updatedAt
                    )
                )
            }
        }
    }

    private fun resolveMediaType(mimeType: String): MediaType {
        // An explicit filter fixes the type. Without one, "image/gif" ends with "gif" and gives
        // GIF, while "image/png" gives IMAGE.
        return when (mediaType) {
            MediaType.IMAGE -> MediaType.IMAGE
            MediaType.GIF -> MediaType.GIF
            else -> if (mimeType.endsWith("gif")) MediaType.GIF else MediaType.IMAGE
        }
    }

    /** 按相册与媒体类型拼接 where 子句，GIF 只查 gif，IMAGE 排除 gif。 */
    private fun buildSelection(bucketId: Long?): String {
        // Placeholders must line up with buildSelectionArgs: size first, then bucket, then MIME
        // type.
        var where = if (bucketId != null) bucketSelection else baseSelection
        when (mediaType) {
            MediaType.GIF -> where += " AND ${MediaStore.Images.Media.MIME_TYPE} = ?"
            MediaType.IMAGE -> where += " AND ${MediaStore.Images.Media.MIME_TYPE} != ?"
            else -> Unit
        }
        return where
    }

    private fun buildSelectionArgs(bucketId: Long?): Array<String> {
        return buildList {
            // "0" binds to the size placeholder, so zero-byte rows are excluded. It must stay
            // first.
            add("0")
            bucketId?.let { add(it.toString()) }
            if (mediaType == MediaType.GIF || mediaType == MediaType.IMAGE) {
                // The same value serves both "= ?" for GIF and "!= ?" for IMAGE. With bucket 5 and
                // GIF, the args are "0", "5", "image/gif".
                add("image/gif")
            }
        }.toTypedArray()
    }

    private fun buildItemUri(id: Long): Uri {
        // For id 42, the item URI is the images table URI with "42" appended as a path segment.
        return Uri.withAppendedPath(uri, id.toString())
    }

    private companion object {
        private const val baseSelection = "${MediaStore.Images.Media.SIZE}!=?"
        private const val bucketSelection = "${MediaStore.Images.Media.SIZE}!=? AND ${MediaStore.Images.Media.BUCKET_ID} = ?"
    }
}
