/*
 * Copies one album item by wrapping its URI, choosing a target file and a media source from its
 * type, then streaming the source's input into that file.
 */
package com.ralbenex.telsatec.album

import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.StreamUtils
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.UriWrapper
import media.MediaType

/**
 * 将媒体文件内容复制到目标文件，返回是否成功。
 */
suspend fun AlbumFragment.copyMediaFile(data: MediaFile): Boolean {
    val uriWrapper = UriWrapper(data.uri)
    // Only MediaType.IMAGE counts as a photo; any other type takes the non-photo path for both the
    // target file and the source.
    val isPhoto = data.mediaType == MediaType.IMAGE
    val outFile = getTargetFileOf(uriWrapper, isPhoto)
    // 来源类型：图片为 2，其他为 1
    val uriSource = MediaSource.create(if (isPhoto) 2 else 1, uriWrapper)
    return StreamUtils.copyUri2FileSync(
        outFile,
        uriSource.getInputStream(getHostActivity()),
        false,
        null
    )
}
