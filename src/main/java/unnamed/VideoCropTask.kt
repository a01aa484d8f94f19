/*
 * Runs one crop of a video file as a suspend function taking a CoroutineScope. It pauses playback
 * and shows loading. It then treats cropRect as fractions of the frame, swapping width and height
 * for 90 or 270 degrees, and rounds the crop size to even pixels. It runs an FFmpeg crop with
 * libx264 into a new output path. On exit code 0 it loads the output's VideoInfo on Dispatchers.IO
 * and switches the player to it. A missing path or a crop that overruns the frame returns early
 * without the delayed invalidate; every other path hides the panel and loading, waits, then
 * invalidates the player.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.utils.FFmpegUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Crops the current video to [cropRect] with an external command, then loads the cropped
 * file back into the preview.
 */
class VideoCropTask(
    @JvmField val host: CropController2,
    @JvmField val source: VideoInfo,
    @JvmField val rotation: Int,
    @JvmField val cropRect: RectF,
    @JvmField val playerController: PlayerController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = this.source
        val sourceHeight = source.height
        val sourceWidth = source.width
        val host = this.host
        // Success and a failed command both end at the cleanup after this block; a failure
        // while loading the result is reported first.
        run finish@{
            // Pausing comes before the path check, so the early returns below leave playback
            // paused.
            playerController.pause()
            host.showLoading()
            val fileSource: FileSource? = source.getFileSource()
            val path: String? = fileSource?.path
            if (path == null) {
                host.hideLoading()
                host.hideCropPanel()
                return
            }
            val rotation = this.rotation
            // Only 90 and 270 swap axes; for example a 1920x1080 source at 90 gives a frame 1080
            // wide and 1920 high, while 180 keeps 1920x1080.
            val rotated = if (rotation != 90 && rotation != 270) 0 else 1
            val frameWidth: Int
            val frameHeight: Int
            if (rotated != 0) {
                frameWidth = sourceHeight
                frameHeight = sourceWidth
            } else {
                frameHeight = sourceHeight
                frameWidth = sourceWidth
            }
            val widthScale = frameWidth.toFloat()
            val rect = cropRect
            // A crop width of 0.5 on a 1080-wide frame gives 540, and clamping keeps the result
            // within 0..frameWidth.
            val scaledWidth = (rect.width() * widthScale).roundToInt().coerceIn(0, frameWidth)
            val heightScale = frameHeight.toFloat()
            val scaledHeight = (rect.height() * heightScale).roundToInt().coerceIn(0, frameHeight)
            // Round the crop size down to even values.
            val cropWidth = scaledWidth - (scaledWidth and 1)
            // For example 541 becomes 540 and 540 stays 540, since and 1 is 1 only for odd values.
            val cropHeight = scaledHeight - (scaledHeight and 1)
            // Left and top are rounded apart from the size: left 0.5 and width 0.5 on a 1081-wide
            // frame give 541 + 540 = 1081, exactly the edge.
            val cropLeft = (widthScale * rect.left).roundToInt().coerceIn(0, frameWidth)
            val cropTop = (heightScale * rect.top).roundToInt().coerceIn(0, frameHeight)
            val right = cropLeft + cropWidth
            val bottom = cropTop + cropHeight
            LogUtils.error("test_", cropLeft, cropTop, cropWidth, cropHeight, source, right, bottom)
            // Only right and bottom need checking because left and top are already clamped; an
            // overrun returns before any command runs.
            if (right > frameWidth || bottom > frameHeight) {
                host.hideCropPanel()
                host.hideLoading()
                return
            }
            val outPath = FFmpegUtils.getInstance().createOutputPath(2)
            val args = arrayOf(
                "-i",
                path,
                "-vf",
                "crop=$cropWidth:$cropHeight:$cropLeft:$cropTop",
                "-vcodec",
                "libx264",
                outPath
            )
            LogUtils.error("test_", args, rect)
            // await suspends until the batch ends and yields its exit code.
            val code = FFmpegUtils.getInstance().executeBatch(args).await()
            // A nonzero exit code skips straight to cleanup, and nothing is reported.
            if (code != 0) {
                return@finish
            }
            try {
                val context: Context = host.getContext()
                val videoSource: VideoSource = VideoSource.asVideoSource(MediaSource.create(2, outPath))
                // Only VideoInfo.load runs on the IO dispatcher; the rest of the task stays on the
                // caller's context.
                val info = withContext(Dispatchers.IO) { VideoInfo.load(context, videoSource, this) }
                LogUtils.error("test_", info.width, info.height, cropWidth, cropHeight, sourceWidth, sourceHeight)
                // The preview loads the cropped video; the renderer takes its size from it.
                playerController.switchVideo(info)
            } catch (e: Exception) {
                // An Exception while loading or switching is reported and not rethrown, so the
                // panel and loading are still hidden below.
                CrashReporter.report(e)
            }
        }
        // Reached after success, after a nonzero exit code, or after a caught load failure.
        host.hideCropPanel()
        host.hideLoading()
        // The render request waits 1000 ms.
        delay(1000L)
        // delay suspends cancellably, so if the coroutine is cancelled during the wait this
        // invalidate does not run.
        playerController.invalidate()
    }
}
