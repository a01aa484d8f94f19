/*
 * Lists videos from external MediaStore whose size is not 0, limited to one bucket when a bucketId
 * is given, and sorted by DATE_MODIFIED. Each cursor row becomes a MediaFile tagged with mediaType
 * and a uri built from its row id.
 */
package com.ralbenex.album.datasource.paging

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.ralbenex.album.datasource.bean.MediaFile

import unnamed.MediaType

class VideoPagingSource(
    bucketId: Long?,
    private val mediaType: MediaType = MediaType.VIDEO ,
    contentResolver: ContentResolver
) : QueryContentPagingSource<MediaFile>(contentResolver = contentResolver) {

    private val sizeSelection = "${MediaStore.Video.Media.SIZE}!=?"
    private val bucketSelection = "$sizeSelection AND ${MediaStore.Video.Media.BUCKET_ID} = ?"


    override val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    override val projection: Array<String> = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
        )

    /**
     * selection and selectionArgs must stay aligned: the first ? takes "0" for size and the second
     * the bucket id.
     */
    override val selection: String = if (bucketId != null) bucketSelection else sizeSelection

    override val selectionArgs: Array<String> =
        if (bucketId == null) arrayOf("0") else arrayOf("0", bucketId.toString())

    override val sortValue: String = MediaStore.Video.Media.DATE_MODIFIED

    /**
     * Appends the row id as a path segment of the collection uri, e.g. id 42 gives that uri
     * followed by /42.
     */
    private fun withAppendedId(id: Long): Uri = Uri.withAppendedPath(uri, id.toString())


    private fun Cursor.toMediaFiles(): List<MediaFile> {
        // Presized to the cursor's row count; moveToNext advances from the cursor's current
        // position, so a fresh cursor yields every row.
        val result = ArrayList<MediaFile>(this.count)
        while (this.moveToNext()) {
            // Columns are read by position, so indexes 0 to 8 must follow the order of projection;
            // reordering one without the other mixes up the fields.
            val id = getLong(0)
            val path = getString(1)
            val displayName = getString(2)
            val bucketId = getLong(3)
            val bucketDisplayName = getString(4)
            val mime  = getString(5)
            val modifiedData = getLong(6)
            val size = getLong(7)

            //视频时长
            val duration = getLong(8)


            val m = MediaFile(
                rowId = id,
                mediaType = mediaType,
                displayName = displayName,
                path = path,
                uri = withAppendedId(id),
                bucketId = bucketId,
                bucketName = bucketDisplayName,
                duration = duration,
                mimeType = mime,
                size = size,
                modifiedData = modifiedData
            )

            result.add(m)
        }
        return result
    }

    override suspend fun mapCursor(cursor: Cursor): List<MediaFile> {
        return cursor.toMediaFiles()
    }

}
