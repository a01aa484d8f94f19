/*
 * Plays a video through ExoPlayer into a SurfaceTexture that a GLSurfaceView draws only when
 * asked, and applies filters, sizing and rotation through a RenderState. prepareVideo must run
 * first. On its first call it registers the player callbacks and, on the GL thread, creates the
 * texture-backed Surface that the player decodes into. Later calls and switchVideo only swap the
 * media source and update the render session. Frame callbacks request redraws, and the rendered
 * flag holds play, pause, seek and position reads until a frame exists. Seeks made before the
 * player is ready are stored and replayed once it reaches STATE_READY.
 */
package com.telsatec.video.player

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.commont.source.UriSource
import stat.BeaverStat
import unnamed.FileUris
import unnamed.PlayerController
import unnamed.RenderState
import unnamed.SurfaceFilter
import unnamed.VideoEditVM
import unnamed.VideoInfo
import unnamed.ConfirmDialog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One ExoPlayer and one RenderState per instance; this object is also the frame, render and player
 * listener, so every callback routes back here.
 */
@SuppressLint("UnsafeOptInUsageError")
class OpenGlMediaPlayerController(
    private val glSurfaceView: GLSurfaceView
) : PlayerController, SurfaceTexture.OnFrameAvailableListener, RenderState.Listener, Player.Listener {

    /**
     * Shown by reset when a filter change exists; its confirm action reloads the original video.
     */
    private var abandonDialog: ConfirmDialog? = null
    private val renderer = RenderState(SurfaceFilter())

    /**
     * Captured once so setFilter can tell by identity whether a non-default filter is active, and
     * so reloadVideo can restore it.
     */
    private val defaultFilter = renderer.getFilter()

    // video
    private lateinit var videoInfo: VideoInfo
    /**
     * videoInfo is the variant now playing, while originalVideoInfo is what prepareVideo received;
     * reloadVideo returns to it and hasSourceChanged compares the two sources.
     */
    private lateinit var originalVideoInfo: VideoInfo
    private var videoSurface: Surface? = null

    // player
    private val context = glSurfaceView.context
    private val mediaSourceFactoryLazy = lazy { DefaultMediaSourceFactory(context) }
    private lateinit var mediaSource: MediaSource
    private val stateHolderLazy = lazy { VideoEditVM() }
    private val exoPlayerLazy = lazy { ExoPlayer.Builder(context).build() }
    /**
     * Seek target held while the player is not ready, with -1 meaning none; onPlaybackStateChanged
     * replays it at STATE_READY.
     */
    private var pendingSeekUs: Long = -1L
    /**
     * Set when a play is requested while a seek is pending; cleared once play actually starts or
     * by pauseForSeek.
     */
    private var playPending = false
    /**
     * Set by pauseForSeek; stops the progress loop and makes seekTo publish the target position at
     * once.
     */
    private var paused = false
    /**
     * False from prepareVideo until the first frame arrives; player commands and position reads
     * are ignored while it is false.
     */
    private val rendered = AtomicBoolean()

    private val mediaSourceFactory get() = mediaSourceFactoryLazy.value
    private val exoPlayer get() = exoPlayerLazy.value
    private val stateHolder get() = stateHolderLazy.value

    private val progressRunnable: Runnable = Runnable { updateProgress() }
    private fun requestRenderFrame() {
        glSurfaceView.requestRender()
    }

    private fun requestRenderAfterDelay() {
        glSurfaceView.requestRender()
    }

    /**
     * Publishes the position, then re-posts itself every 20 ms while playing and every 1000 ms
     * otherwise. Removing the callback first keeps repeated triggers from onIsPlayingChanged from
     * stacking several loops. The loop stops while unrendered, detached or paused, and restarts on
     * the next playing-state change.
     */
    private fun updateProgress() {
        if (!rendered.get() || !glSurfaceView.isAttachedToWindow || paused) return
        // Uses the direct setter on the main thread and the posting variant from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateHolder.setPosition(getCurrentPosition())
        } else {
            stateHolder.postPosition(getCurrentPosition())
        }
        glSurfaceView.removeCallbacks(progressRunnable)
        if (stateHolder.playingState().value == true) {
            glSurfaceView.postDelayed(progressRunnable, 20L)
        } else {
            glSurfaceView.postDelayed(progressRunnable, 1000L)
        }
    }

    init {
        // GLES 2 context, RGBA 8888 with 16-bit depth and no stencil, all set before setRenderer.
        // WHEN_DIRTY means frames are drawn only on requestRender.
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        glSurfaceView.holder.setFormat(PixelFormat.RGBA_8888)
        glSurfaceView.setRenderer(renderer)
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Each channel is 30/255, about 0.118, a dark gray.
        renderer.setClearColor(30f / 255, 30f / 255, 30f / 255)
        renderer.setListener(this)
    }

    @SuppressLint("Recycle")
    private fun createSurfaceDeferred(): Deferred<Surface> {
        // The video surface is created on the GL thread and handed back through the deferred.
        val surfaceDeferred = CompletableDeferred<Surface>()
        // Texture creation needs the GL context to be current, so the work is queued onto the GL
        // thread.
        glSurfaceView.queueEvent { createVideoSurface(surfaceDeferred) }
        return surfaceDeferred
    }

    /**
     * The session gets the texture, size and rotation and is committed before the deferred
     * completes, so the renderer is set up before the player can write frames. Any exception
     * completes the deferred exceptionally, and prepareVideo's await then rethrows it.
     */
    private fun createVideoSurface(surfaceDeferred: CompletableDeferred<Surface>) {
        try {
            val session = renderer.beginSession()
            val textureId = RenderState.createTexture(session.eglContext())
            val surfaceTexture = SurfaceTexture(textureId)
            surfaceTexture.setOnFrameAvailableListener(this)
            val surface = Surface(surfaceTexture)
            session.setTextureId(textureId)
            session.setSurfaceTexture(surfaceTexture)
            session.setWidth(videoInfo.width)
            session.setHeight(videoInfo.height)
            session.setRotation(videoInfo.rotate)
            renderer.commitSession(session)
            videoSurface = surface
            surfaceDeferred.complete(surface)
        } catch (e: Exception) {
            surfaceDeferred.completeExceptionally(e)
        }
    }

    private fun addPlayerListener() {
        exoPlayer.addListener(this)
    }

    /**
     * Clears viewport, crop and filter. If the original video is still loaded it only rewinds:
     * pauseForSeek sets paused so seekTo publishes 0, and schedulePlay waits if that seek had to
     * be stored. Otherwise it reloads the original source and asks for a redraw 300 ms later.
     */
    private fun reloadVideo() {
        renderer.renderer().setSurface(null)
        renderer.renderer().clear()
        videoInfo.cropRect = null
        setFilter(defaultFilter)
        if (originalVideoInfo === videoInfo) {
            pauseForSeek()
            seekTo(0)
            schedulePlay()
            return
        }
        videoInfo = originalVideoInfo
        val mediaItem = MediaItem.fromUri(UriSource.asUriSource(originalVideoInfo.source.base).uri)
        mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        applyVideoInfo(originalVideoInfo)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        glSurfaceView.postDelayed({ requestRenderFrame() }, 300L)
    }

    fun setAbandonDialog(controller: ConfirmDialog?) {
        abandonDialog = controller
        abandonDialog?.onConfirm = {
            reloadVideo()
        }
    }

    /**
     * Commits only when width, height or rotation differ from the current session.
     */
    private fun applyVideoInfo(info: VideoInfo) {
        val session = renderer.beginSession()
        if (info.width != session.width() || info.height != session.height() || info.rotate != session.rotation()) {
            session.setWidth(info.width)
            session.setHeight(info.height)
            session.setRotation(info.rotate)
            renderer.commitSession(session)
        }
    }

    override fun currentVideoInfo(): VideoInfo? {
        if (!::videoInfo.isInitialized) {
            return null
        }
        return videoInfo
    }

    /**
     * A pending seek defers the play; onPlaybackStateChanged then seeks and plays at STATE_READY.
     */
    override fun schedulePlay() {
        if (pendingSeekUs >= 0L) {
            playPending = true
            return
        }
        paused = false
        playPending = false
        play()
    }

    /**
     * Only the very defaultFilter object counts as unchanged; postValue lets this run from any
     * thread.
     */
    override fun setFilter(filter: SurfaceFilter) {
        renderer.setFilter(filter)
        requestRenderFrame()
        val hasChange = filter !== defaultFilter
        renderContext().filterChanged().postValue(hasChange)
    }

    /**
     * Compares the source base of the original and current infos; false until prepareVideo has set
     * both.
     */
    override fun hasSourceChanged(): Boolean {
        if (::originalVideoInfo.isInitialized && ::videoInfo.isInitialized) {
            LogUtils.log(
                originalVideoInfo,
                videoInfo,
                originalVideoInfo.source.base,
                videoInfo.source.base,
                originalVideoInfo.source.base != videoInfo.source.base
            )
            return originalVideoInfo.source.base != videoInfo.source.base
        }
        return false
    }

    override fun renderContext(): VideoEditVM {
        return stateHolder
    }

    /**
     * The first call registers the listener and waits for the GL-thread surface before attaching
     * it. Later calls clear the playing state and reuse the surface, updating only the session.
     * Errors are logged and not rethrown.
     */
    override suspend fun prepareVideo(video: VideoInfo) {
        rendered.set(false)
        withContext(Dispatchers.Main) {
            try {
                val hasInitialized = ::videoInfo.isInitialized
                if (hasInitialized) {
                    stateHolder.setPlaying(false)
                } else {
                    addPlayerListener()
                }

                videoInfo = video
                originalVideoInfo = video
                val mediaItem = MediaItem.fromUri(UriSource.asUriSource(video.source.base).uri)
                mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)
                if (hasInitialized) {
                    applyVideoInfo(video)
                } else {
                    val surface = createSurfaceDeferred().await()
                    exoPlayer.setVideoSurface(surface)
                }
                exoPlayer.prepare()
                exoPlayer.applicationLooper
                // 100000 µs (0.1 s) tolerance on each side lets seeks land on a nearby sync frame.
                exoPlayer.setSeekParameters(SeekParameters(100000, 100000))
            } catch (e: Exception) {
                LogUtils.log("test_", "====", e)
            }
        }
    }

    override fun effectRenderer(): RenderState.Viewport {
        return renderer.renderer()
    }

    /**
     * Clearing playPending stops a deferred play from firing after this pause.
     */
    override fun pauseForSeek() {
        pause()
        playPending = false
        paused = true
    }

    /**
     * Loading is flagged for any video other than the original; the same object as the current one
     * returns early. rendered goes back to true right after prepare, so play and seek work without
     * waiting for a new first frame.
     */
    override suspend fun switchVideo(video: VideoInfo) {
        if (video !== originalVideoInfo) {
            stateHolder.setLoading(true)
        }
        if (video === videoInfo) {
            return
        }
        withContext(Dispatchers.Main) {
            rendered.set(false)
            videoInfo = video
            val source = UriSource.asUriSource(video.source.base)
            LogUtils.log("test_", FileUris.toFile(source.uri))
            mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(source.uri))
            exoPlayer.setMediaSource(mediaSource)
            applyVideoInfo(video)
            exoPlayer.prepare()
            rendered.set(true)
        }
        glSurfaceView.postDelayed({ requestRenderAfterDelay() }, 300L)
    }

    override fun invalidate() {
        glSurfaceView.requestRender()
    }

    override fun dataSource(): RenderState {
        return renderer
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        glSurfaceView.requestRender()
    }

    /**
     * Drives the progress loop: each playing-state change republishes the state and restarts the
     * loop.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtils.log("test_", "isPlaying:$isPlaying")
        stateHolder.setPlaying(isPlaying)
        updateProgress()
    }

    /**
     * Acts only when a play was deferred. At STATE_READY, seekTo runs the stored seek and clears
     * pendingSeekUs, then playback starts.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (!playPending) return
        if (playbackState == Player.STATE_READY) {
            if (pendingSeekUs >= 0) seekTo(pendingSeekUs)
            paused = false
            playPending = false
            play()
        }
    }

    override fun onRenderedFirstFrame() {
        glSurfaceView.requestRender()
        rendered.set(true)
    }

    override fun pause() {
        if (!rendered.get()) return
        if (!exoPlayer.isPlaying) return
        exoPlayer.pause()
    }

    /**
     * At STATE_ENDED the source is set and prepared again so play starts over.
     */
    override fun play() {
        LogUtils.log("test_", exoPlayer.isPlaying, rendered.get())
        if (!rendered.get()) return
        if (exoPlayer.isPlaying) return
        if (exoPlayer.playbackState == ExoPlayer.STATE_ENDED) {
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
        }
        exoPlayer.play()
    }

    /**
     * Stops the progress loop, then releases the player before the surface and GL resources it
     * draws into.
     */
    override fun release() {
        try {
            glSurfaceView.removeCallbacks(progressRunnable)
            exoPlayer.release()
            videoSurface?.release()
            renderer.release()
            stateHolder.setPlaying(false)
        } catch (e: Exception) {
            LogUtils.log("test_", e)
        }
    }

    /**
     * Does nothing before the first frame or without a filter change. show() returns Unit, so
     * reloadVideo runs directly only when no dialog is set.
     */
    override fun reset() {
        if (!rendered.get()) return
        BeaverStat.instance.reset()
        val changed = stateHolder.filterChanged().value
        if (changed != true) {
            return
        }
        SleepUtils.sleep(100L)
        abandonDialog?.show() ?: reloadVideo()
    }

    /**
     * Returns false if either rect is empty. Example: 1920x1080 content at rotation 90 in a
     * 1080x1920 view maps to 1080x1920 bounds, which CENTER fits at scale 1.
     */
    override fun fitViewport(viewport: RenderState.Viewport, session: RenderState.Session): Boolean {
        val srcSize = viewport.contentRect()
        val dstSize = viewport.viewRect()
        if (srcSize.isEmpty || dstSize.isEmpty) {
            return false
        }
        viewport.matrix().reset()
        val scale = viewport.scale()
        if (scale != null) {
            viewport.matrix().postScale(scale.width(), scale.height())
        }
        viewport.matrix().postRotate(session.rotation().toFloat())
        viewport.matrix().mapRect(srcSize)
        // setRectToRect replaces the matrix, so the scale and rotation above only computed the
        // rotated bounds; they are prepended again below so they apply before the fit.
        viewport.matrix().setRectToRect(srcSize, dstSize, Matrix.ScaleToFit.CENTER)
        viewport.matrix().preRotate(session.rotation().toFloat())
        val scale1 = viewport.scale()
        if (scale1 != null) {
            viewport.matrix().preScale(scale1.width(), scale1.height())
        }
        return true
    }

    /**
     * After STATE_ENDED the source is reloaded and paused so the seek lands on a paused player.
     * When ready it seeks now and clears the pending value; otherwise it stores the target.
     */
    override fun seekTo(timeUs: Long) {
        if (!rendered.get()) return
        LogUtils.log("test_", exoPlayer.playWhenReady, exoPlayer.playbackState)
        if (exoPlayer.playbackState == ExoPlayer.STATE_ENDED) {
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            exoPlayer.pause()
        }
        if (paused) {
            stateHolder.setPosition(timeUs.toInt())
        }
        if (exoPlayer.playbackState == ExoPlayer.STATE_READY) {
            exoPlayer.seekTo(timeUs)
            pendingSeekUs = -1
        } else {
            pendingSeekUs = timeUs
        }
    }

    /**
     * Chooses by the view model's playing state; any stored seek is dropped before playing.
     */
    override fun toggle() {
        BeaverStat.instance.onToggle()
        if (stateHolder.playingState().value == true) {
            pause()
        } else {
            pendingSeekUs = -1L
            play()
        }
    }

    override fun getCurrentPosition(): Int {
        return if (!rendered.get()) {
            0
        } else exoPlayer.currentPosition.toInt()
    }

    override fun getFilter(): SurfaceFilter {
        return renderer.getFilter()
    }

}
