package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.databinding.ControllerEraseBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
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
     * Non-null only between inflate and onReset. While it is null, onTouch returns false and draw
     * paints nothing.
     */
    private var drawDelegate: SquareDrawDelegate? = null
    private var videoInfo: VideoInfo? = null
    private var selectCount: Int = 0
    private var previewSource: VideoSource? = null

    /**
     * Lazy, so inflate adds and onReset removes the same observer instance. This keeps the seek
     * bar in step with player progress only while the panel is open.
     */
    private val frameObserver by lazy {
        ChangeListener<VideoPreviewViewModel, Int> { new ->
            (touchController as ControllerEraseBinding?)?.rangeSeekBar?.progress = new
        }
    }

    private val viewModel by lazy { NoOpDelegate() }

    /**
     * Shows the loading state while [block] runs and hides it once the job completes.
     */
    fun runWithLoading(block: suspend CoroutineScope.() -> Unit) {
        // Loading is shown before the job starts. invokeOnCompletion runs on success, failure or
        // cancellation, so loading is always cleared.
        setLoading(true)
        lifecycleOwner.lifecycle.coroutineScope.launch(BackgroundContext) {
            block()
        }.invokeOnCompletion { setLoading(false) }
    }

    /**
     * Restore and apply both just switch the player to the new source; the previous source is not
     * used.
     */
    override suspend fun restorePreview(previous: VideoSource?, new: VideoSource?) = onSourceChanged(previous, new)
    override suspend fun applyPreview(previous: VideoSource?, new: VideoSource?) = onSourceChanged(previous, new)

    private suspend fun onSourceChanged(previous: VideoSource?, new: VideoSource?) {
        refreshPreview(new)
    }

    /**
     * Ignores the argument and returns the source captured at the end of inflate.
     */
    override fun getOriginalSource(source: VideoSource?): VideoSource? = previewSource

    override fun getTitle(): String = "视频擦除"

    override fun getTitleResId(): Int = 0

    override fun getCropViewId() = R.id.ctl_erase

    override fun getStubId(): Int = R.id.ctl_erase_stub

    override fun getOverlayContainer(): FrameLayout {
        return binding.flContainer
    }

    override fun deleteSourceFile(source: VideoSource?) {
        // Only file-backed sources are deleted; any other kind returns here. The delete result is
        // ignored.
        val fileSource = source?.noWrapperSource as? FileSource ?: return
        File(fileSource.path).delete()
    }

    override fun inflate() {
        selectCount = 0
        // Kept so onReset can compare by identity and reload thumbnails if the player's video
        // changed meanwhile.
        videoInfo = playerController.videoInfo
        videoInfo?.let { videoInfo ->
            val duration = videoInfo.duration
            (touchController as ControllerEraseBinding?)?.rangeSeekBar?.setBitmapList(binding.framePreviewSeekBar.getVideoFrameThumbList())
            (touchController as ControllerEraseBinding?)?.rangeSeekBar?.setMaxTime(duration)
            (touchController as ControllerEraseBinding?)?.rangeSeekBar?.setRange(playerController.getPositionMs(), duration)
            playerController.viewModel.progress.observe(lifecycleOwner, frameObserver)
        }

        drawDelegate = SquareDrawDelegate(::handlerAction)

        val headerBinding = binding.headerBinding
        val tutorialIcon = headerBinding.civTutorial
        val undoIcon = headerBinding.civUndo
        tutorialIcon.visibility = View.VISIBLE
        undoIcon.visibility = View.VISIBLE
        headerBinding.lifecycleHolder?.let { holder ->
            holder.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                viewModel.bind(headerBinding)
            }
        }
        tutorialIcon.onSingleTap {
            val listener = headerBinding.onTutorial ?: return@onSingleTap
            listener.invoke(tutorialIcon)
        }
        undoIcon.onSingleTap {
            val listener = headerBinding.onUndo ?: return@onSingleTap
            listener.invoke(undoIcon)
        }
        headerBinding.civRedo.onSingleTap {
            val listener = headerBinding.onRedo ?: return@onSingleTap
            listener.invoke(headerBinding.civRedo)
        }
        viewModel.canRedo().observe(lifecycleOwner) {
            headerBinding.civRedo.isVisible = it
        }
        viewModel.canUndo().observe(lifecycleOwner) {
            headerBinding.civUndo.isVisible = it
        }
        previewSource = playerController.videoInfo?.source
    }

    override fun showControls() {
        lifecycleOwner.lifecycle.coroutineScope.launch {
            refreshPreview(playerController.videoInfo?.source)
        }
    }

    override fun onTouch(event: MotionEvent): Boolean {
        drawDelegate?.let {
            it.onTouch(event)
            invalidateView()
            return true
        }
        return false
    }

    override fun onReset() {
        // Logs the count of finished selections before the panel state is cleared.
        EventTracker.logEvent("矩形_框选次数", selectCount.toString(), null)
        playerController.viewModel.progress.removeObserver(frameObserver)
        (touchController as ControllerEraseBinding?)?.rangeSeekBar?.setBitmapList(null)
        videoInfo?.let {
            // Identity check: thumbnails are reloaded only when the player now holds a different
            // VideoInfo object.
            if (playerController.videoInfo !== it) {
                playerController.videoInfo?.let { current ->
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
        viewModel.canRedo().removeObservers(lifecycleOwner)
        viewModel.canUndo().removeObservers(lifecycleOwner)
        invalidateView()
    }

    override fun onHide() {
        EventTracker.logEvent("Go", "1", null)
        // Without an active selection or a loaded video, no erase job is started.
        val drawDelegate = drawDelegate ?: return
        val videoInfo = playerController.videoInfo ?: return
        val renderMatrix = playerController.renderer.matrix
        // Maps the selection rectangle from view space into video space
        val mapRect: (Matrix, RectF, RectF) -> Unit = { matrix, src, dst ->
            renderMatrix.mapToVideo(videoInfo, matrix, src, dst)
        }
        drawDelegate.reset()

        // Copies baseRect because mapRect writes its result into the destination rect.
        val rect = RectF(drawDelegate.baseRect)
        // Reset to identity so only the view-to-video mapping applies.
        drawDelegate.matrix.reset()
        mapRect(drawDelegate.matrix, drawDelegate.baseRect, rect)

        drawDelegate.reset()
        // Clears the drag points so the next selection starts empty.
        drawDelegate.startPoint.set(0f, 0f)
        drawDelegate.endPoint.set(0f, 0f)
        drawDelegate.reset()
        invalidateView()
        // Clips the selection to the video frame from 1,1 to width,height.
        rect.intersect(1f, 1f, videoInfo.width.toFloat(), videoInfo.height.toFloat())
        // A zero-area selection ends here without running a job.
        if (rect.isEmpty) {
            return
        }
        // Seek bar values are in milliseconds. They are divided by 1000 below, so 1500 and 4000
        // give between(t,1.5,4.0).
        val min = (touchController as ControllerEraseBinding?)?.rangeSeekBar?.minValue ?: return
        val max = (touchController as ControllerEraseBinding?)?.rangeSeekBar?.maxValue ?: return
        val left = rect.left
        val top = rect.top
        val eWidth = rect.width()
        val eHeight = rect.height()
        // Applies delogo to the selected region only within the chosen time window, then
        // re-encodes with libx264 and aac. faststart moves the index to the file start.
        val command = arrayOf("-y", "-i", "input", "-vf", "delogo=x=$left:y=$top:w=$eWidth:h=$eHeight:enable='between(t,${min / 1000.0f},${max / 1000.0f})'", "-vcodec", "libx264", "-strict", "-2", "-acodec", "aac", "-preset", "superfast", "-movflags", "faststart", "output")
        VitsLogger.d("test_", command)
        hideLoading()
        lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            startCollecting<FFmpegResult>(videoInfo, command)
        }
    }

    /**
     * A null source leaves the player unchanged.
     */
    private suspend fun refreshPreview(source: VideoSource?) {
        source ?: return
        withContext(Dispatchers.Main) {
            // The player source is set on the main thread. A render is requested 500 ms later.
            playerController.source = source
        }
        delay(500)
        playerController.surfaceView.requestRender()
    }

    /**
     * Only a finished selection counts toward the logged total; every update repaints.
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
