package unnamed

import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.utils.FFmpegUtils
import com.telsatec.video.widget.edit.controller.filter.FilterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays [video] (the one the filter panel opened on) through the selected filter: ffmpeg writes
 * the filtered copy and the player switches to it. No filter, or a blank one, shows [video] itself.
 */
suspend fun applyFilter(panel: FilterController2, video: VideoInfo, adapter: FilterAdapter) {
    val input = video.getFileSource()?.path ?: return
    val output = FFmpegUtils.getInstance().createOutputPath(2)
    val arguments = adapter.buildArgs(input, output)
    if (arguments == null) {
        panel.playerController.switchVideo(video)
        return
    }
    panel.showLoading()
    try {
        if (FFmpegUtils.getInstance().executeBatch(arguments).await() == 0) {
            val source = VideoSource.asVideoSource(MediaSource.create(2, output))
            panel.playerController.switchVideo(withContext(Dispatchers.IO) { VideoInfo.load(panel.context, source, this) })
        }
    } finally {
        panel.hideLoading()
    }
}

/** Closes the filter panel and goes back to the video it opened on. */
suspend fun resetFilter(panel: FilterController2) {
    val video = panel.session
    panel.hideCropPanel()
    if (video != null) panel.playerController.switchVideo(video)
}
