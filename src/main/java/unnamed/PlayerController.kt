package unnamed

import androidx.lifecycle.LiveData

/**
 * The video edit screen's player, as the binding, the edit view, the seek bar and the tool panels
 * hold it. OpenGlMediaPlayerController plays the video into the edit view's GL surface.
 */
interface PlayerController {
    fun currentVideoInfo(): VideoInfo?

    /** Resumes after a seek drag; waits for the player to be ready when a seek is pending. */
    fun schedulePlay()

    fun setFilter(filter: SurfaceFilter)

    fun getFilter(): SurfaceFilter

    /** Whether the shown video is no longer the one that was loaded. */
    fun hasSourceChanged(): Boolean

    fun renderContext(): VideoEditVM

    /** The playback position the seek bar follows, in milliseconds. */
    fun progress(): LiveData<Int> = renderContext().position

    suspend fun prepareVideo(video: VideoInfo)

    suspend fun switchVideo(video: VideoInfo)

    fun effectRenderer(): RenderState.Viewport

    fun dataSource(): RenderState

    fun pauseForSeek()

    fun invalidate()

    fun pause()

    fun play()

    fun release()

    fun reset()

    fun seekTo(timeUs: Long)

    fun toggle()

    fun getCurrentPosition(): Int
}
