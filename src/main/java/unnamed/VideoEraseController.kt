/*
 * Lets the user draw a rectangle over the playing video and removes what lies inside it with
 * FFmpeg's delogo filter, over the time span picked on the range seek bar. inflate wires the seek
 * bar to player progress, creates the draw delegate and shows the undo and redo buttons. Touches
 * then feed the delegate until onHide maps the rectangle into video pixels and launches the job.
 * The result becomes the new previewSource, and the source it replaces goes on the viewModel undo
 * history. onReset removes the observers, drops the delegate and hides the header icons.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.databinding.ControllerEraseBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.telsatec.video.utils.FFmpegUtils
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 视频橡皮擦
 */
class VideoEraseController(context: Context, sp: LifecycleOwner, binding: FragmentVideoEditBinding)
    : VideoCropPanel(context, sp, binding), TouchablePanel {

    /**
     * Non-null only from inflate until onReset; while it is null, onTouch returns false and draw
     * paints nothing.
     */
    private var drawDelegate: SquareDrawDelegate? = null
    /**
     * Kept from inflate so onReset can tell by identity whether the player moved to another video
     * meanwhile.
     */
    internal var videoInfo: VideoInfo? = null
    /**
     * Counts finished rectangles; inflate clears it and onReset reports it.
     */
    private var selectCount: Int = 0
    private var previewSource: VideoSource? = null

    /**
     * Lazy so that inflate adds the same observer instance that onReset removes; each progress
     * value becomes the seek bar's play time.
     */
    private val frameObserver by lazy {
        Observer<Int> { new ->
            (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.setPlayTime(new.toLong())
        }
    }

    internal val viewModel by lazy { NoOpDelegate() }

    /**
     * Shows the loading state while [block] runs and hides it once the job completes.
     */
    fun runWithLoading(block: suspend CoroutineScope.() -> Unit) {
        showLoading()
        lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            block()
        }.invokeOnCompletion { hideLoading() }
    }

    override suspend fun restorePreview(previous: VideoSource?, new: VideoSource?) = onSourceChanged(previous, new)
    override suspend fun applyPreview(previous: VideoSource?, new: VideoSource?) = onSourceChanged(previous, new)

    /**
     * A null new source leaves previewSource unchanged, matching refreshPreview, which does
     * nothing for null.
     */
    private suspend fun onSourceChanged(previous: VideoSource?, new: VideoSource?) {
        refreshPreview(new)
        previewSource = new ?: previewSource
    }

    /**
     * Ignores the argument and returns the source the player shows: the one captured at the end of
     * inflate, then each one a preview change switched to.
     */
    override fun getOriginalSource(source: VideoSource?): VideoSource? = previewSource

    override fun getTitle(): String = "视频擦除"

    override fun getTitleResId(): Int = 0

    override fun getCropViewId() = R.id.ctl_erase

    override fun getStubId(): Int = R.id.ctl_erase_stub

    override fun getOverlayContainer(): FrameLayout {
        return binding.flContainer
    }

    /**
     * Only file-backed sources, found after unwrapping, are deleted; any other kind is ignored.
     */
    override fun deleteSourceFile(source: VideoSource?) {
        val fileSource = source?.getNoWrapperSource() as? FileSource ?: return
        File(fileSource.path).delete()
    }

    override fun inflate() {
        selectCount = 0
        videoInfo = playerController.currentVideoInfo()
        videoInfo?.let { videoInfo ->
            val duration = videoInfo.duration
            (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.setBitmapList(binding.framePreviewSeekBar.getVideoFrameThumbList())
            (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.setMaxTime(duration)
            (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.setRange(playerController.getCurrentPosition().toLong(), duration)
            playerController.progress().observe(lifecycleOwner, frameObserver)
        }

        drawDelegate = SquareDrawDelegate(::handlerAction)

        val headerBinding = binding.headerBinding
        val tutorialIcon = headerBinding.civTutorial
        val undoIcon = headerBinding.civUndo
        tutorialIcon.visibility = View.VISIBLE
        undoIcon.visibility = View.VISIBLE
        undoIcon.setOnClickListener(VideoHeaderClickListener(headerBinding, this, 1))
        headerBinding.civRedo.setOnClickListener(VideoHeaderClickListener(headerBinding, this, 0))
        // The viewModel's secondary flag drives the redo button and its primary flag drives the
        // undo button.
        viewModel.secondary().observe(lifecycleOwner) {
            headerBinding.civRedo.isVisible = it
        }
        viewModel.primary().observe(lifecycleOwner) {
            headerBinding.civUndo.isVisible = it
        }
        // The starting source, which the first erase pushes onto the undo history.
        previewSource = playerController.currentVideoInfo()?.source
    }

    override fun showControls() {
        lifecycleOwner.lifecycle.coroutineScope.launch {
            refreshPreview(playerController.currentVideoInfo()?.source)
        }
    }

    /**
     * Every event is consumed while a draw delegate exists, so the views below get no touches
     * during erasing.
     */
    override fun onTouch(event: MotionEvent): Boolean {
        drawDelegate?.let {
            it.onTouch(event)
            invalidateView()
            return true
        }
        return false
    }

    override fun onReset() {
        EventTracker.trackEvent("矩形_框选次数", selectCount.toString(), null)
        playerController.progress().removeObserver(frameObserver)
        (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.setBitmapList(null as List<Bitmap>?)
        videoInfo?.let {
            // Reference inequality means an erase has switched the player to a new VideoInfo, so
            // the frame strip reloads from the current one.
            if (playerController.currentVideoInfo() !== it) {
                playerController.currentVideoInfo()?.let { current ->
                    binding.framePreviewSeekBar.setImageInfo(lifecycleOwner, current)
                }
            }
        }
        videoInfo = null
        drawDelegate = null
        with(binding.headerBinding) {
            civTutorial.visibility = View.GONE
            civUndo.visibility = View.GONE
            civRedo.visibility = View.GONE
        }
        viewModel.secondary().removeObservers(lifecycleOwner)
        viewModel.primary().removeObservers(lifecycleOwner)
        invalidateView()
        hideCropPanel()
    }

    override fun onHide() {
        EventTracker.trackEvent("Go", "1", null)
        val drawDelegate = drawDelegate ?: return
        val videoInfo = playerController.currentVideoInfo() ?: return
        // mapRect writes the inverse of the render matrix into its matrix argument and maps src
        // into dst with it, turning view coordinates into video pixels.
        val renderMatrix = playerController.effectRenderer().matrix()
        // Maps the selection rectangle from view space into video space
        val mapRect: (Matrix, RectF, RectF) -> Unit = { matrix, src, dst ->
            renderMatrix.invert(matrix)
            matrix.mapRect(dst, src)
        }
        drawDelegate.reset()

        val rect = RectF(drawDelegate.baseRect)
        drawDelegate.matrix.reset()
        mapRect(drawDelegate.matrix, drawDelegate.baseRect, rect)

        drawDelegate.reset()
        drawDelegate.startPoint.set(0f, 0f)
        drawDelegate.endPoint.set(0f, 0f)
        drawDelegate.reset()
        invalidateView()
        // Clips the selection to the video frame from 1,1 to width,height.
        // A selection outside the frame or of zero area ends here without running a job.
        if (!rect.intersect(1f, 1f, videoInfo.width.toFloat(), videoInfo.height.toFloat()) || rect.isEmpty) {
            return
        }
        // The seek bar holds milliseconds, and the filter's enable clause is built in seconds: min
        // 1500 and max 4000 give between(t,1.5,4.0).
        val min = (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.minValue ?: return
        val max = (controllerBinding as ControllerEraseBinding?)?.rangeSeekBar?.maxValue ?: return
        val left = rect.left
        val top = rect.top
        val eWidth = rect.width()
        val eHeight = rect.height()
        // The rectangle's floats go straight into delogo's x, y, w and h, and the output is
        // re-encoded as H.264 with AAC audio.
        val command = arrayOf("-y", "-i", "input", "-vf", "delogo=x=$left:y=$top:w=$eWidth:h=$eHeight:enable='between(t,${min / 1000.0f},${max / 1000.0f})'", "-vcodec", "libx264", "-strict", "-2", "-acodec", "aac", "-preset", "superfast", "-movflags", "faststart", "output")
        LogUtils.d("test_", command)
        hideLoading()
        lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            startCollecting(videoInfo, command)
        }
    }

    /**
     * Runs the erase [command] on the video's file ("input" and "output", at index 2 and last,
     * become the paths). On success the player switches to the result and the shown source goes
     * on the undo history; a redo entry that this discards has its file deleted.
     */
    private suspend fun startCollecting(videoInfo: VideoInfo, command: Array<String>) {
        showLoading()
        try {
            playerController.pause()
            // Returning here still runs the finally block, so the loading state is hidden even
            // when the video has no file path.
            command[2] = videoInfo.getFileSource()?.path ?: return
            command[command.size - 1] = FFmpegUtils.getInstance().createOutputPath(2)
            // Only exit code 0 changes the source; any other code leaves the player paused on the
            // old video.
            if (FFmpegUtils.getInstance().executeBatch(command).await() == 0) {
                val source = VideoSource.asVideoSource(MediaSource.create(2, command[command.size - 1]))
                // The entry is pushed before applyPreview, so previewSource is still the source
                // being replaced.
                viewModel.pushUndoEntry(previewSource) { deleteSourceFile(it as VideoSource?); true }
                applyPreview(previewSource, source)
            }
        } finally {
            hideLoading()
        }
    }

    /**
     * Switching happens on the main thread; after a 500 ms wait the player is redrawn so the new
     * frames show.
     */
    private suspend fun refreshPreview(source: VideoSource?) {
        source ?: return
        withContext(Dispatchers.Main) {
            playerController.switchVideo(VideoInfo.load(context, source, this))
        }
        delay(500)
        playerController.invalidate()
    }

    private fun invalidateView() = refreshPreview()

    /**
     * Called by the draw delegate as the rectangle changes; only finished gestures add to
     * selectCount.
     */
    private fun handlerAction(delegate: SquareDrawDelegate, finished: Boolean) {
        if (finished) {
            selectCount++
        }
        invalidateView()
    }

    override fun draw(canvas: Canvas) {
        drawDelegate?.draw(canvas)
    }
}
