/*
 * Folder with a null bucket id and name, whose title comes from a string resource.
 */
package com.ralbenex.album.datasource.bean

import com.zalnero.removal.R
import com.ralbenex.codeutils.StringUtils
import unnamed.MediaType

/**
 * 所有媒体文件夹
 */
class AllMediaFolder(
    mediaType: MediaType,
    mediaCount: Int,
    thumbnail: MediaFile?
) : MediaFolder(mediaType, null, null, mediaCount, thumbnail) {
    /**
     * The first read caches the resource string in bucketName, so later reads reuse it. A null
     * result gives an empty string.
     */
    override val displayName: String
        get() = bucketName ?: StringUtils.getString(R.string.album_recent_projects).also { bucketName = it }.orEmpty()
}
