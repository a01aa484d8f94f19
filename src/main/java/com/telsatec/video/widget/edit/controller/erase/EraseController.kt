/*
 * Lets the user box an area on the video preview and blurs that area out across a chosen time
 * span, with undo and redo. onResume binds the editor track's thumbnails and play time to the
 * range seek bar, creates a RenderDrawContext whose gesture callback is handlerAction, and wires
 * the header undo, redo and tutorial buttons to stateFlow. startDelete maps the drawn box into
 * video coordinates, runs an ffmpeg delogo pass over the exported track and swaps the result in as
 * the new editor track. Each swap goes through onVideoChanged before currentSource is overwritten,
 * so loadSource can restore earlier sources later. onPause undoes the onResume wiring and clears
 * the drawing delegate.
 */
package com.telsatec.video.widget.edit.controller.erase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import an.EditorTrack
import bn.SwipeState
import cn.RenderDrawContext
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.tutorial.TutorialDetailFragment
import com.telsatec.video.R
import com.telsatec.video.databinding.ControllerEraseBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.telsatec.video.utils.FFmpegUtils
import k4.EffectClassification
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity
import o8.SourceHandler
import o8.SourceListener
import o8.SourceState
import u8.VideoSourceFactory
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Acts as the range seek bar's thumbnail observer, and as its own source handler and listener, so
 * undo and redo of erase results come back to loadSource, getCurrentSource and deleteOutputFile.
 */
