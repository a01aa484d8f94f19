/*
 * Re-encodes a clip at a new speed, can also filter it, and swaps the result into the speed
 * panel's player. The player is paused and a loading indicator shown first. FFmpegUtils hands out
 * the temporary output paths and VideoEditor does the speed change and filtering. The finished
 * file is wrapped as a video source, loaded on the IO dispatcher and passed to switchVideo. An
 * Exception thrown inside the try is caught, so hideLoading still runs afterwards.
 */
package unnamed

import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.utils.FFmpegUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processVideo(
    speed : Float,
    hasFilter : Boolean,
    panel: SpeedControlPanel,
    videoInfo: VideoInfo,
) {
    val tempFiles=FFmpegUtils.getInstance()

        try {
            // At speed 1 with no filter the player goes back to the source video. Nothing returns
            // here, so the speed change below still runs.
            if (speed == 1.0f && !hasFilter) {
                panel.playerController
                    .switchVideo(videoInfo)
            }
            panel.playerController.pause()
            panel.showLoading()

            // A video with no file source skips all processing, and the loading indicator is only
            // shown and hidden.
            val it = videoInfo.getFileSource()?.path
            if (it != null) {
                val temp = tempFiles.createOutputPath(2)

                LogUtils.error("test_",it)

                // If changeSpeed returns false, the player keeps its current video, paused.
                if (
                    VideoEditor.changeSpeed(
                        it,
                        temp,
                        speed
                    )
                ) {
                    LogUtils.error("test_",temp,hasFilter)
                    //开启变速且滤镜不为空
                    if (hasFilter) {
                        //滤镜处理
                        val applyFilterCache = tempFiles.createOutputPath(2)

                        // If filtering fails, the player is not switched, but the speed-changed
                        // file is still deleted below.
                        if (
                            VideoEditor.applyFilters(
                                temp,
                                applyFilterCache
                            )
                        ){
                            val source = VideoSource.asVideoSource(
                                MediaSource.create(2,applyFilterCache)
                            )
                            val context = panel.context
                            panel.playerController
                                .switchVideo(
                                    withContext(
                                        Dispatchers.IO
                                    ){
                                        // Only the loading of the video info runs on IO.
                                        // switchVideo runs back on the caller's dispatcher.
                                        VideoInfo.load(context, source, this)
                                    }
                                )
                        }

                        // Deleted once it has been filtered from or the filter failed. In the
                        // no-filter branch temp is the file that plays, so it is kept.
                        FileUtils.delete(
                            temp
                        )
                    } else {
                        val source = VideoSource.asVideoSource(
                            MediaSource.create(2,temp)
                        )
                        val context = panel.context
                        panel.playerController
                            .switchVideo(

                             withContext(Dispatchers.IO){
                                 VideoInfo.load(context, source, this)
                             }
                            )
                    }
                }
            }

        } catch (e: Exception) {
            // 失败时忽略，下面统一结束处理
        }

    // This sits outside the try, so it runs whether processing succeeded, failed or was skipped.
    panel.hideLoading()
}
