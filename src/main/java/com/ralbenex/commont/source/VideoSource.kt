/*
 * Wraps a MediaSource as a video source and feeds its location into Android's
 * MediaMetadataRetriever or MediaPlayer. It calls setDataSource with the Context and Uri for a
 * UriSource, or with the plain path for a FileSource, and throws NotImplementedError for any other
 * base. withMediaMetadataRetriever creates its own retriever, binds it, runs the caller's block
 * and releases the retriever whether binding or the block fails. Parcelling writes only the
 * wrapped base, and CREATOR reads that one value back and wraps it again.
 */
package com.ralbenex.commont.source

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Parcel
import android.os.Parcelable
import java.io.IOException

/**
 * 视频类型媒体源
 */
data class VideoSource(val base: MediaSource) : MediaSourceWrapper() {

    override val baseSource: MediaSource
        get() = base

    // 视频类型
    override val mediaType: Int
        get() = 2

    /**
     * 绑定到媒体元数据检索器
     *
     * @param mr 媒体元数据检索器
     */
    fun bindMediaMetadataRetriever(context: Context, mr: MediaMetadataRetriever) {
        // Because base is a val, the is-checks smart-cast it, so each branch can read uri or path
        // directly without a cast.
        when (base) {
            is UriSource -> {
                mr.setDataSource(context, base.uri)
            }

            is FileSource -> {
                mr.setDataSource(base.path)
            }

            else -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * 绑定到媒体播放器
     *
     */
    @Throws(IOException::class)
    fun bindMediaPlayer(context: Context, mediaPlayer: MediaPlayer) {
        when (base) {
            is UriSource -> {
                mediaPlayer.setDataSource(context, base.uri)
            }

            is FileSource -> {
                mediaPlayer.setDataSource(base.path)
            }

            else -> {
                throw NotImplementedError()
            }
        }
    }

    /**
     * 与视频媒体元数据检索器一起使用
     *
     * @param block 提供 [MediaMetadataRetriever] 的方法块
     */
    fun <T> withMediaMetadataRetriever(context: Context, block: (MediaMetadataRetriever) -> T): T {
        // run makes the new retriever the receiver, so setDataSource, release and block(this) all
        // act on it, and block's result becomes the method's return value.
        return MediaMetadataRetriever().run {
            try {
                when (base) {
                    is UriSource -> {
                        setDataSource(context, base.uri)
                    }

                    is FileSource -> {
                        setDataSource(base.path)
                    }

                    else -> {
                        throw NotImplementedError()
                    }
                }
            } catch (e: Throwable) {
                try {
                    release()
                } catch (_: Exception) {
                }
                throw e
            }

            // The finally releases the retriever after block returns or throws, so block must not
            // keep the retriever for use after it returns.
            try {
                block(this)
            } finally {
                try {
                    release()
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(base, flags)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * An existing VideoSource is returned unchanged rather than wrapped twice. Any other
         * source whose mediaType is 2 is wrapped, and every other source causes an
         * IllegalArgumentException that names the actual type.
         */
        @JvmStatic
        fun asVideoSource(source: MediaSource): VideoSource {
            if (source is VideoSource) {
                return source
            }
            if (source.mediaType == 2) {
                return VideoSource(source)
            }
            throw IllegalArgumentException(source.toString() + " `s type is " + source.mediaType + " ,not is video(" + 2 + ')')
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSource> = object : Parcelable.Creator<VideoSource> {
            override fun createFromParcel(parcel: Parcel): VideoSource {
                // readParcelable uses this class's loader to rebuild the base, and the !! turns a
                // null entry into a NullPointerException.
                return VideoSource(parcel.readParcelable(VideoSource::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<VideoSource?> = arrayOfNulls(size)
        }
    }
}
