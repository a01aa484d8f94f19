package unnamed

import android.content.Context
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.utils.FFmpegUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A video being edited: its source, its size and rotation as the decoder reports them, its length
 * in milliseconds, the crop chosen on it (in 0..1 of the frame; null for the whole frame), and a
 * local file copy of it once one is made.
 */
class VideoInfo(
    @JvmField val source: VideoSource,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotate: Int,
    @JvmField val duration: Long,
) {
    @JvmField
    var cropRect: RectF? = null

    @JvmField
    var fileSource: FileSource? = null

    /** Whether the video has a sound track, once checked (or known, as for a merged copy). */
    @JvmField
    var cachedHasAudio: Boolean? = null

    /** Whether the video has a sound track, as the media retriever reports it; checked once. */
    fun checkHasAudio(context: Context): Boolean =
        cachedHasAudio ?: source.withMediaMetadataRetriever(context) { retriever ->
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
        }.also { cachedHasAudio = it }

    /** The local file of this video (the file itself, or a copy ffmpeg can read), made once. */
    suspend fun getFileSource(): FileSource? =
        fileSource ?: FFmpegUtils.getInstance().resolveFileSource(source.base).also { fileSource = it }

    override fun toString(): String = "VideoInfo(${width}x$height, rotate=$rotate, duration=$duration, $source)"

    companion object {
        /**
         * Reads the video's size, rotation and length through the media retriever. A source the
         * retriever can't open throws; one it opens without a video track gives a zero size.
         */
        @JvmStatic
        suspend fun load(context: Context, source: VideoSource, scope: CoroutineScope): VideoInfo =
            withContext(Dispatchers.IO) {
                source.withMediaMetadataRetriever(context) { retriever ->
                    fun read(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
                    VideoInfo(
                        source,
                        read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                        read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
                        read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt(),
                        read(MediaMetadataRetriever.METADATA_KEY_DURATION),
                    )
                }
            }
    }
}
