/*
 * Parcelable folder of one media type, holding bucket identity, item count and an optional
 * thumbnail file.
 */
package com.ralbenex.album.datasource.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.MediaType

/**
 * 媒体文件夹
 */
@Parcelize
open class MediaFolder(
    var mediaType: MediaType,
    var bucketId: Long?,
    var bucketName: String?,
    var mediaCount: Int,
    var thumbnail: MediaFile?
) : Parcelable {

    /**
     * Subclasses may override this; here a null bucketName gives an empty string.
     */
    open val displayName: String
        get() = bucketName.orEmpty()
}
