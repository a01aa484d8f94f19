/*
 * Touch drags build a stroke in the pipeline; when a stroke ends, the mask goes to the effect
 * processor and the result replaces overlayData's display bitmap. Auto results come from a lazily
 * built handle that reads the shared intensity through a lambda, so any level change must be
 * stored before a fetch. Every displayed change first pushes the current state (loadTransition) to
 * the repository, and undo and redo swap a stored step with the live state. The processing flag
 * and the handle's cancel handle keep at most one manual run and one auto job going at a time.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import com.ralbenex.commont.base.activity.BaseActivity
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The acne editor's content (BodyBeautifyFragment8, kind 0): draws the photo as the acne work
 * leaves it over the host image and routes gestures to the stroke builder. Auto mode shows the
 * auto-processed result; manual mode shows strokes, each filled from its surroundings when it ends.
 * Each change is a step of its own history (TransitionPusher), which undo and redo swap.
 */
class MaskOverlayController(val host: ZoomableImageView, val coroutineScope: CoroutineScope) : PhotoFixGestureListener, TapDragListener, HistoryLayer, DragHandler {
    /**
     * Optional UI state; when set, mode switches and level changes are mirrored into its auto-mode
     * flag and slider.
     */
    var viewState: EliminateAcneChain? = null

    /**
     * Set while a manual run is in flight; cleared on job completion, so it is cleared whether the
     * run succeeds, throws or is cancelled.
     */
    private var processing = false

    /**
     * Created on first access of pipeline, which overlayConfig below triggers during construction.
     */
    private val pipelineLazy = lazy {
        FreehandMaskBuilder()
    }
    val pipeline: FreehandMaskBuilder by pipelineLazy

    /**
     * Built on first use by processStrokes or stop.
     */
    private val processorLazy = lazy {
        ModeBitmapEffect(host.context)
    }

