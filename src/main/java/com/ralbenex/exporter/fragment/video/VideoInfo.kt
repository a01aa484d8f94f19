package com.ralbenex.exporter.fragment.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Size
import com.ralbenex.commont.source.VideoSource

/** A video's size, rotation and frame rate as its metadata gives them; missing values read 0. */
data class VideoInfo(
    var width: Int = 0,
    var height: Int = 0,
    var rotate: Int = 0,
    var frameRate: Float = 0f,
) {
    constructor(context: Context, videoSource: VideoSource) : this() {
        val retriever = MediaMetadataRetriever()
        try {
            videoSource.bindMediaMetadataRetriever(context, retriever)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            rotate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
            frameRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toFloat() ?: 0f
        } finally {
            retriever.release()
        }
    }

    /** A video stored turned by 90 or 270 degrees shows with its sides swapped. */
    val isRotated: Boolean
        get() = rotate == 90 || rotate == 270

    fun isInvalid(): Boolean = width <= 0 || height <= 0

    /** The size with the longer side fitted into [maxSize], the same shape; the size itself when it fits. */
    fun getScaledSize(maxSize: Int): Size {
        if (width <= maxSize && height <= maxSize) return Size(width, height)
        val scale = maxSize.toFloat() / maxOf(width, height)
        return Size(Math.round(width * scale), Math.round(height * scale))
    }

    companion object {
        /** The video's length in ms, or -1 when it can't be read. */
        fun queryDuration(context: Context, videoSource: VideoSource): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                videoSource.bindMediaMetadataRetriever(context, retriever)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: -1L
            } catch (e: Exception) {
                -1L
            } finally {
                retriever.release()
            }
        }
    }
}
