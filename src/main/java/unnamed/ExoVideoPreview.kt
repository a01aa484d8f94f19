/*
 * Shows a video in a GLSurfaceView: frames from a PlayerImpl are drawn by a RenderState whose
 * shader samples an external texture through a matrix-transformed coordinate. loadVideo either
 * builds and prepares a media source from originalVideoInfo, or, when that same object is already
 * showing, pauses and rewinds to 0. Seeking is staged: seekToStart marks a seek in progress,
 * seekTo seeks at once when the player is in state 3 or stores the position, and
 * seekToPendingPosition or onPlaybackStateChanged applies the stored position once state 3 is
 * reached. updateProgress polls the position into the view model. Pausing, seeking and position
 * reads do nothing until onSurfaceReady sets prepared.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.Surface
import com.ralbenex.commont.source.UriSource
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Frame-available events and surface readiness both turn into requestRender calls, and matches
 * computes the preview matrix for the renderer.
 */
class ExoVideoPreview(
    private val surfaceView: GLSurfaceView
) : PlayerController, SurfaceTexture.OnFrameAvailableListener, MatrixTransformCalculator,
    SurfaceReadyListener {

    /**
     * Stays uninitialized until loadVideo or switchVideo assigns it, which is why callers go
     * through getVideoInfo.
     */
    private lateinit var videoInfo: VideoInfo
    var surface: Surface? = null
    private lateinit var mediaSource: VideoMediaSource
    var onReadyCallback: ConfirmDialog? = null
    var onCompletedCallback: VideoEditLazyAction? = null

    /**
     * The vertex shader multiplies the input texture coordinate by vaMatrix; the fragment shader
     * samples a samplerExternalOES, the texture type fed by a SurfaceTexture.
     */
    private val renderer = RenderState(
        SurfaceFilter(
            "precision mediump float;\n" +
                    "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    "uniform mat4 vaMatrix;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = (inputTextureCoordinate*vaMatrix).xy;\n" +
                    "}", "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying highp vec2 textureCoordinate;\n" +
                    " \n" +
                    "uniform samplerExternalOES inputImageTexture; \n" +
                    "void main()\n" +
                    "{\n" +
                    "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "}"
        )
    )

    private val defaultSurfaceFilter = renderer.surfaceFilter
    /**
     * Set only by onSurfaceReady, and checked before any pause, seek or position read.
     */
    private val prepared = AtomicBoolean()
    private val context = surfaceView.context
    private val playerHolder = lazy { PlayerImpl(context) }
    private val viewModelState = lazy { VideoEditVM() }
    private val playerState = lazy { VideoSourceFactory(context) }
    /**
     * Re-posted by updateProgress itself, forming a polling loop; removeCallbacks before each post
     * keeps one pending copy.
     */
    private val progressRunnable = Runnable {
        updateProgress()
    }
    /**
     * -1 means no pending seek; seekTo stores a position here only when the player is not yet in
     * state 3.
     */
    private var seekToTimeUs = -1L
    private var needSeekTo = false
    /**
     * Set by seekToStart; while true, updateProgress returns early and seekTo writes the position
     * straight into progressValue.
     */
    private var isSeekToIng = false
    lateinit var originalVideoInfo: VideoInfo

    init {
        surfaceView.setEGLContextClientVersion(2)
        // 8 bits per RGBA channel, 16-bit depth, no stencil.
        surfaceView.setEGLConfigChooser(
            8,
            8,
            8,
            8,
            16, 0
        )
        surfaceView.holder.setFormat(PixelFormat.RGBA_8888)
        surfaceView.setRenderer(renderer)
        // Frames are drawn only on requestRender, which comes from onFrameAvailable,
        // onSurfaceReady and queueFilter.
        surfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Clear color 30/255 on every channel
        renderer.clearRed = 0.11764706f
        renderer.clearGreen = 0.11764706f
        renderer.clearBlue = 0.11764706f
        renderer.owner = this
    }

    override fun setPlaying(isPlaying: Boolean) {
        LogUtils.error("test_", "isPlaying:$isPlaying")
        // updateProgress reads this flag to choose a 20 ms or 1000 ms polling interval.
        viewModelState.value.fieldOfReference.value = isPlaying
        updateProgress()
    }

    private fun pauseIfPlaying() {
        if (!prepared.get()) {
            return
        }
        if (playerHolder.value.isPlaying) {
            playerHolder.value.playWhenReady = false
        }
    }

    fun loadVideo() {
        try {
            // Forces the matrix to be recomputed on the next draw.
            renderer.matrixCommand().dirty = true
            getVideoInfo()?.cropRect = null
            queueFilter(defaultSurfaceFilter)
            // Identity comparison: only a different VideoInfo object rebuilds the media source.
            if (originalVideoInfo !== getVideoInfo()) {
                // Assigned before the source is built so getVideoInfo already returns the video
                // being loaded.
                this.videoInfo = originalVideoInfo
                val uriSource: UriSource = toUriSource(originalVideoInfo.streamSource.base)
                val sourceFactory = playerState.value
                val uri = uriSource.uri
                val clippingBuilder = ClippingBuilder()
                val liveBuilder = LiveBuilder()
                // Local properties exist only when the source resolved to a uri
                val localProperties = if (uri != null) {
                    LocalProperties(
                        uri, null, null, Collections.EMPTY_LIST, null, EntryList.EMPTY,
                        -9223372036854775807L
                    )
                } else {
                    null
                }
                this.mediaSource = sourceFactory.createMediaSource(
                    MediaEntry(
                        "",
                        ClippingProperties(clippingBuilder),
                        localProperties,
                        LiveProperties(liveBuilder),
                        EntryMetadata.EMPTY,
                        RequestProperties.EMPTY
                    )
                )
                updateVideoSize(this.originalVideoInfo)
                playerHolder.value.setMediaSource(this.mediaSource)
                playerHolder.value.prepare()
                // The first progress update is delayed 300 ms rather than run right after prepare.
                surfaceView.postDelayed({ updateProgress() }, 300L)
            } else {
                // Same video already loaded: pause and mark seeking, then seekTo(0) either seeks
                // now (state 3, leaving seekToTimeUs at -1 so flags clear) or stores 0, in which
                // case seekToPendingPosition arms needSeekTo and onPlaybackStateChanged seeks on
                // reaching state 3.
                seekToStart()
                seekTo(0L)
                seekToPendingPosition()
            }

            // Runs after either branch, whether or not the player is ready yet; an exception skips
            // it and is only logged.
            onCompletedCallback?.invoke()
        } catch (e: Exception) {
            logError(null, e)
        }
    }

    fun seekTo(positionUs: Long) {
        if (!prepared.get()) {
            return
        }
        // 4: playback has ended
        if (playerHolder.value.playbackState == 4) {
            playerHolder.value.setMediaSource(mediaSource)
            playerHolder.value.prepare()
            playerHolder.value.playWhenReady = false
        }
        if (isSeekToIng) {
            // Keeps the progress bar following the requested position while updateProgress is
            // suppressed.
            viewModelState.value.progressValue.value = positionUs.toInt()
        }
        var pendingPositionUs = positionUs
        // 3: ready to play
        if (playerHolder.value.playbackState == 3) {
            playerHolder.value.seekTo(positionUs)
            pendingPositionUs = -1L
        }
        // Ends as -1 after an immediate seek, or holds positionUs to be applied later.
        this.seekToTimeUs = pendingPositionUs

    }

    /**
     * Called after seekTo to end a seek: applies the stored position if the player is ready,
     * otherwise leaves needSeekTo set for onPlaybackStateChanged.
     */
    fun seekToPendingPosition() {
        if (LogUtils.config().enabled) {
            LogUtils.error("end", "seekToEnd seekToTimeUs:$seekToTimeUs")
        }
        if (seekToTimeUs >= 0L) {
            needSeekTo = true
            if (playerHolder.value.playbackState == 3) {
                if (seekToTimeUs >= 0L) {
                    // In state 3, seekTo seeks and resets seekToTimeUs to -1.
                    seekTo(seekToTimeUs)
                }
                isSeekToIng = false
                needSeekTo = false
            }
        } else {
            isSeekToIng = false
            needSeekTo = false
        }
    }

    /**
     * Starts a seek: pauses and sets isSeekToIng, which stops progress polling until the seek is
     * finished.
     */
    fun seekToStart() {
        if (LogUtils.config().enabled) {
            LogUtils.error("start", "seekToStart")
        }
        pauseIfPlaying()
        this.needSeekTo = false
        isSeekToIng = true
    }

    fun getVideoInfo(): VideoInfo? {
        return if (::videoInfo.isInitialized) videoInfo else null
    }

    /**
     * Only swaps which VideoInfo drives sizing; the player's media source is left as it is.
     * Snapshot is flagged when moving away from the original video.
     */
    suspend fun switchVideo(videoInfo: VideoInfo) {
        if (videoInfo !== this.originalVideoInfo) {
            viewModelState.value.fieldOfSnapshot.postValue(true)
        }
        if (videoInfo !== getVideoInfo()) {
            withContext(UiDispatchers.main) {
                this@ExoVideoPreview.videoInfo = videoInfo
            }
            // Size is applied 300 ms later, reading this.videoInfo at that time.
            surfaceView.postDelayed(
                {
                    updateVideoSize(this.videoInfo)
                }, 300L
            )
        }
    }

    /**
     * Queues applyFilter on the renderer's drawQueue under its lock instead of calling it
     * directly, then requests a render; fieldOfSnapshot becomes true for any filter other than the
     * default.
     */
    fun queueFilter(filter: SurfaceFilter) {
        val filterTask = Runnable { renderer.applyFilter(filter) }
        synchronized(renderer.drawQueue) {
            renderer.drawQueue.add(filterTask)
        }
        surfaceView.requestRender()
        viewModelState.value.fieldOfSnapshot.postValue(filter !== defaultSurfaceFilter)
    }

    fun getPositionMs(): Int {
        if (!prepared.get()) {
            return 0
        }
        // Truncated to Int.
        return playerHolder.value.currentPosition.toInt()
    }

    fun getViewModel(): VideoEditVM {
        return viewModelState.value
    }

    fun getPlayer(): PlayerImpl {
        return playerHolder.value
    }

    /**
     * Skipped while not prepared, detached or seeking, and those skips do not re-post, so polling
     * stops until something calls it again.
     */
    fun updateProgress() {
        if (!(prepared.get() && surfaceView.isAttachedToWindow)) {
            if (LogUtils.config().enabled) {
                LogUtils.error(
                    "test_",
                    "updateProgress",
                    "isPreparedCompleted:${prepared.get()} isAttachedToWindow:${surfaceView.isAttachedToWindow}"
                )
            }
            return
        }
        if (isSeekToIng) {
            if (LogUtils.config().enabled) {
                LogUtils.error("test_", "isSeekToIng", "isSeekToIng:$isSeekToIng")
            }
            return
        }
        // LiveData-style value assignment is done on the main thread; other threads post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewModelState.value.progressValue.value = getPositionMs()
        } else {
            viewModelState.value.progressValue.postValue(getPositionMs())
        }
        surfaceView.removeCallbacks(progressRunnable)
        if (viewModelState.value.fieldOfReference.value == true) {
            surfaceView.postDelayed(progressRunnable, 20)
        } else {
            surfaceView.postDelayed(progressRunnable, 1000)
        }
    }

    /**
     * Returns early when width, height and rotation all match; for example, changing from
     * 1920x1080 at 0 to 1920x1080 at 90 updates rotation, marks the matrix dirty and refreshes.
     */
    fun updateVideoSize(videoInfo: VideoInfo) {
        val displayParams = renderer.displayParams
        val width = videoInfo.width
        val rotate = videoInfo.rotate
        val height = videoInfo.height
        if (width == displayParams.imageWidth && height == displayParams.imageHeight && rotate == displayParams.rotation) {
            return
        }
        displayParams.imageWidth = width
        displayParams.imageHeight = height
        displayParams.rotation = rotate
        renderer.displayParams = displayParams
        val matrixCommand = renderer.matrixCommand()
        matrixCommand.imageWidth = displayParams.imageWidth
        matrixCommand.imageHeight = displayParams.imageHeight
        matrixCommand.dirty = true
        renderer.refreshView()
    }

    /**
     * Returns false and leaves the matrix untouched if the image or view has zero area. Example:
     * image 1920x1080, rotation 90, view 1080x1920: postRotate maps the image rect to
     * (-1080,0,0,1920), setRectToRect fits it with scale 1 and shift +1080, and preRotate makes
     * the rotation apply first.
     */
    override fun matches(
        matricesHolder: VEMatrixCommand,
        displayParams: DisplayParams
    ): Boolean {
        val previewViewMatrix = matricesHolder.previewViewMatrix
        val imageRectF = RectF(
            0f,
            0f,
            matricesHolder.imageWidth.toFloat(),
            matricesHolder.imageHeight.toFloat()
        )
        val displayRectF = RectF(
            0f,
            0f,
            matricesHolder.viewWidth.toFloat(),
            matricesHolder.viewHeight.toFloat()
        )
        return if (imageRectF.isEmpty || displayRectF.isEmpty) {
            false
        } else {
            previewViewMatrix.reset()
            //调整视图角度
            previewViewMatrix.postRotate(displayParams.rotation.toFloat())
            previewViewMatrix.mapRect(imageRectF)
            previewViewMatrix.setRectToRect(
                imageRectF,
                displayRectF,
                Matrix.ScaleToFit.CENTER
            )
            previewViewMatrix.preRotate(displayParams.rotation.toFloat())
            true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (LogUtils.config().enabled) {
            LogUtils.error(
                "test_",
                "onPlaybackStateChanged playbackState:$playbackState ,needSeekTo:$needSeekTo ,seekToTimeUs:$seekToTimeUs ,isSeekToIng:$isSeekToIng"
            )
        }
        // 3: ready to play
        if (needSeekTo && playbackState == 3) {
            if (seekToTimeUs >= 0L) {
                seekTo(seekToTimeUs)
            }
            isSeekToIng = false
            needSeekTo = false
            updateProgress()
        }
    }

    override fun onSurfaceReady() {
        surfaceView.requestRender()
        // From here on, seeking, pausing and position reads are allowed.
        prepared.set(true)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        surfaceView.requestRender()
    }

}
