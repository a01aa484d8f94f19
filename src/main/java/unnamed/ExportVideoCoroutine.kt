package unnamed

import com.ralbenex.commont.source.VideoSource

import android.graphics.RectF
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
    log("test_====", watermark.isEmpty())

    var exportFile: File? = null
    // Because && binds tighter than ||, the merge runs when watermarks exist, or when there is
    // audio and hideWatermark is false.
    if (watermark.isNotEmpty() || hasAudio && !hideWatermark) {
        val fs = params.getFileSource()
        log("test_",fs)
        // With no file source, error case 1 is reported on the main thread and the export stops.
        fs?: run {
            withContext(Dispatchers.Main) {
                exportCase(callback = callback, errorCase = 1)
            }
            dismissProgress()
            return
        }
         exportFile = Render.DEFAULT.create()
            .mergeAudioTracks(
                fs, params.duration / 1000, hideWatermark and hasAudio,
                *watermark
            )
        if (exportFile == null) showMessage(R.string.label_ffmpeg_error)
        else {
            val source = ResultWrapper.createSource(2, exportFile)
            VideoInfo(
                VideoSource.asVideoSource(source),
                params.duration,
                params.width,
                params.height,
                params.rotate,
                params.cropRect
            ).also { info ->
                info.cachedHasAudio = true
                // The rect is copied so the new info doesn't share the caller's RectF.
                info.cropRect = params.cropRect?.run { RectF(this) }
                (playerController as ExoVideoPreview).switchVideo(info)
            }
        }
    } else {
        (playerController as ExoVideoPreview).switchVideo(params)
        // Callbacks run on the main thread, and progress is dismissed after them.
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
