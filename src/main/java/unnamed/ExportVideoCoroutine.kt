/*
 * Exports a video. When a merge is needed, FFmpeg combines the file source with the watermark
 * sources into a new file, the player switches to it, and the callback learns whether the file was
 * made. Otherwise the player switches to the original and the callback gets success. Callbacks run
 * on the Main dispatcher, and every path hides the loading indicator.
 */
package unnamed

import com.ralbenex.commont.source.VideoSource

import android.graphics.RectF
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.source.MediaSource
import com.telsatec.video.utils.FFmpegUtils
import com.telsatec.video.utils.FFmpegUtils.FFmpegSource
import com.zalnero.removal.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoSoundController.exportVideo(
    params: VideoInfo,
    watermark: Array<FFmpegSource>,
    hideWatermark: Boolean,
    callback: ExportCallback
) {
    val context = context
    val hasAudio = params.checkHasAudio(context)
    LogUtils.log("test_====", watermark.isEmpty())

    var exportFile: File? = null
    // && binds tighter than ||, so any watermark source forces a merge. Without one, a merge needs
    // audio and a visible watermark.
    if (watermark.isNotEmpty() || hasAudio && !hideWatermark) {
        val fs = params.getFileSource()
        LogUtils.log("test_",fs)
        // With no file source, the callback gets error case 1 (false) and the player is left
        // unchanged.
        fs?: run {
            withContext(Dispatchers.Main) {
                exportCase(callback = callback, errorCase = 1)
            }
            dismissProgress()
            return
        }
         // The third argument is true only when hideWatermark and hasAudio both hold; in this
         // branch that means a non-empty watermark too.
         exportFile = FFmpegUtils.getInstance()
            .mergeAudioSources(
                fs, params.duration / 1000, hideWatermark and hasAudio,
                watermark
            )
        // On merge failure a toast is shown, the player keeps its video, and finishExport later
        // passes false.
        if (exportFile == null) showMessage(R.string.label_ffmpeg_error)
        else {
            val source = MediaSource.create(2, exportFile)
            VideoInfo(
                VideoSource.asVideoSource(source),
                params.width,
                params.height,
                params.rotate,
                params.duration
            ).also { info ->
                info.cachedHasAudio = true
                // The crop rectangle is copied, so the new VideoInfo doesn't share the original's
                // RectF.
                info.cropRect = params.cropRect?.run { RectF(this) }
                playerController.switchVideo(info)
            }
        }
    } else {
        playerController.switchVideo(params)
        withContext(Dispatchers.Main) {
            exportCase(callback = callback)
        }
        dismissProgress()
        return
    }

    withContext(Dispatchers.Main) {
        finishExport(callback, exportFile)
    }
    dismissProgress()
}

/** Tells the callback how the job ended: true when it ran through (error case 0). */
private fun exportCase(callback: ExportCallback, errorCase: Int = 0) {
    callback.apply(errorCase == 0)
}

/** Tells the callback whether the merged copy was made. */
private fun finishExport(callback: ExportCallback, exportFile: File?) {
    callback.apply(exportFile != null)
}

private fun VideoSoundController.dismissProgress() {
    hideLoading()
}

private fun showMessage(res: Int) {
    ToastUtils.showToastRes(res)
}
