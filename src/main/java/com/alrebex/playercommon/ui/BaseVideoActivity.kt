/*
 * Runs a full-screen video ad screen. onCreate reads a unit id from the intent, asks the subclass
 * for a VideoCampaign, and then either calls finishWithoutMedia or sets up the window. If applying
 * the requested orientation causes a configuration change, content setup waits in pendingSetup
 * until onConfigurationChanged. The end card waits the same way in pendingPlayback. The
 * RoulaxVideoView reports progress, errors and player state to eventListener. Pause and resume go
 * through its releasePlayer and startPlayback, so the player is rebuilt and seeks back to where it
 * stopped. Subclasses decide whether video is shown and what closing does.
 */
package com.alrebex.playercommon.ui

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.alrebex.playercommon.R
import com.alrebex.rcommonlib.view.CircleProgressView

import widget.EndCardView
import com.ralbenex.commont.widget.LoadingView

import helper.ScreenHelper

import errors.AdError

import playback.DataSourceProvider
import playback.VideoEventListener

import setting.UnitSettingManager

import model.PlayerConfig
import model.UnitSetting
import model.VideoCampaign

internal abstract class BaseVideoActivity : Activity() {

    /**
     * Stays empty when the intent has no "unit_id" extra. It is read by the requestInfo lookup.
     */
    protected var unitId = ""
    protected var mediaItem: VideoCampaign? = null

    protected abstract val playerConfig: PlayerConfig

    /**
     * Holds the last value from the view's progress listener, which is a percentage of the
     * duration (0 to 100), not a time in milliseconds.
     */
    protected var currentPosition = 0
    /**
     * Makes sure onPlayStart and onShow fire once, even though STATE_READY can be reached again
     * after buffering or a seek.
     */
    private var playing = false

    /**
     * Set when the orientation request will trigger a configuration change. onConfigurationChanged
     * clears it and runs setupContent then.
     */
    private var pendingSetup = false
    /**
     * Set when the end card orientation request will trigger a configuration change.
     * onConfigurationChanged clears it and adds the end card then.
     */
    private var pendingPlayback = false
    private var videoView: RoulaxVideoView? = null

    protected abstract val eventListener: VideoEventListener?

    private val overlayView: LoadingView by lazy {
        LoadingView(this)
    }

    protected abstract fun shouldShowVideo(): Boolean

    /**
     * Built on first access from mediaItem's URL, so mediaItem must already be set. onCreate
     * assigns it before setupWindow leads to setupPlayerView.
     */
    protected val mediaSource: ProgressiveMediaSource by lazy {
        ProgressiveMediaSource.Factory(DataSourceProvider.create(this))
            .createMediaSource(MediaItem.fromUri(Uri.parse(mediaItem?.getVideoUrl())))
    }

    /**
     * The lazy value captures unitId at first access. onCreate assigns unitId before touching it,
     * so the id from the intent is the one used.
     */
    protected val requestInfo: UnitSetting by lazy {
        UnitSettingManager.getSetting(unitId)
    }

    protected open fun showFallback() {}
    protected open fun onVideoEnded() {}

    protected abstract fun onCloseRequested()

    protected abstract fun createMediaItem(): VideoCampaign?

