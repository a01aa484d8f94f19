/*
 * Runs a layered brush editor on a ZoomableImageView. In layer mode, touches select, drag and move
 * windows in a WindowStackView. In brush mode, touches build a BrushStroke path, and a finished
 * path is erased out of the current layer with a blurred DST_OUT paint. One slider position from 0
 * to 100 stands for both a layer alpha from 10 to 255 (alphaValue) and a stroke width from 40 to
 * 180 (strokeWidth). saveMaskIfNeeded and renderLayers render the layers other than the current
 * one into resultBitmap off the main thread, and draw() paints that bitmap under the markers,
 * stroke preview and cursor. Undo and redo run a QueueTransferJob on IO, then maskUpdateCoroutine
 * on Main with a kind number.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.ralbenex.commont.utils.CanvasPool
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import android.view.MotionEvent
import com.google.android.material.slider.Slider
import com.ralbenex.commont.widget.slider.SliderCompat
import kotlin.math.hypot
import kotlin.math.roundToInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.ThreadUtils

/**
 * One instance serves the view's gesture callbacks, matrix updates, slider events, undo and redo,
 * and drawing through the interfaces it implements.
 */
class BrushController(
    private val context: Context,
    private val editorHost: LifecycleOwner,
    val canvasView: ZoomableImageView,
    private val sliderListener: CacheFileManager
) : FloatPairSink, DragHandler, HasTwoSources, PhotoFixGestureListener, ValueListener,
    DrawModifier, StickerRenderer {

    /**
     * Posted by updateUndoRedoState and handed out by secondary().
     */
    private val redoFlag = MutableLiveData<Boolean>(false)
    /**
     * Posted by updateUndoRedoState and handed out by primary().
     */
    private val undoFlag = MutableLiveData<Boolean>(false)
    /**
     * Read once, when the controller is built. saveMaskIfNeeded uses it as the render source, and
     * renderLayers takes its size for the cached bitmaps.
     */
    private val overlay = canvasView.image
    /**
     * Undo and redo fall back to this layer when the stack has no current window. setSelectedLayer
     * sets it.
     */
    private val selectedLayer = MutableLiveData<MaskedDrawable?>(null)
    /**
     * Shown and made current when brush mode turns on while the stack has no current window.
     */
    private var pendingLayer: MaskedDrawable? = null
    /**
     * Starts at 60 percent, which gives a stroke width of 40 + 140 * 0.6 = 124 and an alpha of 10
     * + 245 * 0.6 = 157.
     */
    private val sliderPosition = MutableLiveData(60f)
    private val alphaRange = IntRange(10, 255)
    private val sizeRange = FloatRange3(40f, 180f)
    /**
     * Wraps the view's own matrix. init installs it as the view's imageMatrix and registers this
     * controller as its listener.
     */
    private val layerTransform = ObservableMatrix(canvasView.imageMatrix)
    /**
     * setSelectedLayer sets this, while start and onTouchUp clear it. reset2 reads it to choose
     * between a plain restore and re-hiding the other windows.
     */
    private var layerChanged = false
    // The layer stack: its handles ask this controller to move a layer and whether the last may go.
    private val layerManagerLazy =
        LazyValue({ WindowStackView(context).also { it.markerHeadDrawable.update = this } }, null)
    private val rendererLazy =
        LazyValue({ GPUImage(context) }, null)
    // A finished stroke is drawn into the current layer (CallbackAdapter2 case 19).
    private val brushPathLazy =
        LazyValue({ BrushStroke().also { it.onComplete = { path -> launchInScope(this) { drawStroke(path) } } } }, null)
    // ObjectFactory cases 16 to 19.
    private val maskLazy = LazyValue({ GPUImageOverlayBlendFilter() }, null)
    /**
     * The 10 px normal blur softens the edge of the erased area, both in the live preview and in
     * the committed stroke.
     */
    private val blurLazy = LazyValue({ BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL) }, null)
    /**
     * Mirrors brushEnabled for observers. It is set only by setBrushMode.
     */
    private val drawingLive = MutableLiveData(false)

    /**
     * The live values the muscle panel's state follows (MuscleBeautifyController.onConnect): the
     * slider's position, the brush mode and the selected layer.
     */
    @JvmField
    val stateData: LiveData<Float> = sliderPosition

    @JvmField
    val modeData: LiveData<Boolean> = drawingLive

    @JvmField
    val selectionData: LiveData<MaskedDrawable?> = selectedLayer
    /**
     * The picture of the non-current layers. While it is null, draw() falls back to the drawable
     * it is given.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Set when a render starts and cleared at the end of renderLayers, so saveMaskIfNeeded returns
     * at once while a render is still pending.
     */
    private var pendingSave = false
    @JvmField
    var brushEnabled = false
    // True while the muscle editor's apply (MuscleApplyTask) runs: a second confirm is ignored.
    @JvmField
    var applying = false
    /**
     * onInput sets this in brush mode and syncLayerAlpha clears it. While it is set, draw() shows
     * the brush size as a ring at the view's center.
     */
    private var cursorVisible = false
    /**
     * The current window captured by start(). reset2 restores it when no layer changed in between.
     */
    private var savedLayer: MaskedDrawable? = null
    /**
     * Created once at the overlay's size, then reused on every render. Layers are drawn into it,
     * and it is also the blend filter's second input.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Shared by marker drawing, the stroke preview, the committed stroke and layer rendering. Its
     * xfermode and maskFilter are set just before each use and cleared just after.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Supplies the two scratch lists that renderLayers sorts layers into. Both lists go back to
     * the pool at the end of the render.
     */
    private val brushSettingsLazy = LazyValue({ ListPool<MaskedDrawable>(4) }, null)
    /**
     * When set, turning brush mode off keeps the current window shown and selected for that one
     * call, then the flag clears itself.
     */
    private var suppressHide = false
    /**
     * DST_OUT removes destination pixels wherever the source paints, so a stroke drawn with it
     * erases.
     */
    private val clearModeLazy = LazyValue({ PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }, null)
    /**
     * Scratch matrix that receives the inverse of layerTransform during renders.
     */
    private val tempMatrix = Matrix()
    private val outlinePaint = Paint(
        Paint.ANTI_ALIAS_FLAG or
                Paint.DITHER_FLAG
    ).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val cursorPaintLazy = LazyValue({ Paint(Paint.ANTI_ALIAS_FLAG) }, null)
    /**
     * Clears no flags and adds anti-aliasing and bitmap filtering to every paint used on the
     * render canvases.
     */
    private val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    /**
     * Each stroke point is shifted 60 dp up from the touch, through the offset that the gesture
     * handlers add to every point.
     */
    init {
        canvasView.imageMatrix = layerTransform
        layerTransform.setListener(this)
        layerManager().onChangeListener = ::onChange
        brushPath().offset.set(
            0f,
            -DisplayUnits.dpToPx(AppContextHolder.getApplication(), 60f).toFloat()
        )
    }

    fun listPool(): ListPool<MaskedDrawable> =
        brushSettingsLazy.value

    /**
     * Returns at once if the mode is unchanged. Every other call updates the LiveData and the
     * flag, adjusts the current window, and then requests mask update kind 2 on Main.
     */
    fun setBrushMode(enabled: Boolean) {
        if (enabled == brushEnabled) return
        // LiveData.value may be set only on the main thread, so other threads use postValue.
        if (ThreadUtils.isMainThread()) drawingLive.value = enabled
        else drawingLive.postValue(enabled)
        brushEnabled = enabled

        if (enabled) {
            val current = layerManager().currentWindowOrNull
            if (current != null) {
                current.handlesVisible = false
                current.outlined = false
                canvasView.invalidate()
            } else {
                pendingLayer?.visible = true
                layerManager().setCurrentWindowIfChanged(pendingLayer)
                canvasView.invalidate()
            }

            layerManager().currentWindowOrNull?.let { layer ->
                layer.resetLayerState()
                // A layer's alpha field holds its brush width, which is mapped back to a slider
                // percent. For example, a width of 110 gives (110 - 40) / 140 * 100 = 50.
                sliderPosition.value =
                    (layer.alpha - sizeRange.start) / (sizeRange.endInclusive - sizeRange.start) * 100f
            }
        } else {
            layerManager().currentWindowOrNull?.let { layer ->
                layer.alpha = strokeWidth
                setAlphaSlider(layer.drawable?.alpha ?: 0)
            }

            // The current window is hidden and deselected unless suppressHide was set. In that
            // case it stays, and the flag is consumed.
            if (!suppressHide) {
                layerManager().currentWindowOrNull?.visible = false
                layerManager().setSelected(null)
            } else {
                suppressHide = false
            }
            canvasView.invalidate()
        }
        launchInScope(this, Dispatchers.Main) { maskUpdateCoroutine(this@BrushController, 2) }

    }

    /**
     * In layer mode, the current window looks for a handle under the touch. In brush mode, a new
     * stroke always starts and the view redraws.
     */
    override fun onGestureStart(event: MotionEvent, x: Float, y: Float) {
        val handled = if (!brushEnabled) {
            layerManager().currentWindowOrNull?.selectHandleAt(x, y) ?: false
        } else {
            brushPath().apply {
                // Together, the time, fastTap and tapPending let onGestureEnd and draw() tell a
                // quick tap from a real stroke.
                downTime = System.currentTimeMillis()
                fastTap = true
                point.set(x, y)
                point.offset(offset.x, offset.y)
                startPoint.set(point)
                tapPending = true
                dragged = false
                path.moveTo(point.x, point.y)
            }
            true
        }

        if (handled) canvasView.invalidate()
    }

    override fun onGestureMove(event: MotionEvent, x: Float, y: Float) {
        val handled = if (!brushEnabled) {
            layerManager().moveSelected(x, y)
        } else {
            val stroke = brushPath()
            with(stroke) {
                // fastTap can only go from true to false. It turns false on the first move that
                // comes 200 ms or more after the touch began.
                if (fastTap) {
                    fastTap = (System.currentTimeMillis() - downTime) < 200L
                }
                point.set(x, y)
                point.offset(offset.x, offset.y)
                path.lineTo(point.x, point.y)
                // tapPending stays true while the point is within 20 px of the start. For example,
                // from a start of (100, 100), the point (112, 116) is exactly 20 px away and still
                // counts as a tap, while (112, 117) is about 20.6 px away and clears it for the
                // rest of the stroke.
                if (tapPending) {
                    tapPending = hypot(
                        (point.x - startPoint.x).toDouble(),
                        (point.y - startPoint.y).toDouble()
                    ).toFloat() <= 20f
                }
                dragged = true
            }
            true
        }

        if (handled) canvasView.invalidate()
    }

    /**
     * Completes a non-empty stroke that left the 20 px radius after a move, or that lasted past
     * 200 ms. The path is not reset here, and refresh() clears it.
     */
    override fun onGestureEnd(event: MotionEvent, x: Float, y: Float) {
        val handled = if (!brushEnabled) {
            layerManager().dragSelected(x, y)
        } else {
            val stroke = brushPath()
            with(stroke) {
                if (!path.isEmpty &&
                    (dragged && !tapPending || !fastTap)
                ) onComplete?.invoke(path)
            }
            true
        }
        if (handled) canvasView.invalidate()
    }

    /**
     * Only in layer mode. A touch on a drag handle is left to the stack. Otherwise the current
     * window is cleared, the window under the point is selected and dragged, and a previous window
     * that lost the selection has its state reset.
     */
    override fun onSizeChanged(x: Float, y: Float) {
        if (brushEnabled) return
        if (layerManager().onTouchDragHandle(x, y)) return

        val prev = layerManager().currentWindowOrNull
        if (layerManager().currentWindowOrNull != null) {
            layerManager().setCurrentWindowIfChanged(null)
        }

        if (layerManager().selectAt(x, y, true)) {
            layerManager().dragSelected(x, y)
        }

        if (prev != null && prev !== layerManager().currentWindowOrNull) {
            prev.resetLayerState()
        }
        canvasView.invalidate()
    }

    override fun getInitialScale(): Float = strokeWidth

    /**
     * In layer mode, the current drawable's alpha follows the slider, and the view redraws only
     * when that alpha changes. In brush mode the view always redraws, because the preview width
     * depends on the slider.
     */
    fun applySliderValue(value: Float) {
        sliderPosition.value = value
        if (!brushEnabled) {
            layerManager().currentWindowOrNull?.let { layer ->
                layer.drawable?.takeIf { it.alpha != alphaValue }?.let { drawable ->
                    drawable.alpha = alphaValue
                    canvasView.invalidate()
                }
            }
        } else {
            canvasView.invalidate()
        }
    }

    /**
     * Discards the stroke that is in progress, so draw() falls back to plain markers.
     */
    override fun refresh() {
        brushPath().path.reset()
        canvasView.invalidate()
    }

    /**
     * Redo. Does nothing without a target layer or with no redo steps. Once the job has run, the
     * non-current layers are rendered again when the stack has no current window, and then mask
     * update kind 2 runs on Main.
     */
    override suspend fun dragSuspend() {
        val target =
            layerManager().currentWindowOrNull ?: selectedLayer.value
        if (target == null || target.progressState.counts.redoNum <= 0) return
        EventBusHelper.postBoolean(false)
        // Redo is QueueTransferJob's direction 1 (0 undoes), as the redo count checked above says.
        if (target.progressState.counts.redoNum > 0)
            QueueTransferJob(target, null, 1).let { job ->
                withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?)
            }
        if (layerManager().currentWindowOrNull == null) saveMaskIfNeeded()
        val ctx = Dispatchers.Main
        withContext(ctx) { maskUpdateCoroutine(this@BrushController, 2) }
    }


    /**
     * Undo, the mirror of dragSuspend, which ends with mask update kind 3 instead of 2.
     */
    override suspend fun drag() {
        val target =
            layerManager().currentWindowOrNull ?: selectedLayer.value
        if (target == null || target.progressState.counts.undoNum <= 0) return
        EventBusHelper.postBoolean(false)
        // Undo is QueueTransferJob's direction 0, as the undo count checked above says.
        if (target.progressState.counts.undoNum > 0)
            QueueTransferJob(target, null, 0).let { job ->
                withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?)
            }
        if (layerManager().currentWindowOrNull == null) saveMaskIfNeeded()
        val ctx = Dispatchers.Main
        withContext(ctx) { maskUpdateCoroutine(this@BrushController, 3) }
    }


    /**
     * Uses postValue, so it can be called from any thread. A missing layer or missing counts count
     * as zero, which disables both actions.
     */
    fun updateUndoRedoState() {
        val layer = layerManager().currentWindowOrNull ?: selectedLayer.value
        val counts = layer?.progressState?.counts
        LogUtils.error(counts?.undoNum?.let { it > 0 }, counts?.redoNum?.let { it > 0 })
        val undo = counts?.undoNum ?: 0
        undoFlag.postValue(undo > 0)
        val redo = counts?.redoNum ?: 0
        redoFlag.postValue(redo > 0)
    }

    /**
     * For example, a slider value of 60 gives 10 + 245 * 0.6 = 157, and a null slider value gives
     * 10.
     */
    private val alphaValue: Int
        get() = scaleAlpha(alphaRange, sliderPosition.value ?: 0f)

    /**
     * For example, a slider value of 60 gives 40 + 140 * 0.6 = 124, and a null slider value gives
     * 40.
     */
    private val strokeWidth: Float
        get() = interpolateSize(sizeRange, sliderPosition.value ?: 0f)

    /**
     * The inverse of scaleAlpha: an alpha of 157 gives 147 / 245 * 100 = 60. Values below 10 give
     * a negative percent.
     */
    fun setAlphaSlider(alpha: Int) {
        sliderPosition.value =
            (alpha - alphaRange.first).toFloat() / (alphaRange.last - alphaRange.first) * 100f
    }

    /**
     * In brush mode, only hides the size cursor. In layer mode, it acts only when no window is
     * current: the selected layer takes the slider's alpha, and mask update kind 4 runs when the
     * alpha changed.
     */
    fun syncLayerAlpha() {
        if (brushEnabled) {
            cursorVisible = false
            canvasView.invalidate()
            return
        }
        if (layerManager().currentWindowOrNull == null) {
            selectedLayer.value?.let { layer ->
                if (layer.drawable?.alpha != alphaValue) {
                    layer.drawable?.alpha = alphaValue
                    launchInScope(this) { maskUpdateCoroutine(this@BrushController, 4) }
                }
            }
        }
    }

    /**
     * Draws the rendered layers if they exist, else the given drawable, then the layer markers and
     * any stroke preview, and last the size cursor.
     */
    override fun draw(canvas: Canvas, matrix: Matrix, drawable: Paintable?) {
        resultBitmap?.let { bmp -> canvas.drawBitmap(bmp, matrix, null) }
            ?: drawable?.drawTransformed(canvas, matrix, null)

        val paint = strokePaint
        if (brushPath().path.isEmpty || !brushEnabled) {
            layerManager().drawMarkers(canvas, paint)
        } else {
            // Same test as onGestureEnd: the stroke preview shows only for a path that has moved
            // more than 20px from its start, or that was held past 200 ms. A plain quick tap is
            // never previewed. Keep both tests in sync.
            if (brushPath().dragged && !brushPath().tapPending || !brushPath().fastTap) {
                // The markers are drawn into an offscreen layer, so the DST_OUT stroke erases only
                // them and not the picture below. restoreToCount then composites the result.
                val saveCount = canvas.saveLayer(null, paint)
                layerManager().drawMarkers(canvas, paint)
                paint.xfermode = clearModeLazy.value
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.maskFilter = blurLazy.value
                canvas.drawPath(brushPath().path, paint)
                paint.xfermode = null
                paint.maskFilter = null
                canvas.restoreToCount(saveCount)
                // A white ring at the brush point, with diameter strokeWidth, shows where the
                // stroke is erasing. The paint's stroke style and white color are still set when
                // this method returns.
                paint.color = Color.WHITE
                paint.strokeWidth = 4f
                canvas.drawCircle(
                    brushPath().point.x, brushPath().point.y,
                    strokeWidth / 2f, paint
                )
            } else {
                layerManager().drawMarkers(canvas, paint)
            }
        }

        if (cursorVisible) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            paint.strokeWidth = 4f
            canvas.drawCircle(
                canvasView.width / 2f, canvasView.height / 2f,
                strokeWidth / 2f, paint
            )
        }
    }

    /**
     * Marks the start of an interaction that reset2 can later roll back.
     */
    override fun start() {
        savedLayer = layerManager().currentWindowOrNull
        layerChanged = false
    }

    /**
     * The view receives a plain copy of layerTransform in place of the observable matrix.
     */
    override fun stop() {
        val copy = Matrix(layerTransform)
        canvasView.imageMatrix = copy
    }

    override fun reset() = reset2()

    override fun reset2() {
        // With no layer change since start, only the saved current window is restored. Otherwise
        // every window except the current one is hidden and loses its outline and handles.
        if (!layerChanged) {
            layerManager().setCurrentWindowIfChanged(savedLayer)
            return
        }

        layerManager().forEach { item ->
            if (item === layerManager().currentWindowOrNull) {
                // The cast assumes every window in the stack is a MaskedDrawable. Any other type
                // throws here.
                val drawable = item as MaskedDrawable
                drawable.visible = true
                if (!brushEnabled) {
                    drawable.outlined = true
                    drawable.handlesVisible = true
                    drawable.drawable?.let { setAlphaSlider(it.alpha) }
                }
            } else {
                item.visible = false
                item.outlined = false
                item.handlesVisible = false
            }
        }

        launchInScope(this, Dispatchers.Main) { maskUpdateCoroutine(this@BrushController, 3) }
    }

    override fun hitTest(x: Float, y: Float): Boolean = false

    /**
     * Appends the view's extra transform to every layer matrix. An exception is logged and stops
     * the loop, so layers after the one that failed keep their old matrices.
     */
    override fun applyMatrix(
        destination: Matrix,
        observable: ObservableMatrix?,
        additional: Matrix
    ) {
        try {
            layerManager().forEach { item ->
                item.matrix.postConcat(additional)
                item.refresh()
            }
        } catch (e: Exception) {
            FeatureFlags2.logError(null, e)
        }
    }

    override fun isActive(): Boolean = !layerManager().isEmpty()

    // The marker list's handles may delete every layer: with none left the apply just closes the
    // panel (MuscleBeautifyController.onOperationApplied).
    override val supportClose = true

    // The touch handler's brush size is the stroke width, as getInitialScale gives the magnifier.
    override fun getScaleFactor(): Float = strokeWidth

    override fun dispose() = Unit

    /**
     * The layer stack's change listener (a window selected, cleared or removed): the undo state
     * follows the current layer and the other layers' picture is made again
     * (maskUpdateCoroutine reattaches it after clearing the selection).
     */
    fun onChange() {
        launchInScope(this, Dispatchers.Main) { maskUpdateCoroutine(this@BrushController, 3) }
    }

    // FloatPairSink and the editors' content type (PhotoFixGestureListener) both name these: the
    // content type's answers stand.
    override fun onLongPress(motionEvent: MotionEvent?): Boolean = super<PhotoFixGestureListener>.onLongPress(motionEvent)

    override fun onDoubleTap(motionEvent: MotionEvent?) = super<PhotoFixGestureListener>.onDoubleTap(motionEvent)

    /**
     * pendingLayer and layerChanged always update. selectedLayer changes only when followUpLayer
     * is non-null or the stack is empty.
     */
    fun setSelectedLayer(layer: MaskedDrawable?, followUpLayer: MaskedDrawable?) {
        pendingLayer = layer
        layerChanged = true
        if (followUpLayer == null && layerManager().size >= 1) return

        if (ThreadUtils.isMainThread()) {
            selectedLayer.value = followUpLayer
        } else {
            selectedLayer.postValue(followUpLayer)
        }
    }

    /**
     * Returns if a render is pending or there is no overlay. With no layers, or with only the
     * current window, there is nothing to render, so resultBitmap is cleared. Otherwise the layers
     * are rendered on Default.
     */
    suspend fun saveMaskIfNeeded() {
        if (pendingSave) return
        val source = overlay ?: return

        if (layerManager().isEmpty() ||
            layerManager().size == 1 &&
            layerManager()[0] == layerManager().currentWindowOrNull
        )
            resultBitmap = null
        else {
            EventBusHelper.postBoolean(false)
            pendingSave = true
            val ctx = Dispatchers.Default
            withContext(ctx) { renderLayers(source) }
            EventBusHelper.postFalse()
        }
    }

    /**
     * Renders the non-selected layers into resultBitmap. Plain layers are drawn into the overlay
     * bitmap and blended over the source with the GPU overlay filter, and top layers are then drawn
     * onto the blended result. When only top layers exist, they are drawn over a copy of the source
     * instead. With no layers, the rendered bitmap is set to null.
     * (PreviewLoadContinuation state 7.)
     */
    private suspend fun renderLayers(source: Paintable) {
        val overlayFilter = maskLazy
        val baseImage = overlay
        val gpuImage = rendererLazy
        val topLayers: MutableList<MaskedDrawable>
        val plainLayers: MutableList<MaskedDrawable>
        val group = layerManager()
        val pool = listPool()
        val paint = strokePaint
        val inverse = tempMatrix
        // Both scratch lists come from the pool and are released at the end of the method.
        topLayers = pool.acquire()
        plainLayers = listPool().acquire()
        // Layers flagged to sit above the filter are drawn after blending.
        for (layer in group) {
            layer as MaskedDrawable
            if (layer != group.currentWindowOrNull) {
                if (layer.drawAboveFilter) {
                    topLayers.add(layer)
                } else {
                    plainLayers.add(layer)
                }
            }
        }
        if (topLayers.isEmpty() && plainLayers.isEmpty()) {
            resultBitmap = null
        } else if (!plainLayers.isEmpty()) {
            var overlayBitmap = cachedBitmap
            if (overlayBitmap == null) {
                if (baseImage != null) {
                    overlayBitmap = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.ARGB_8888)
                    cachedBitmap = overlayBitmap
                } else {
                    overlayBitmap = null
                }
            }
            val canvas = CanvasPool.obtain()
            if (overlayBitmap != null) {
                canvas.setBitmap(overlayBitmap)
            }
            // CLEAR mode wipes the whole bitmap to transparent, whatever the color argument is, so
            // the previous render's layers do not remain.
            canvas.drawColor(-1, PorterDuff.Mode.CLEAR)
            // Layer geometry is in view coordinates. The inverse of the image matrix maps it onto
            // the bitmap's pixels.
            layerTransform.invert(inverse)
            val saveCount = canvas.save()
            canvas.concat(inverse)
            try {
                canvas.setDrawFilter(drawFilter)
                for (layer in plainLayers) {
                    if (layer != group.currentWindowOrNull) {
                        layer.drawDrawable(canvas, paint)
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }
            CanvasPool.release(canvas)
            val blendFilter: GPUImageTwoInputFilter = overlayFilter.value
            // This is normally the same cachedBitmap that was just filled, so the overlay blend
            // takes the drawn plain layers as its second input over the source image.
            var blendBitmap = cachedBitmap
            if (blendBitmap == null) {
                if (baseImage != null) {
                    blendBitmap = Bitmap.createBitmap(baseImage.getWidth(), baseImage.getHeight(), Bitmap.Config.ARGB_8888)
                    cachedBitmap = blendBitmap
                } else {
                    blendBitmap = null
                }
            }
            blendFilter.setBitmap(blendBitmap)
            gpuImage.value.setFilter(overlayFilter.value)
            val image = gpuImage.value
            val sourceBitmap: Bitmap?
            if (source is BitmapDrawProxy) {
                sourceBitmap = source.bitmap
            } else {
                val sourceCanvas = CanvasPool.obtain()
                sourceBitmap = CanvasPool.drawToBitmap(sourceCanvas, source, null).bitmap
                CanvasPool.release(sourceCanvas)
            }
            image.setImage(sourceBitmap)
            // GPUImage returns the blended bitmap. Top layers are drawn straight onto it, and it
            // then becomes resultBitmap.
            val filtered = image.getBitmapWithFilterApplied()
            if (!topLayers.isEmpty()) {
                val topCanvas = CanvasPool.obtain()
                if (filtered != null) {
                    topCanvas.setBitmap(filtered)
                }
                layerTransform.invert(inverse)
                val topSaveCount = topCanvas.save()
                topCanvas.concat(inverse)
                try {
                    topCanvas.setDrawFilter(drawFilter)
                    for (layer in topLayers) {
                        if (layer != group.currentWindowOrNull) {
                            layer.drawDrawable(topCanvas, paint)
                        }
                    }
                } finally {
                    topCanvas.restoreToCount(topSaveCount)
                }
                CanvasPool.release(topCanvas)
            }
            resultBitmap = filtered
        } else {
            // resultBitmap is reused as the target; a new one at source size is made only when
            // none exists.
            var target = resultBitmap
            // When it is made here, the target takes the source's size and not the overlay's.
            if (target == null) {
                target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888)
            }
            // The source, then the top layers, drawn onto the target (LayerRenderLambda's step;
            // its caller's comment says what it draws).
            withContext(Dispatchers.Default) {
                val topCanvas = CanvasPool.obtain()
                topCanvas.setBitmap(target)
                source.drawContent(topCanvas, null)
                layerTransform.invert(inverse)
                topCanvas.concat(inverse)
                topCanvas.setDrawFilter(drawFilter)
                for (layer in topLayers) {
                    layer.drawDrawable(topCanvas, paint)
                }
                CanvasPool.release(topCanvas)
            }
            resultBitmap = target
        }
        // Both lists go back to the pool on every path that returns normally, and the pending
        // flag is cleared.
        listPool().release(topLayers)
        listPool().release(plainLayers)
        pendingSave = false
        canvasView.invalidate()
    }

    /**
     * A finished stroke erased from the current layer (PipelineCoroutine kind 27; its
     * MaskPreviewTask(controller, null, kind) is this controller's (this, null, kind) task,
     * maskUpdateCoroutine). The path and the layer's matrix share the view's
     * coordinates, so the call's controller matrix and view bounds are not handed on.
     */
    private suspend fun drawStroke(path: Path) {
        // With no current window, nothing is erased and only mask update kind 1 runs.
        val layer = layerManager().currentWindowOrNull
        if (layer == null) {
            withContext(Dispatchers.Main) { maskUpdateCoroutine(this@BrushController, 1) }
            return
        }
        val paint: Paint = strokePaint
        // The committed stroke uses the same width and blur as the preview, so the erased area
        // matches what was shown.
        paint.strokeWidth = strokeWidth
        paint.maskFilter = blurLazy.value
        val style = clearModeLazy.value
        layer.drawPath(path, paint, style)
        paint.maskFilter = null
        withContext(Dispatchers.Main) { maskUpdateCoroutine(this@BrushController, 0) }
    }

    /**
     * Runs mask update kind 1 on Main, then returns resultBitmap as it stands when that update
     * finishes.
     */
    suspend fun renderMask(): Bitmap? {
        val ctx = Dispatchers.Main
        withContext(ctx) { maskUpdateCoroutine(this@BrushController, 1) }
        return resultBitmap
    }

    /**
     * Moving the slider in brush mode shows the size ring at the view's center until
     * syncLayerAlpha hides it.
     */
    override fun onInput(value: Any?) {
        val slider = value as SliderCompat
        if (brushEnabled) {
            cursorVisible = true
            canvasView.invalidate()
        }
    }

    /**
     * Passes the slider's state change to syncLayerAlpha.
     */
    override fun onStateChange(value: Any?) {
        val slider = value as SliderCompat
        syncLayerAlpha()
    }

    override fun primary(): MutableLiveData<Boolean> = undoFlag

    override fun secondary(): MutableLiveData<Boolean> = redoFlag

    /**
     * Passes the value to applySliderValue, whatever fromUser is.
     */
    fun onSliderChanged(
        slider: Slider,
        value: Float,
        fromUser: Boolean
    ) {
        val compat = slider as SliderCompat
        applySliderValue(value)
    }

    /**
     * Once the touch ends, a later reset2 only restores savedLayer.
     */
    override fun onTouchUp(event: MotionEvent) {
        layerChanged = false
    }

    override fun onCancel() = Unit

    /**
     * The move is clamped on each axis so the touch point stays inside the view. When both clamped
     * deltas are zero, the layer is not touched.
     */
    override fun moveSticker(layer: SelectionOverlay, dx: Float, dy: Float) {
        val x = layer.touchPoint.x
        val y = layer.touchPoint.y
        val clampedDx = clampDelta(dx, x, canvasView.width.toFloat())
        val clampedDy = clampDelta(dy, y, canvasView.height.toFloat())
        if (clampedDx == 0f && clampedDy == 0f) return
        layer.translate(clampedDx, clampedDy)
    }

    fun brushPath(): BrushStroke =
        brushPathLazy.value

    fun layerManager(): WindowStackView =
        layerManagerLazy.value

    companion object {
        /**
         * Jobs use the host's lifecycleScope, so they are cancelled when the host's lifecycle is
         * destroyed.
         */
        private fun launchInScope(
            controller: BrushController,
            context: CoroutineContext =
                EmptyCoroutineContext,
            block: suspend CoroutineScope.() -> Unit
        ): Job =
            controller.editorHost.lifecycleScope.launch(
                context,
                CoroutineStart.DEFAULT,
                block
            )

        private fun interpolateSize(range: FloatRange3, percentage: Float): Float {
            val span = (range.endInclusive - range.start) * percentage / 100f
            return range.start + span
        }

        /**
         * roundToInt and coerceIn keep the result within 10 to 255. For example, 110 percent gives
         * 10 + 269.5 = 279.5, which rounds to 280 and is clamped to 255.
         */
        private fun scaleAlpha(range: IntRange, percentage: Float): Int {
            val span = (range.last - range.first) * percentage / 100f
            val raw = range.first + span
            return raw.roundToInt().coerceIn(range)
        }

        // Limits a move so the point stays within [0, max].
        private fun clampDelta(delta: Float, current: Float, max: Float): Float =
            when {
                delta == 0f -> 0f
                delta > 0f && current >= max -> 0f
                // For example, with current 90, max 100 and delta 15, the move is cut to 10.
                delta > 0f && (current + delta > max) -> max - current
                delta < 0f && current <= 0f -> 0f
                // For example, with current 5 and delta -8, the move is cut to -5, which lands the
                // point exactly on 0.
                delta < 0f && (current + delta < 0f) -> -current
                else -> delta
            }
    }
}