    // StrokeOptions' first constructor (the mask paint's set-up): round strokes in red
    // unless a colour is given, dithered.
    private val overlayConfig = pipeline.paint.apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isDither = true
        color = -65536
    }

    /**
     * A BitmapDrawProxy image is used as is; any other image is drawn into a new ARGB_8888 bitmap
     * of its size, and a missing image gives null.
     */
    val overlayData = SavedStateOwnerHolder(host.image?.let { image ->
        if (image is BitmapDrawProxy) {
            image.bitmap
        } else {
            val canvas = com.ralbenex.commont.utils.CanvasPool.obtain()
            val bitmap = BitmapDrawUtils.createCanvasBitmap(image.width, image.height, Bitmap.Config.ARGB_8888, canvas)
            BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas)
            bitmap
        }
    })

    override fun history(): HasTwoSources = repository.transitions

    /**
     * Read live by the auto handle through its lambda and kept in 0..1 by setIntensity.
     */
    @JvmField var intensity = 0.5f
    /**
     * Each helper and filter is supplied by a factory lambda, and the source and level are read
     * when the handle needs them, not captured here.
     */
    private val autoProcessorLazy = lazy {
        AcneEliminationHandle(coroutineScope, { OffScreenGLSurfaceHelper() }, { ImageEditFilter() }, { overlayData.originalBitmap }, { intensity })
    }

    init {
        overlayConfig.color = Color.argb(100, 255, 255, 255)
        overlayConfig.isDither = false
    }

    /** The level when its slide began (NaN: none pending), which a slide's end records as a step. */
    @JvmField var lastValue = Float.NaN

    private val repositoryLazy = lazy {
        TransitionPusher()
    }
    val repository by repositoryLazy

    /**
     * The centre dot's paint: a 3dp stroke width gives a dot of 1.5dp radius.
     */
    val paintLazy = lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.RED
            strokeWidth = DisplayUnits.dpToPx(host.context, 3f).toFloat()
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /** A stroke's end: the strokes are filled from their surroundings (manual mode). */
    fun processStrokes() {
        val data = overlayData
        // Only manual mode with at least one masked item starts a run; an empty mask does nothing.
        if (data.isAuto.not() && pipeline.mask.items.isEmpty().not()) {
            val source = data.sourceBitmap
            if (processing) {
                LogUtils.debugWithTag("test_", "process is already running")
                return
            }
            if (source != null) {
                val processor = processorLazy.value
                // The loading overlay is shown only if the current activity is a BaseActivity;
                // otherwise the run goes ahead without it.
                val progressDialog = ActivityTracker2.getCurrentActivity() as? BaseActivity<*>
                processing = true

                coroutineScope.launch(Dispatchers.Main) {
                    progressDialog?.showLoading()
                    try {
                        processBitmap(source, processor)
                    } finally {
                        progressDialog?.hideLoading()
                    }
                }.invokeOnCompletion {
                    processing = false
                }
            }
        }
    }

    /** Clears the live stroke. */
    fun resetGesture() {
        pipeline.path.reset()
        host.invalidate()
    }

    override fun draw(canvas: Canvas, matrix: Matrix, source: Paintable?) {
        if (source != null) {
            // The overlay is drawn in image coordinates through the host matrix and clipped to the
            // image's bounds.
            val save = canvas.save()
            canvas.concat(matrix)
            try {
                canvas.clipRect(0f, 0f, source.width.toFloat(), source.height.toFloat())
                overlayData.draw(canvas, source)
            } finally {
                // Restored even if drawing throws, so the stroke and the centre dot below are drawn
                // in view coordinates without the image clip.
                canvas.restoreToCount(save)
            }
            if (overlayData.hasOverlay() && !pipeline.path.isEmpty) {
                // The live stroke is drawn as many pixels wide as the brush radius.
                overlayConfig.strokeWidth = pipeline.radius
                canvas.drawPath(pipeline.path, overlayConfig)
            }

            if (overlayData.showCenterDot) {
                val cx = host.width / 2f
                val cy = host.height / 2f
                canvas.drawCircle(cx, cy, paintLazy.value.strokeWidth / 2f, paintLazy.value)
            }
        }
    }

    override fun getInitialScale(): Float = pipeline.radius

    override fun onDragStart(ev: MotionEvent?, x: Float, y: Float) {
        if (overlayData.hasOverlay()) {
            // A copy is taken, so the stroke keeps the mapping it started with even if the host
            // matrix changes later.
            pipeline.transform = Matrix(host.imageMatrix)
            pipeline.startStroke(x, y)
            host.invalidate()
        }
    }

    suspend fun setIntensity(intensity: Float) {
        // For example 1.3 becomes 1 and -0.2 becomes 0. In auto mode the job is restarted at the
        // new level; in manual mode recoverAuto switches back to auto.
        this.intensity = intensity.coerceIn(0f, 1f)
        if (overlayData.isAuto) {
            startAutoJob(null)
        }
        if (overlayData.isAuto.not()) {
            recoverAuto()
        }
        viewState?.autoSliderState?.updateValue(this.intensity, false, false)
    }

    override fun onDragMove(ev: MotionEvent?, x: Float, y: Float) {
        // Only extends a stroke that onDragStart began; a move without a started path is ignored.
        if (overlayData.hasOverlay() && !pipeline.path.isEmpty) {
            pipeline.continueStroke(x, y)
            host.invalidate()
        }
    }

    suspend fun buildOverlayResult(): BitmapDrawProxy? {
        // Auto mode first refreshes the display bitmap with the handle's result.
        if (overlayData.isAuto) {
            overlayData.displayBitmap = autoProcessorLazy.value.fetchResult(true).output
        }
        val data = overlayData
        // Without an original bitmap there is no result. Manual mode composes the display and the
        // manual overlay into a new bitmap of the display's size; auto mode returns the display
        // bitmap itself.
        val bitmap = if (data.originalBitmap != null) {
            val current = data.displayBitmap
            if (current != null && data.isAuto.not()) {
                // Manual mode: draw the manual overlay on top of a copy of the current bitmap
                val composed = Bitmap.createBitmap(current.width, current.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(composed)
                canvas.drawBitmap(current, 0f, 0f, null)
                data.manualOverlay?.let {
                    canvas.drawBitmap(it, 0f, 0f, null)
                }
                composed
            } else {
                current
            }
        } else {
            null
        }
        return bitmap?.let { BitmapDrawProxy().apply { this.bitmap = it } }
    }

    override fun shouldDelayDrag(x: Float, y: Float): Boolean {
        // A touch off the photo waits.
        return !HitTest.containsPoint(host, x, y)
    }

    override fun onDragEnd(ev: MotionEvent?, x: Float, y: Float) {
        if (overlayData.hasOverlay() && !pipeline.path.isEmpty) {
            // The stroke is finished before processStrokes, which then sends the mask to the
            // processor.
            pipeline.finishStroke(x, y)
            host.invalidate()
            processStrokes()
        }
    }

    override fun onTap(x: Float, y: Float) {
    }

    override fun onDoubleTap(ev: MotionEvent) {
        // Auto mode ignores double taps; in manual mode the live stroke and mask are discarded and
        // editing is flagged.
        if (overlayData.isAuto) {
            return
        }
        pipeline.path.reset()
        pipeline.mask.clear()
        host.invalidate()
        overlayData.isEditing = true
    }

    suspend fun updateManualOverlay(overlay: Bitmap?, key: String?) {
        if (overlayData.isAuto) {
            // In auto mode startPreview first switches to manual with the auto result as base,
            // then applies the overlay.
            startPreview(overlay, key)
        } else {
            LogUtils.debugWithTag("test_", "$overlay $key")
            overlayData.manualOverlay = overlay
            overlayData.manualOverlayKey = key
            if (overlayData.isAuto.not()) {
                overlayData.applyManualOverlay()
            }
        }

        host.invalidate()
    }

    /** Undo. */
    override suspend fun drag() {
        repository.runTransition(this)
    }

    suspend fun recoverAuto() {
        // Precondition: manual mode. The fetched auto result becomes the display, and the UI flag
        // is set to auto.
        assert(overlayData.isAuto.not()) { "already in auto mode, no need to recover" }
        val bitmap = autoProcessorLazy.value.fetchResult(true).output
        assert(bitmap != null) { "auto process result is null" }
        overlayData.setAutoMode(true) { bitmap }
        host.invalidate()
        viewState?.autoModeState?.value = true
    }

    suspend fun startPreview(overlay: Bitmap?, key: String?) {
        // Precondition: auto mode. The current auto result becomes the manual base, and the
        // overlay and its key are then applied over it.
        assert(overlayData.isAuto) { "already in manual mode, no need to recover" }
        val auto = autoProcessorLazy.value.fetchResult(true).output

        overlayData.setAutoMode(false) { auto }
        LogUtils.debugWithTag("test_", "$overlay $key")
        overlayData.manualOverlay = overlay
        overlayData.manualOverlayKey = key

        if (overlayData.isAuto.not()) {
            overlayData.applyManualOverlay()
        }
        host.invalidate()
        viewState?.autoModeState?.value = false
    }

    suspend fun processBitmap(bitmap: Bitmap, processor: ModeBitmapEffect): Bitmap? {
        val result = try {
            processor.applyEffectAsync(bitmap, pipeline.mask)
        } finally {
            // The mask is cleared even if the effect throws, so the next stroke starts from an
            // empty mask.
            pipeline.mask.clear()
        }

        LogUtils.debugWithTag("test_", "process result: $result, context: ${pipeline.mask.items.size}")

        if (result != null) {
            // The display as it was is the step that undo gives back.
            repository.pushTransition(this, null)
            withContext(Dispatchers.Main) {
                overlayData.displayBitmap = result
                host.invalidate()
            }
        }
        return result
    }

    override fun stop() {
        pipeline.reset()
        processorLazy.value.clear()
        // The auto handle is closed only if it was ever created, so stopping does not build one
        // just to close it.
        if (autoProcessorLazy.isInitialized()) {
            autoProcessorLazy.value.close()
        }
    }

    override fun start() {
    }

    /** Shows the auto result at the current level (auto mode). */
    fun startAutoJob(trigger: kotlinx.coroutines.Job?) {
        // A null trigger runs now; otherwise a coroutine waits for the trigger to finish and then
        // calls back with null. A closed handle starts nothing.
        if (trigger == null) {
            val handle = autoProcessorLazy.value
            val closed = handle.closed
            if (!closed.get()) {
                handle.cacheEnabled.set(true)
                // The running job is replaced, so the newest level wins.
                handle.cancelHandle?.cancel()
                // Started lazily so cancelHandle holds the job before it can run, letting the next
                // call cancel it.
                val job = handle.scope.launch(start = CoroutineStart.LAZY) {
                    val result = handle.fetchResult(false)
                    withContext(Dispatchers.Main) {
                        // The result is shown only if the overlay is still in auto mode when it
                        // reaches the main thread.
                        if (overlayData.isAuto) {
                            overlayData.setAutoMode(true) { result.output }
                            host.invalidate()
                        }
                    }
                }
                handle.cancelHandle = job
                job.start()
            }
            return
        }
        coroutineScope.launch {
            trigger.join()
            startAutoJob(null)
        }
    }

    fun runWithConfirm(isEraser: Boolean, loadingDialogState: (Boolean) -> Unit, postConfirm: () -> Unit, postClear: () -> Unit, dialogAnimator: () -> Unit) {
        // The loading state turns on at once and turns off in finally, even if a callback throws.
        loadingDialogState(true)
        coroutineScope.launch(Dispatchers.Main.immediate) {
            try {
                if (isEraser) {
                    postClear()
                } else {
                    postConfirm()
                }
                dialogAnimator()
            } finally {
                loadingDialogState(false)
            }
        }
    }

    override fun isActive(): Boolean {
        LogUtils.debugWithTag("test_", "check hasChange, isAuto: ${overlayData.isAuto}, autoIntensity: ${intensity}, manualOverlay: ${overlayData.manualOverlay}, manualOverlayKey: ${overlayData.manualOverlayKey}")

        // Auto mode counts as changed at any level above 0; manual mode counts as changed when the
        // display differs from the original or a manual overlay is set.
        return if (overlayData.isAuto) {
            intensity > 0f
        } else {
            !(overlayData.displayBitmap == overlayData.originalBitmap && overlayData.manualOverlay == null)
        }
    }

    override fun reset() {
        overlayData.isEditing = false
    }

    /** Redo. */
    override suspend fun dragSuspend() {
        repository.runTransitionAlt(this)
    }

    /** The state as it stands, as a step (TransitionPusher.pushTransition). */
    fun loadTransition(): FloatStateUpdater = FloatStateUpdater().also {
        it.value = intensity
        it.auto = overlayData.isAuto
        // Auto steps store no bitmap, since swap rebuilds them from the stored level.
        it.bitmap = if (overlayData.isAuto) null else overlayData.displayBitmap
    }

    /** Undo: the newest step and the state swap places. */
    suspend fun applyTransition() {
        (repository.transitions.undo() as FloatStateUpdater?)?.let { swap(it) }
    }

    /** Redo: the newest undone step and the state swap places. */
    suspend fun clearTransition() {
        (repository.transitions.redo() as FloatStateUpdater?)?.let { swap(it) }
    }

    private suspend fun swap(step: FloatStateUpdater) {
        // The live state is captured first and written into the step at the end, so the same step
        // can be undone or redone the other way.
        val now = loadTransition()
        // Set before the fetch because the handle reads intensity through its lambda. For example,
        // with the live state in auto mode at 0.5 and the step in manual mode with bitmap B, B is
        // shown, and the step becomes auto at 0.5 with no bitmap.
        intensity = step.value
        val shown = if (step.auto) autoProcessorLazy.value.fetchResult(false).output else step.bitmap
        withContext(Dispatchers.Main) {
            overlayData.setAutoMode(step.auto) { shown }
            viewState?.autoModeState?.value = step.auto
            viewState?.autoSliderState?.updateValue(step.value, false, false)
            host.invalidate()
        }
        step.value = now.value
        step.auto = now.auto
        step.bitmap = now.bitmap
    }
}
