/*
 * Parcelable record for one media item, with its bucket, mime type, size, duration and
 * modification time.
 */
package com.ralbenex.album.datasource.bean

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.MediaType

/**
 * 媒体文件
 */
@Parcelize
data class MediaFile(
    var rowId: Long,
    var mediaType: MediaType,
    var displayName: String,
    var path: String,
    var uri: Uri,
    var bucketId: Long,
    var bucketName: String?,
    var duration: Long,
    var mimeType: String,
    var size: Long,
    var modifiedData: Long
) : Parcelable {

    /**
     * tag is not written to the Parcel, so a restored copy starts with null.
     */
    @IgnoredOnParcel
    var tag: Any? = null

    /**
     * On API 29 (Q) and above this returns the content Uri; below that it returns the file path
     * string.
     */
    val source: Any
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) uri else path
}
