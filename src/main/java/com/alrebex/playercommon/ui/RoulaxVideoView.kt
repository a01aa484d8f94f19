/*
 * Wraps an ExoPlayer that draws into a SurfaceView inside an aspect-ratio frame. startPlayback
 * creates the player on demand. releasePlayer records the content position and destroys the
 * player, so every pause and resume rebuilds it and seeks back. pendingSeekPosition carries the
 * state between those calls: C.TIME_UNSET means start from the beginning, a saved value means
 * resume there, and Long.MIN_VALUE means playback ended and must not restart. While the player is
 * ready, a handler loop reports the progress percentage and remaining seconds every
 * updateProgressInterval milliseconds.
 */
package com.alrebex.playercommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import unnamed.LogUtils

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.alrebex.playercommon.R

import kotlin.math.abs
import kotlin.math.max

internal class RoulaxVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var exoPlayer: ExoPlayer? = null

    /**
     * Detaches both listeners and the surface from the old player before attaching them to the new
     * one. listener is read only here, so it must be assigned before the first startPlayback.
     */
    private fun setPlayer(player: ExoPlayer?) {
        if (exoPlayer == player) return
        exoPlayer?.run {
            removeListener(playerListener)
            listener?.also {
               removeListener(it)
            }
            videoComponent?.run {
                clearVideoSurfaceView(surfaceView)
            }
        }
        player?.run {
           addListener(playerListener)
            listener?.also {
                addListener(it)
            }
            videoComponent?.run {
                setVideoSurfaceView(surfaceView)
            }
        }
        exoPlayer = player

    }

    fun getPlayer(): ExoPlayer? = exoPlayer

    private val aspectRatioFrameLayout: AspectRatioFrameLayout
    private val surfaceView: SurfaceView

    private val playerListener = PlayerListener()

    var progressUpdateListener: ((Int, Int) -> Unit)? = null

    private val queryProgress: Runnable by lazy {
        Runnable {
            updateProgress()
        }
    }

    /**
     * Delay in milliseconds between progress callbacks.
     */
    var updateProgressInterval: Long = 1000

    /**
     * Filled from timeline window 0 when the player becomes ready. updateProgress reads its
     * durationMs.
     */
    private val window = Timeline.Window()

    var listener: Player.Listener? = null

    // Long.MIN_VALUE once playback has ended
    private var pendingSeekPosition: Long = C.TIME_UNSET

    init {
        View.inflate(context, R.layout.roulax_video_view, this)
        aspectRatioFrameLayout = findViewById<AspectRatioFrameLayout>(R.id.roulax_exo_content_frame)!!
        surfaceView = findViewById<SurfaceView>(R.id.roulax_exo_surface_view)!!
    }

    fun startPlayback(
        context: Context,
        mediaSource: MediaSource,
        resume: (() -> Unit)? = null
    ) {
        // Once playback has ended, later resumes do nothing, so the ad does not replay.
        if (pendingSeekPosition == Long.MIN_VALUE) {
            return
        }
        if (exoPlayer == null) {
            setPlayer(ExoPlayer.Builder(context).setTrackSelector(DefaultTrackSelector(context)).build())
        }
        exoPlayer?.run {
            playWhenReady = true
            // When a saved position exists, the player seeks to it and the resume callback fires.
            // prepare then gets resetPosition = false so the seek is kept. For example, a release
            // at 12000 ms resumes at 12000 ms.
            val seeking = pendingSeekPosition != C.TIME_UNSET
            if (seeking) {
                seekTo(pendingSeekPosition)
                resume?.invoke()
            }
            prepare(mediaSource, !seeking, false)
        }
    }

    fun releasePlayer(pause: (() -> Unit)? = null) {
        exoPlayer?.run {
            if (pendingSeekPosition != Long.MIN_VALUE) {
                // Stores the content position to resume from, and calls the pause callback, unless
                // playback has already ended.
                pendingSeekPosition = max(C.TIME_UNSET, contentPosition)
                pause?.invoke()
            }
            release()
            exoPlayer = null
        }
        // Stops the self-rescheduling progress loop so it does not keep posting after release.
        handler?.removeCallbacks(queryProgress)
    }

    private fun applyVideoSize(width: Int, height: Int, pixelWidthHeightRatio: Float) {
        if (exoPlayer != null) {
            // Example: 1920x1080 video with pixel ratio 1 gives 1.78. In a 1080x1920 view the view
            // ratio is 0.56, a deformation of 1.22, which exceeds 0.5 and hides the shadow.
            val aspectRatio = width * pixelWidthHeightRatio / height
            val viewAspectRatio = measuredWidth / measuredHeight.toFloat()
            aspectRatioFrameLayout.videoAspectRatio = aspectRatio
            val aspectDeformation: Float = aspectRatio - viewAspectRatio
            if (abs(aspectDeformation) > 0.5f) {
               findViewById<View>(R.id.roulax_exo_video_shadow)!!.visibility = View.GONE
            }
        }
    }

    private fun updateProgress() {
        exoPlayer?.let {
            val position = it.currentPosition
            val duration = window.durationMs
            // Example: position 15000 ms of a 30000 ms duration gives 50 percent and 15 seconds
            // remaining.
            val curProgress = (position.toFloat() / duration * 100).toInt()
            val remainTime = ((duration - position) / 1000).toInt()
            progressUpdateListener?.invoke(curProgress, remainTime)
        }
        // Reposts itself each time, so the loop keeps running until removeCallbacks in
        // releasePlayer or STATE_ENDED.
        handler?.postDelayed(queryProgress, updateProgressInterval)
    }

    fun setMute(mute: Boolean) {
        exoPlayer?.volume = if (mute) 0f else 1f
    }

    private inner class PlayerListener : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            LogUtils.debug("onPlayerStateChanged $playbackState")
            when (playbackState) {
                Player.STATE_READY -> {
                    exoPlayer?.run {
                        // Loads the timeline window so durationMs is known before the first
                        // progress update.
                        currentTimeline?.getWindow(0, window)
                    }
                    updateProgress()
                }
                Player.STATE_ENDED -> {
                    handler?.removeCallbacks(queryProgress)
                    // Marks playback as ended so startPlayback refuses to restart and
                    // releasePlayer skips saving a position. Listeners get a final 100 percent
                    // with 0 seconds left.
                    pendingSeekPosition = Long.MIN_VALUE
                    progressUpdateListener?.invoke(100, 0)
                }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            applyVideoSize(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio)
        }

        override fun onRenderedFirstFrame() {

        }
    }
}