class EraseController(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    rootDataBinding: FragmentVideoEditBinding
) : SwipeState<ControllerEraseBinding>(context, lifecycleOwner, rootDataBinding),
    Observer<List<Bitmap>>, SourceHandler<VideoSource>, SourceListener<VideoSource> {

    /**
     * Track captured in onResume; onPause compares it with the view model's current track to tell
     * whether an erase replaced it.
     */
    private var editorTrack: EditorTrack? = null
    /**
     * Non-null only between onResume and onPause, and draw, onMeasure and onTouchEvent forward to
     * it only in that window.
     */
    private var drawDelegate: RenderDrawContext? = null

    /**
     * Completed selections since the last onResume, reported once in onPause.
     */
    private var eraseCount = 0

    // Source that is currently shown, used as the previous state for undo
    private var currentSource: VideoSource? = null

    /**
     * Lazy so the same observer instance is added in onResume and removed in onPause.
     */
    private val timeObserver by lazy {
        Observer<Int> { time -> updatePlayTime(time) }
    }

    /**
     * Single undo and redo history shared by the header buttons, the canUndo and canRedo observers
     * and onVideoChanged in startDelete.
     */
    private val stateFlow by lazy { SourceState<VideoSource>() }

    override val controlLayoutId: Int
        get() = R.id.ctl_erase
    override val headerTitle: String
        get() = "视频擦除"
    override val titleResId: Int
        get() = 0
    override val stubId: Int
        get() = R.id.ctl_erase_stub
    override val sourceHandler: SourceHandler<VideoSource>
        get() = this

    override fun onResume() {
        // The counter restarts on each resume, so onPause reports only this session's selections.
        eraseCount = 0
        val track = playViewModel.getEditorTrack()
        editorTrack = track
        val controller = this.controllerBinding
        track?.run {
            observeThumbnails(lifecycleOwner, this@EraseController)
            controller?.seekBarRange?.run {
                setMaxTime(track.duration)
                setRange(0, this@EraseController.playViewModel.getCurrentPosition(), track.duration)
            }
            playViewModel.playTimeData.addObserver(lifecycleOwner, timeObserver)
        }
        drawDelegate = RenderDrawContext(::handlerAction)
        val headerBinding = rootDataBinding.videoHeard
        headerBinding.civUndo.visibility = View.VISIBLE
        headerBinding.civRedo.visibility = View.VISIBLE
        // Tutorial titles are read on the IO dispatcher, and visibility is switched back on Main.
        headerBinding.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            val tutorialDao =
                TelsaTecDatabase.getInstance(rootDataBinding.root.context).tutorialDao()
            val titles = tutorialDao.getTitles().let {
                return@let it
            }
            withContext(Dispatchers.Main) {
                // The tutorial button is only shown when a tutorial exists for this controller
                if (titles.any { title -> title == headerTitle }) {
                    headerBinding.civTutorial.visibility = View.VISIBLE
                } else {
                    headerBinding.civTutorial.visibility = View.GONE
                }
            }
        }
        // isSelected mirrors canUndo through the observer below, so the 100 ms pause only happens
        // when an undo is available.
        BaseActivity.setThrottledClickListener(headerBinding.civUndo) {
            if (headerBinding.civUndo.isSelected) {
                SleepUtils.sleep(100L)
            }
            launchWithMask {
                onStateSaved(stateFlow)
            }
        }
        BaseActivity.setThrottledClickListener(headerBinding.civRedo) {
            if (headerBinding.civRedo.isSelected) {
                SleepUtils.sleep(100L)
            }
            launchWithMask {
                onSourceRemoved(stateFlow)
            }
        }
        BaseActivity.setThrottledClickListener(headerBinding.civTutorial) {
            (context as? SupportActivity)?.i0(
                TutorialDetailFragment.newInstance(
                    title = headerTitle,
                    fromEdit = true
                )
            )
        }

        // The button's selected state reflects stateFlow's availability, and the click handlers
        // above read it.
        stateFlow.canUndo.observe(lifecycleOwner) {
            headerBinding.civUndo.isSelected = it
        }
        stateFlow.canRedo.observe(lifecycleOwner) {
            headerBinding.civRedo.isSelected = it
        }
        // Starts the undo chain from the source that is showing when the controller opens.
        currentSource = playViewModel.getEditorTrack()?.videoSource
    }

    override fun onPause() {
        EffectClassification.trackEraseCount(eraseCount)
        playViewModel.playTimeData.removeObserver(timeObserver)
        editorTrack?.removeThumbnailObserver(this)
        if (editorTrack != null) {
            // If an erase swapped the track while this controller was open, the new track is reset
            // and bound to the track view.
            val currentEditorTrack = playViewModel.getEditorTrack()
            if (currentEditorTrack != editorTrack) {
                currentEditorTrack?.reset()
                this.playViewModel.getEditorTrack()?.run {
                    rootDataBinding.trackView.bindTrack(lifecycleOwner, this)
                }
            }
        }
        editorTrack = null
        drawDelegate = null
        val headerBinding = rootDataBinding.videoHeard
        headerBinding.civUndo.visibility = View.GONE
        headerBinding.civRedo.visibility = View.GONE
        headerBinding.civTutorial.visibility = View.GONE
        // Observers were added with lifecycleOwner, so they are removed by the same owner to avoid
        // stacking duplicates on the next resume.
        stateFlow.canUndo.removeObservers(lifecycleOwner)
        stateFlow.canRedo.removeObservers(lifecycleOwner)
        invalidateRender()
    }

    /**
     * Shows the mask and runs block on the lifecycle scope. Non-cancellation exceptions are
     * swallowed, while CancellationException is rethrown so cancellation still propagates.
     * hideMask runs on every completion path: normal, failed or cancelled.
     */
    fun launchWithMask(
        isShowMask: Boolean = true,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        showMask(isShowMask)
        lifecycleOwner.lifecycleScope.launch(context) {
            try {
                block()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
            }
        }.invokeOnCompletion { hideMask() }
    }

    override fun onVideoSourceDeleteAll() {

    }

    /**
     * Only sources whose unwrapped form is a FileSource have a backing file deleted. A null state
     * or any other source type is left untouched.
     */
    override fun deleteOutputFile(state: VideoSource?) {
        if (state == null) return
        when (val videoSource = state.noWrapperSource) {
            is FileSource -> {
                val file = File(videoSource.path)
                file.delete()
            }

            else -> {}
        }
    }

    /**
     * Used when stepping through history. It builds a track on Main, unbinds the old track before
     * installing the new one, and records the source as current. A null source does nothing.
     */
    override suspend fun loadSource(itemSource: VideoSource?) {
        if (itemSource == null) return
        withContext(Dispatchers.Main) {

            val editorTrack = EditorTrack.create(
                context, itemSource, lifecycleOwner.lifecycleScope, false
            )
            this@EraseController.playViewModel.getEditorTrack()
                ?.unbind(this@EraseController.lifecycleOwner)
            this@EraseController.playViewModel.updateEditorTrack(editorTrack)
            currentSource = itemSource
        }
        // The render refresh follows after a fixed 500 ms wait, outside the Main block.
        delay(500)
        refreshRender()
    }

    override suspend fun getCurrentSource(): VideoSource? {
        return currentSource
    }

    /**
     * Each new thumbnail list from the track replaces the seek bar's bitmaps.
     */
    override fun onChanged(value: List<Bitmap>) {
        controllerBinding?.run {
            seekBarRange.setBitmapList(value)
        }
    }

    private fun updatePlayTime(time: Int) {
        controllerBinding?.seekBarRange?.setPlayTime(time)
    }

    override fun getView(): View {
        return rootDataBinding.controllerLayout
    }

    override fun draw(canvas: Canvas) {
        drawDelegate?.draw(canvas)
    }

    override fun onMeasure(width: Int, height: Int) {
        drawDelegate?.onMeasure(width, height)
    }

    /**
     * While a delegate exists it consumes every touch and the render is invalidated after each
     * event. Otherwise the base class handles the touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        drawDelegate?.run {
            val result = onTouchEvent(event)
            this@EraseController.invalidateRender()
            return result
        }
        return super.onTouchEvent(event)
    }

    /**
     * With isMoved true a drag is in progress, so the operation starts. With false the box is
     * checked: a 4 by 100 box, for example, fails the width test and is cleared without counting.
     */
    private fun handlerAction(drawDelegate: RenderDrawContext, isMoved: Boolean) {
        if (isMoved) {
            startOperation()
        } else {
            val viewRect = drawDelegate.rect
            // Selections smaller than 5px are discarded
            if (viewRect.isEmpty || viewRect.width() < 5 || viewRect.height() < 5) {
                drawDelegate.clear()
                invalidateRender()
                return
            }
            // Only boxes that pass the size check are counted and handed to addAction.
            eraseCount++
            addAction()
        }
    }

    /**
     * The selection is cleared from the overlay before the bounds and seek bar checks, so an early
     * return still discards the drawn box.
     */
    override fun startDelete() {
        EffectClassification.trackErase()
        val drawDelegate = drawDelegate ?: return
        val editorTrack = playViewModel.getEditorTrack() ?: return
        val displayMapper = playViewModel.displayMapper
        // Map the selection from view coordinates into video coordinates
        val objectRect = drawDelegate.mapRect { matrix, src, dst ->
            displayMapper.matrix.invert(matrix)
            matrix.mapRect(dst, src)
        }
        drawDelegate.clear()
        invalidateRender()
        // Clipping to the frame keeps delogo inside the picture. For example, left -20 and right
        // 100 become 0 and 100. A selection fully outside the frame does not overlap and is dropped.
        if (!objectRect.intersect(0f, 0f, editorTrack.videoWidth, editorTrack.videoHeight)) return
        if (objectRect.isEmpty) return
        // The seek bar values are divided by 1000 into seconds for ffmpeg's t. For example, 1500
        // and 4000 produce between(t,1.5,4.0).
        val startTime =
            controllerBinding?.seekBarRange?.minValue ?: return
        val endTime =
            controllerBinding?.seekBarRange?.maxValue ?: return
        // "input" and "output" are replaced with the real paths before running
        val command = arrayOf(
            "-y",
            "-i",
            "input",
            "-vf",
            "delogo=x=${objectRect.left}:y=${objectRect.top}:w=${objectRect.width()}:h=${objectRect.height()}:enable='between(t,${startTime / 1000f},${endTime / 1000f})'",
            "-vcodec",
            "libx264",
            "-strict",
            "-2",
            "-acodec",
            "aac",
            "-preset",
            "superfast",
            "-movflags",
            "faststart",
            "output"
        )
        showLoading()
        // The box, time range and command are captured before launch, so later touches do not
        // change this run.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                playViewModel.pause()
                val path = editorTrack.exportFile()?.path
                LogUtils.log("test_", path)
                // If the track cannot be exported, the mask is hidden and nothing else changes.
                if (path == null) {
                    hideMask()
                    return@launch
                }
                val outputPath = FFmpegUtils.getInstance().createOutputPath(2)
                // Index 2 is the placeholder after "-i", and the last index is the output
                // placeholder.
                command[2] = path
                command[command.size - 1] = outputPath
                val code = FFmpegUtils.getInstance().executeBatch(command).await()
                // Only exit code 0 installs the new track. Any other code leaves the current track
                // and the history as they were.
                if (code == 0) {
                    val editorTrack = EditorTrack.create(
                        context, VideoSourceFactory.wrap(MediaSource.create(
                            2,
                            outputPath
                        )), lifecycleOwner.lifecycleScope, false
                    )
                    this@EraseController.playViewModel.getEditorTrack()
                        ?.unbind(this@EraseController.lifecycleOwner)
                    this@EraseController.playViewModel.updateEditorTrack(editorTrack)
                    // The old currentSource is recorded in the history before it is overwritten
                    // with the new track's source, which is what lets undo return to it.
                    onVideoChanged(stateFlow, currentSource)
                    currentSource = editorTrack.videoSource
                }
            } catch (e: Exception) {
                LogUtils.log("test_", e)
            }
            // Reached after success, a non-zero exit code or a logged exception. The render
            // refreshes 1000 ms later.
            hideMask()
            delay(1000)
            refreshRender()
        }
    }

}
