package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import com.ralbenex.commont.base.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.drawable.Drawable

/**
 * Draws the editable mask over the host image and routes gestures to the stroke builder. Auto mode
 * shows the auto-processed result; manual mode shows strokes and a manual overlay.
 */
class MaskOverlayController(val host: ZoomableImageView, val coroutineScope: CoroutineScope) : Drawable, GestureInterceptor, HistoryLayer {
    var viewState: EliminateAcneChain? = null

    private var processing = false

    private val pipelineLazy = lazy {
        FreehandMaskBuilder(host.context)
    }
    private val pipeline: FreehandMaskBuilder by pipelineLazy

    private val processorLazy = lazy {
        ModeBitmapEffect(host.context)
    }
    private val overlayConfig = StrokeOptions(pipeline)

    /**
     * Reuses the bitmap of a BitmapDrawProxy as it is. Any other image is first drawn into a new
     * ARGB_8888 bitmap of the same size. A null image passes null.
     */
    private val overlayData = SavedStateOwnerHolder(host.image?.let { image ->
        if (image is BitmapDrawProxy) {
            image.bitmap
        } else {
            val canvas = CanvasCache.obtain()
            val bitmap = BitmapUtils.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888, canvas)
            BitmapUtils.drawImage(canvas, image, canvas, null, canvas)
            bitmap
        }
    })

    override fun getSourceFlow() = repository.sourceFlow

    private var intensity = 0.5f
    private val autoProcessorLazy = lazy {
        AcneEliminationHandle(coroutineScope, host.image)
    }

    init {
        overlayConfig.color = Color.argb(100, 255, 255, 255)
        // Derived from the colour's alpha: 100 is not 255, so the mask counts as translucent.
        overlayConfig.translucent = Color.alpha(overlayConfig.color) != 255
        overlayConfig.dither = false
    }

    private var lastValue = Float.NaN

    private val repositoryLazy = lazy {
        TransitionPusher()
    }
    private val repository by repositoryLazy

    private val paintLazy = lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.RED
            strokeWidth = 3.dp.toFloat()
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun reset2() {
        val data = overlayData
        // Runs only in manual mode with at least one stroke and a source bitmap. Otherwise it does
        // nothing.
        if (data.isAuto.not() && pipeline.strokes().items.isEmpty().not()) {
            val source = data.sourceBitmap
            // Blocks a second run while one is in flight.
            if (processing) {
                Log0.i("test_", "process is already running")
                return
            }
            if (source != null) {
                val processor = processorLazy.value
                val progressDialog = (ActivityTracker2.getCurrentActivity() as? BaseActivity)?.getLoadingDialog()
                // Set before launching, so a call made before the coroutine starts is still
                // rejected.
                processing = true

                coroutineScope.launch(Dispatchers.Main) {
                    progressDialog?.show()
                    try {
                        processBitmap(source, processor)
                    } finally {
                        progressDialog?.dismiss()
                    }
                }.invokeOnCompletion {
                    processing = false
                }
            }
        }
    }

    override fun reset3() {
        pipeline.path.reset()
        host.invalidate()
    }

    override fun draw(canvas: Canvas, matrix: Matrix, source: Paintable?) {
        if (source != null) {
            val save = canvas.save()
            // The clip below is in image coordinates, so it must come after the matrix is applied.
            canvas.concat(matrix)
            try {
                canvas.clipRect(0f, 0f, source.width.toFloat(), source.height.toFloat())
                overlayData.draw(canvas, overlayConfig)
            } finally {
                // Restored even if drawing throws, so the centre dot below is drawn in view
                // coordinates without the image clip.
                canvas.restoreToCount(save)
            }

            if (overlayData.showCenterDot) {
                val cx = host.width2 / 2f
                val cy = host.height2 / 2f
                canvas.drawCircle(cx, cy, paintLazy.value.strokeWidth / 2f, paintLazy.value)
            }
        }
    }

    override fun getInitialScale(): Float = pipeline.scale

    override fun onTap(ev: MotionEvent?, x: Float, y: Float) {
        if (overlayData.hasOverlay()) {
            pipeline.onTap(x, y)
            host.invalidate()
        }
    }

    suspend fun setIntensity(intensity: Float) {
        // Clamped to 0..1, for example 1.4 becomes 1.
        this.intensity = intensity.coerceIn(0f, 1f)
        if (overlayData.isAuto) {
            startAutoJob(null)
        }
        // In manual mode, changing intensity switches back to auto.
        if (overlayData.isAuto.not()) {
            recoverAuto()
        }
        viewState?.intensityState?.update(intensity)
    }

    override fun onScroll(ev: MotionEvent?, distanceX: Float, distanceY: Float) {
        if (overlayData.hasOverlay()) {
            pipeline.onScroll(distanceX, distanceY)
            host.invalidate()
        }
    }

    suspend fun buildOverlayResult(): BitmapDrawProxy? {
        if (overlayData.isAuto) {
            // Waits for the auto result so the returned bitmap is not taken mid-processing.
            autoProcessorLazy.value.fetchResult(true)
        }
        val data = overlayData
        // Returns null when there is no original bitmap.
        val bitmap = if (data.originalBitmap != null) {
            val current = data.displayBitmap
            // Draws into a new bitmap, so displayBitmap itself is left unchanged.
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

    override fun onDown(x: Float, y: Float): Boolean {
        return HitTest.contains(host, x, y)
    }

    override fun onFling(ev: MotionEvent, velocityX: Float, velocityY: Float) {
        if (overlayData.hasOverlay()) {
            pipeline.onFling(velocityX, velocityY)
            host.invalidate()
        }
    }

    override fun onDoubleTap(ev: MotionEvent) {
        // Double tap does nothing in auto mode. In manual mode it discards all strokes.
        if (overlayData.isAuto) {
            return
        }
        pipeline.path.reset()
        pipeline.strokes().clear()
        host.invalidate()
        overlayData.isEditing = true
    }

    suspend fun updateManualOverlay(overlay: Bitmap?, key: String?) {
        if (overlayData.isAuto) {
            // Leaves auto mode first, then stores the overlay.
            startPreview(overlay, key)
        } else {
            Log0.i("test_", overlay, key)
            overlayData.manualOverlay = overlay
            overlayData.manualOverlayKey = key
            if (overlayData.isAuto.not()) {
                overlayData.applyManualOverlay()
            }
        }

        host.invalidate()
    }

    override suspend fun processPreview() {
        repository.runTransition(this)
    }

    suspend fun recoverAuto() {
        assert(overlayData.isAuto.not()) { "already in auto mode, no need to recover" }
        // Fetches the auto result before switching modes, so auto mode never starts without its
        // bitmap.
        val bitmap = autoProcessorLazy.value.fetchResult(true).bitmap
        assert(bitmap != null) { "auto process result is null" }
        overlayData.setAutoMode(true) { bitmap }
        host.invalidate()
        viewState?.autoMode?.value = true
    }

    suspend fun startPreview(overlay: Bitmap?, key: String?) {
        assert(overlayData.isAuto) { "already in manual mode, no need to recover" }
        // Waits for any running auto job before leaving auto mode.
        autoProcessorLazy.value.fetchResult(true)

        overlayData.setAutoMode(false, null)
        Log0.i("test_", overlay, key)
        overlayData.manualOverlay = overlay
        overlayData.manualOverlayKey = key

        if (overlayData.isAuto.not()) {
            overlayData.applyManualOverlay()
        }
        host.invalidate()
        viewState?.autoMode?.value = false
    }

    suspend fun processBitmap(bitmap: Bitmap, processor: ModeBitmapEffect): Bitmap? {
        val result = try {
            processor.process(bitmap, processor.config.params())
        } finally {
            // Strokes are cleared even if processing throws.
            pipeline.strokes().clear()
        }

        // Logs with the captured level and mode, restoring the previous ones if nothing else changed them meanwhile
        val level = Log0.config().level
        val mode = Log0.config().mode
        if (Log0.config().enabled) {
            val (savedLevel, savedMode) = synchronized(Log0.config()) {
                Log0.config().level to Log0.config().mode
            }
            Log0.config().level = level
            Log0.config().mode = mode
            try {
                Log0.d("test_", "process result: $result, context: ${pipeline.strokes().items.size}", result?.isRecycled, result)
            } finally {
                synchronized(Log0.config()) {
                    if (Log0.config().level == level && Log0.config().mode == mode) {
                        Log0.config().level = savedLevel
                        Log0.config().mode = savedMode
                    }
                }
            }
        }

        // A null result keeps the current display bitmap.
        if (result != null) {
            // displayBitmap and invalidate are touched only on the main thread.
            withContext(Dispatchers.Main) {
                overlayData.displayBitmap = result
                host.invalidate()
            }
        }
        return result
    }

    override fun stop2() {
        pipeline.release()
        processorLazy.value.release()
        // The auto handle is closed only if it was ever created.
        if (autoProcessorLazy.isInitialized()) {
            autoProcessorLazy.value.close()
        }
    }

    fun startAutoJob(trigger: AutoProcessTrigger?) {
        // A null trigger starts the job now. Otherwise the call waits for the trigger and then
        // retries with null.
        if (trigger == null) {
            val handle = autoProcessorLazy.value
            val closed = handle.closed
            if (!closed.get()) {
                handle.requested.set(true)
                // Starts the lazy auto-processing job only once
                if (!closed.get() && handle.started.compareAndSet(false, true)) {
                    // Created lazily and stored in handle.job before it runs, so the job is
                    // visible on the handle by the time fetchResult runs.
                    val job = handle.scope.launch(start = CoroutineStart.LAZY) {
                        handle.fetchResult(false)
                    }
                    handle.job = job
                    job.start()
                    return
                }
            }
            return
        }
        coroutineScope.launch {
            trigger.await()
            startAutoJob(null)
        }
    }

    fun runWithConfirm(isEraser: Boolean, loadingDialogState: (Boolean) -> Unit, postConfirm: () -> Unit, postClear: () -> Unit, dialogAnimator: () -> Unit) {
        loadingDialogState(true)
        // Main.immediate runs the callbacks at once when already on the main thread.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            try {
                if (isEraser) {
                    postClear()
                } else {
                    postConfirm()
                }
                dialogAnimator()
            } finally {
                // Hides the loading state even if a callback throws.
                loadingDialogState(false)
            }
        }
    }

    override val isActive: Boolean
        get() {
            // Logs with the captured level and mode, restoring the previous ones if nothing else changed them meanwhile
            val level = Log0.config().level
            val mode = Log0.config().mode
            if (Log0.config().enabled) {
                val (savedLevel, savedMode) = synchronized(Log0.config()) {
                    Log0.config().level to Log0.config().mode
                }
                Log0.config().level = level
                Log0.config().mode = mode
                try {
                    Log0.d("test_", "check hasChange, isAuto: ${overlayData.isAuto}, autoIntensity: ${intensity}, manualOverlay: ${overlayData.manualOverlay}, manualOverlayKey: ${overlayData.manualOverlayKey}")
                } finally {
                    synchronized(Log0.config()) {
                        if (Log0.config().level == level && Log0.config().mode == mode) {
                            Log0.config().level = savedLevel
                            Log0.config().mode = savedMode
                        }
                    }
                }
            }

            // Auto mode counts as changed for any intensity above 0. Manual mode counts as changed
            // when the display differs from the original or an overlay is set.
            return if (overlayData.isAuto) {
                intensity > 0f
            } else {
                !(overlayData.displayBitmap == overlayData.originalBitmap && overlayData.manualOverlay == null)
            }
        }

    override fun reset() {
        overlayData.isEditing = false
    }

    override suspend fun processFrame() {
        repository.runTransitionAlt(this)
    }
}