    protected abstract fun finishWithoutMedia()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before requestInfo is first read, or the lazy setting would be fetched for
        // an empty id.
        intent.extras?.getString("unit_id")?.let { unitId = it }
        val mi = createMediaItem()
        if (mi != null) {
            // Copies the unit's orientation setting onto the campaign as a string before the
            // window is configured.
            mi.setOrientation(requestInfo.getOrientation().toString())
            mediaItem = mi
            setupWindow()
        } else {
            finishWithoutMedia()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (pendingSetup) {
            pendingSetup = false
            setupContent()
        }
        if (pendingPlayback) {
            pendingPlayback = false
            // The end card is added only after the rotation has been applied. The immersive flags
            // are set again 500 ms later, after the new layout.
            addOverlay()
            Handler(Looper.getMainLooper()).postDelayed({ hideSystemUi() }, 500)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default handling does not run. Closing goes
        // through the close button and onCloseRequested.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // releasePlayer saves the position and destroys the player. It calls onVideoPause only if
        // playback has not yet ended.
        if (shouldShowVideo()) {
            videoView?.releasePlayer {
                eventListener?.onVideoPause(mediaItem)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback on API 23 and below, or when no player exists (after onPause released
        // it). startPlayback calls onVideoResume only when a saved position is being restored. On
        // newer APIs the player created by setupPlayerView is left as is on the first resume.
        if (shouldShowVideo() && (Util.SDK_INT <= Build.VERSION_CODES.M || videoView?.getPlayer() == null)) {
            videoView?.startPlayback(this, mediaSource) {
                eventListener?.onVideoResume(mediaItem)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUi()
        }
    }

    protected fun hideSystemUi() {
        if (isImmersive) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    protected fun setupWindow() {
        // requestWindowFeature has to be called before any setContentView, which is why
        // setupWindow runs before setupContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        if (isImmersive) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window.statusBarColor = resources.getColor(android.R.color.transparent)
        }
        // When applyOrientation returns true, content setup is deferred until the resulting
        // configuration change; otherwise it runs now.
        if (ScreenHelper.applyOrientation(this, requestInfo.getOrientation())) {
            pendingSetup = true
        } else {
            setupContent()
        }
    }

    protected fun setupContent() {
        if (shouldShowVideo()) {
            setupPlayerView()
        } else {
            showFallback()
        }

        // A tap anywhere on the content root shows overlayView. The parent check stops it from
        // being added twice, and the listener's completion callback removes it.
        findViewById<View>(android.R.id.content)!!.setOnClickListener {
            eventListener?.let { callback ->
                if (overlayView.parent == null) {
                    addContentView(overlayView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                callback.onClick(mediaItem) {
                    if (overlayView.parent != null) {
                        (overlayView.parent as ViewGroup).removeView(overlayView)
                    }
                }
            }
        }

        // The !! means the layout in use, including any set by showFallback, must contain
        // roulax_ad_close.
        findViewById<View>(R.id.roulax_ad_close)!!.apply {
            ScreenHelper.setupCloseButton(this, playerConfig)
            setOnClickListener {
                onCloseRequested()
            }
        }
    }

    protected fun setupPlayerView() {
        // The layout is inflated only on the video path. The fallback path relies on showFallback
        // to supply its own.
        setContentView(R.layout.roulax_activity_full_video)

        val circleProgressView =
            findViewById<CircleProgressView>(R.id.roulax_video_circle_progress_view)!!

        val progressView = findViewById<ProgressBar>(R.id.roulax_video_progress_bar)!!

        videoView =  findViewById<RoulaxVideoView>(R.id.roulax_video_view)!!.apply {
            // progress is a percentage of the duration and timeCountDown is the remaining time in
            // seconds. Both the circular and linear indicators get the same percentage.
            progressUpdateListener = { progress, timeCountDown ->
                currentPosition = progress
                circleProgressView.updateProgress(currentPosition, timeCountDown.toString())
                progressView.progress = currentPosition
                eventListener?.onProgress(mediaItem, currentPosition)
            }

            listener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Only ExoPlaybackException is reported. Its type picks which cause is sent as
                    // the reason, and any other type sends "unknown".
                    val e = error as? ExoPlaybackException
                    if (e != null) {
                        val errorReason = when (e.type) {
                            ExoPlaybackException.TYPE_SOURCE -> e.sourceException.toString()
                            ExoPlaybackException.TYPE_RENDERER -> e.rendererException.toString()
                            ExoPlaybackException.TYPE_UNEXPECTED -> e.unexpectedException.toString()
                            else -> "unknown"
                        }
                        eventListener?.onError(mediaItem,
                            AdError(
                                "9017",
                                errorReason
                            )
                        )
                    }
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when(playbackState){
                        Player.STATE_READY -> {
                            if(!playing) {
                                playing = true
                                eventListener?.onPlayStart(mediaItem)
                                eventListener?.onShow(mediaItem)
                            }
                        }
                        // The subclass hook runs first, then the end card is shown, either now or
                        // after a rotation.
                        Player.STATE_ENDED -> {
                            onVideoEnded()
                            checkOverlayShown()
                        }
                    }
                }
            }
            // Playback is created and prepared straight away. This must happen after listener is
            // assigned, because setPlayer attaches it only when the player is created.
            startPlayback(this@BaseVideoActivity, mediaSource)
        }

        findViewById<CheckBox>(R.id.roulax_video_mute)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            videoView?.setMute(isChecked)
        }
    }

    protected fun addOverlay() {
        // mediaItem!! holds here because this runs only after onCreate stored a non-null campaign.
        val bar = EndCardView(
            this@BaseVideoActivity,
            mediaItem!!,
            playerConfig,
            eventListener
        )
        addContentView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun checkOverlayShown() {
        // Same deferral as in setupWindow. If the end card needs a rotation, addOverlay waits for
        // onConfigurationChanged.
        if (ScreenHelper.applyEndCardOrientation(this@BaseVideoActivity, mediaItem!!)) {
            pendingPlayback = true
        } else {
            addOverlay()
        }
    }
}
