/*
 * Runs an erase tool over a zoomable image. Touch events add brush strokes to strokeModel.
 * applyEffect and runEffect give workingBitmap and a copy of those strokes to an engine from
 * engines, and the engine's output is held in resultBitmap. Once hasPendingResult is set,
 * mergeResult paints that output into patchBitmap and rebuilds workingBitmap as the original plus
 * the patch, so the next run starts from the already edited image. The mode value (0, 1, 2 or -1)
 * picks the SelectionStrategy, the stroke behaviour and which touches are accepted. Successful
 * runs push history entries that restoreValue replays for undo and redo.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.sydetro.touchretouch.effect.LocalEffectException
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.detection.DetectionResult
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController
import com.ralbenex.photoeraser.controller.deleteobject.IgnoreErrorException
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.CanvasUtils

/**
 * Erase tool presenter: collects brush strokes, runs the selected erase engine on the
 * working bitmap, merges the result into a patch layer and keeps the undo history.
 */
class EraseEffectPresenter(
    fragment: PhotoEditFragment?,
    val canvasView: ZoomableImageView,
    val lifecycleOwner: LifecycleHolder,
    val allowPreview: Boolean,
) : StickerState, ValueStore, DragHandler, HistoryLayer {

    /**
     * Stateless helpers. They take the presenter or the strategy map as arguments, so the instance
     * methods below can share them.
     */
    companion object {
        /**
         * Drops IgnoreErrorException without a message. The error type is checked before the
         * effect ID, so an OutOfMemoryError for effect 7 still shows the memory text. Effects 0, 7
         * and 11 get the item name plus a second line joined by a newline, and every other ID gets
         * the generic failure text. Every call inside this class passes null as error, so only the
         * two ID branches are reached from here.
         */
        fun showEraseError(
            strategy: EffectListController,
            erasureEffectID: Int,
            error: Throwable?,
        ) {
            if (error is IgnoreErrorException) return
            val msg = when {
                error is OutOfMemoryError ->
                    ResourceFormatter.format(R.string.erase_effect_out_of_memory_error, null)
                error is LocalEffectException ->
                    ResourceFormatter.format(R.string.erase_effect_local_fail, null)
                erasureEffectID == 0 || erasureEffectID == 7 || erasureEffectID == 11 ->
                    String.format(
                        "%s\n%s",
                        ResourceFormatter.format(R.string.erase_effect_unable_to_load, strategy.getItemText(erasureEffectID)),
                        ResourceFormatter.format(R.string.erase_effect_load_fail, null),
                    )
                else ->
                    ResourceFormatter.format(R.string.erase_effect_fail, strategy.getItemText(erasureEffectID))
            }
            EventBusHelper.postMessage(msg, 2000, PhotoEraserActivity::class.java)
        }

        /** Draws the patch and result layers over the given image. */
        fun renderComposite(presenter: EraseEffectPresenter, image: Paintable): BitmapHolder? {
            // Returns null when neither layer exists or the image is released. A BitmapHolder
            // image is drawn into in place, so its own bitmap is changed and returned. Any other
            // Paintable is first rasterised into a new ARGB_8888 bitmap inside a fresh holder.
            // Both layers are stretched into the image bounds, with the patch under the result.
            val patch = presenter.patchBitmap
            // && binds tighter than ||. The result is null if both layers are null, or if the
            // image is released even when layers exist.
            if (patch == null && presenter.resultBitmap == null || image.isReleased()) {
                return null
            }
            val rect = Rect()
            image.getBounds(rect)
            val canvas = CanvasPool.acquire()
            val paint = Paint(3)
            val holder: BitmapHolder
            if (image is BitmapHolder) {
                holder = image
                canvas.setBitmap(holder.bitmap)
            } else {
                // The pooled canvas is passed to the bitmap factory, and every drawing step after
                // this uses that same canvas. This relies on the canvas targeting the new bitmap.
                val bitmap = BitmapUtils.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888, canvas)
                image.draw(canvas, paint)
                holder = BitmapHolder()
                holder.bitmap = bitmap
            }
            if (patch != null) {
                canvas.drawBitmap(patch, null, rect, paint)
            }
            presenter.resultBitmap?.let { canvas.drawBitmap(it, null, rect, paint) }
            // The canvas goes back to the pool only after both layers are drawn. The returned
            // holder keeps the bitmap, not the canvas.
            CanvasPool.release(canvas)
            return holder
        }

        /** Returns the selection strategy for a mode, creating it on first use. */
        fun findStrategy(map: LinkedHashMap<Int, SelectionStrategy>, mode: Int): SelectionStrategy {
            // getOrPut creates one instance per mode key and caches it, so strategy state survives
            // mode switches. Mode 0 maps to manual selection and mode 1 to detection. Any other
            // key, for example 2 or -1, gets its own separate DefaultSelectStrategy.
            return map.getOrPut(mode) {
                when (mode) {
                    0 -> ManualSelectStrategy()
                    1 -> DetectionSelectStrategy()
                    else -> DefaultSelectStrategy()
                }
            }
        }
    }

    /**
     * Read by getContext and requestAiEffect. A null fragment makes requestAiEffect return false.
     */
    val fragment: Fragment? = fragment

    // ---- Core state -------------------------------------------------------
    var state: OperateFlow? = null

    // ---- Callbacks --------------------------------------------------------
    var cancelHandler: ((Any?) -> Unit)? = null
    var callbacks: ExportCallback? = null
    /**
     * Set by applyEffect to its onFinish. mergeResult invokes it once and then clears it.
     */
    var finishCallback: (() -> Unit)? = null

    // ---- Embedded state ---------------------------------------------------
    var hasPendingResult = false
    /**
     * The mode whose strategy is currently entered, so switchMode exits this one. Unlike mode, it
     * is 0 before any update, never -1 by default.
     */
    var currentMode = 0
    /**
     * True only after updateMode(2) ran with no finished strokes. acceptsTouch then accepts points
     * outside the image.
     */
    var atInitialState = false
    var showBrushCursor = false
    /**
     * Stroke count recorded by reset(). start() refreshes only when more strokes exist than this.
     */
    var lastProcessedStrokeCount = 0
    /**
     * Optional. When it is null, start() always refreshes, and the engine retries in applyEffect
     * and runEffect never happen.
     */
    var effectPanel: EffectPanel? = null
    /** Set when the smeared area is too small for a free effect. */
    var isSmearMode = false

    // ---- Bitmaps ----------------------------------------------------------
    /** Accumulated layer of all applied results, drawn over the source image. */
    var patchBitmap: Bitmap? = null
    /** Result of the last effect run, not yet merged into the patch layer. */
    var resultBitmap: Bitmap? = null

    // ---- Lazy sub-objects -------------------------------------------------
    val strokeModel: StrokeModel by lazy { StrokeModel() }
    val brushState: BrushState by lazy { BrushState() }

    /**
     * Holds no value until updateMode runs, so mode reads -1 until then.
     */
    val modeLiveData = LiveData2<Int>()
    val strategies = LinkedHashMap<Int, SelectionStrategy>()
    /**
     * Initialisers run in declaration order, so strategies already exists here. currentMode is 0,
     * so this starts as the ManualSelectStrategy.
     */
    var strategy: SelectionStrategy = findStrategy(strategies, currentMode)

    /**
     * Runs after the properties above but before originalBitmap and the later properties are
     * initialised. Touching brushState here creates its lazy instance.
     */
    init {
        brushState.enabled = false
        val mask = Color.argb(100, 255, 0, 0)
        brushState.color = mask
        // With alpha 100, (mask shr 24 and 0xFF) is 100, which is not 255, so showCursor becomes
        // true. A fully opaque mask colour would switch it off.
        brushState.showCursor = (mask shr 24 and 0xFF) != 255
        strokeModel.reset()
    }

    /** Source image — used as the background of the working bitmap. */
    val originalBitmap: Bitmap? = canvasView.image.let { image ->
        (image as? BitmapHolder)?.bitmap
            ?: (image as? BitmapDrawProxy)?.let { drawable ->
                BitmapLoader.decode(drawable.source, drawable.decodeWidth, drawable.decodeHeight, 4)
            }
    }
    /** Source image combined with the patch layer; the input of the engines. */
    var workingBitmap: Bitmap? = originalBitmap

    /**
     * Reset at the start of every applyEffect. Cached engines are released and cleared in
     * release().
     */
    val engines: EngineHolder by lazy { EngineHolder() }
    /**
     * Snapshot of the strokes taken in applyEffect. It survives the strokes.clear() that follows,
     * so runEffect can run another effect on the same mask.
     */
    val segments: PathSegmentList by lazy { PathSegmentList() }
    /**
     * Plain default Paint. mergeResult uses it to draw a new result over an existing patch.
     */
    val overlayPaint: Paint by lazy { Paint() }
    /** Share of the image covered by the mask, or -1 when not measured. */
    var maskCoverage = -1.0f
    /**
     * Passed to AiEffectLauncher.launch in requestAiEffect.
     */
    val sliderCallbacks: SliderCallbacks by lazy { SliderCallbacks() }
    val history: EditHistory by lazy { EditHistory() }

    /**
     * -1 means no mode has been published yet. isInvalidMode treats that like any other value
     * outside 0 to 2.
     */
    val mode: Int
        get() = modeLiveData.value ?: -1

    // =====================================================================
    // Touch handling
    // =====================================================================
    override fun onTouchDown(event: MotionEvent, imageX: Float, imageY: Float) {
        // Touches are ignored unless the mode is 0, 1 or 2. The view is redrawn so the growing
        // stroke shows at once.
        if (!isInvalidMode()) {
            strokeModel.startStroke(imageX, imageY)
            canvasView.invalidate()
        }
    }

    override fun onTouchMove(event: MotionEvent, imageX: Float, imageY: Float) {
        if (!isInvalidMode()) {
            strokeModel.continueStroke(imageX, imageY)
            canvasView.invalidate()
        }
    }

    override fun onTouchUp(event: MotionEvent, imageX: Float, imageY: Float) {
        if (isInvalidMode() || mode == -1) return

        // Counted before finishStroke, so the check below can tell whether exactly one stroke was
        // added.
        val oldCount = strokeModel.strokes.items.size

        strokeModel.finishStroke(imageX, imageY)

        val modeVal = mode
        // In mode 1, drop a just-finished stroke that does not touch the image
        if (modeVal == 1 && oldCount + 1 == strokeModel.strokes.items.size) {
            val stroke = strokeModel.strokes.last()
            LogUtils.d("test_", stroke)
            val dstBounds = RectF()
            stroke.path.computeBounds(dstBounds, true)

            // Strokes of kind 1 keep their raw path bounds. Other kinds grow by their radius
            // because inset takes a negative value. For example, radius 10 widens the box by 20 in
            // each direction.
            if (stroke.kind != 1) {
                val inset = -stroke.radius
                dstBounds.inset(inset, inset)
            }

            val imageBounds = RectF()
            canvasView.image?.getBoundsF(imageBounds)

            // intersect both changes dstBounds and returns whether they overlap. Short-circuiting
            // means it is only called when both boxes are non-empty. Missing image bounds also
            // drop the stroke.
            val isEmpty = dstBounds.isEmpty || imageBounds.isEmpty ||
                          !dstBounds.intersect(imageBounds)
            if (isEmpty) {
                strokeModel.strokes.remove(stroke)
            }
        }

        canvasView.invalidate()
    }

    /**
     * Mode 1 refuses every touch here. Mode 2 in its initial state accepts any point. Everything
     * else must fall inside the image.
     */
    override fun acceptsTouch(imageX: Float, imageY: Float): Boolean {
        if (mode == 1) {
            return false
        }
        if (mode == 2 && atInitialState) {
            return true
        }
        return HitTest.isInsideImage(canvasView, imageX, imageY)
    }

    /**
     * Acts only when the detection strategy is active and mode is -1. The tap is mapped from view
     * to image coordinates by inverting the view's current matrix into the strategy's reusable
     * matrix and point array. The last outline whose region contains the rounded point wins.
     * Otherwise getDetectionType picks a fallback outline, and the tap is ignored if that lookup
     * is null. The chosen outline's selection is toggled.
     */
    override fun onTap(x: Float, y: Float) {
        val current = strategy
        if (current is DetectionSelectStrategy) {
            val inverse = current.inverseMatrix
            val point = current.point
            if (mode == -1) {
                val detection: DetectionResult? = current.detection
                if (detection != null) {
                    point[0] = x
                    point[1] = y
                    canvasView.currentMatrix().invert(inverse)
                    inverse.mapPoints(point)
                    val outlines = detection.outlines.values
                    val hit = outlines.lastOrNull { outline ->
                        outline.region.contains(point[0].roundToInt(), point[1].roundToInt())
                    }
                    val target = hit
                        ?: detection.outlines[detection.getDetectionType(point[0], point[1])]
                        ?: return
                    current.setSelected(target, !target.isSelected(), true)
                }
            }
        }
    }

    /**
     * True for any value other than 0, 1 or 2, including the unset value -1.
     */
    fun isInvalidMode(): Boolean {
        val modeVal = mode
        if (modeVal != 0 && modeVal != 1 && modeVal != 2) {
            return true
        }
        return false
    }

    // =====================================================================
    // Drawing — image, patch and result layers, strokes, strategy and brush cursor
    // =====================================================================
    override fun draw(canvas: Canvas, imageMatrix: Matrix, variant: Paintable?) {
        // Nothing is drawn at all when no image variant is given.
        if (variant != null) {
            // While strokes exist, the image matrix is applied to the canvas once, so the image,
            // the layers and the brush strokes all draw in image pixel coordinates. restoreToCount
            // in finally undoes that matrix even if a draw throws.
            if (hasStrokes()) {
                val c = canvas.save()
                try {
                    canvas.concat(imageMatrix)
                    variant.draw(canvas, null)
                    patchBitmap?.let { canvas.drawBitmap(it, 0.toFloat(), 0.toFloat(), null) }
                    resultBitmap?.let { canvas.drawBitmap(it, 0.toFloat(), 0.toFloat(), null) }
                    brushState.draw(canvas, variant.width, variant.height)
                } finally {
                    canvas.restoreToCount(c)
                }
            } else {
                // Without strokes, the matrix is passed to each draw call and the canvas itself
                // stays untransformed.
                variant.drawMatrix(canvas, imageMatrix, null)
                patchBitmap?.let { canvas.drawBitmap(it, imageMatrix, null) }
                resultBitmap?.let { canvas.drawBitmap(it, imageMatrix, null) }
            }
            // The strategy draws after the canvas has been restored, so it paints in view
            // coordinates on top of every layer.
            strategy.draw(this, canvas)

            // Draw brush cursor at center
            if (showBrushCursor) {
                // The cursor circle is centred in the view and its diameter equals brushSize. Its
                // colour -1 is opaque white, and its stroke is twice brushState.width. These
                // settings are written into brushState's own paint and stay there.
                val cursorPaint = brushState.paint
                cursorPaint.style = Paint.Style.STROKE
                cursorPaint.color = -1
                cursorPaint.strokeWidth = brushState.width * 2.0f
                canvas.drawCircle(canvasView.viewWidth / 2f, canvasView.viewHeight / 2f, strokeModel.brushSize / 2f, cursorPaint)
            }
        }
    }

    /**
     * Also true while a stroke is still being drawn, before it is finished.
     */
    fun hasStrokes(): Boolean {
        return strokeModel.strokes.items.isNotEmpty() || !strokeModel.currentPath.isEmpty
    }

    // =====================================================================
    // Brush interaction
    // =====================================================================
    override fun getInitialScale(): Float {
        // Mode 1 reports zero. Every other mode reports the brush size.
        return if (mode == 1) 0.0f else strokeModel.brushSize
    }

    override fun reset() {
        // Marks every current stroke as processed, so start() will not refresh for them.
        lastProcessedStrokeCount = strokeModel.strokes.items.size
    }

    override fun onReset() {
        // Discards only the in-progress path. Finished strokes are kept.
        strokeModel.currentPath.reset()
        canvasView.invalidate()
    }

    // =====================================================================
    // Lifecycle
    // =====================================================================
    override fun start() {
        // A refresh happens only when strokes were added since reset(), and only if there is no
        // panel or the selected item auto-applies. Strokes are kept (clearStrokes is false).
        val count = strokeModel.strokes.items.size
        if (lastProcessedStrokeCount < count) {
            val panel = effectPanel
            if (panel == null || panel.itemAt(panel.selectedIndex.intValue).isAutoApply()) {
                refreshInBackground(false, null)
            }
        }
    }

    override fun release() {
        // Observers are removed first so no mode change reaches the UI during teardown.
        modeLiveData.removeObservers(lifecycleOwner)
        strokeModel.mode = 0
        strokeModel.reset()
        // Exceptions are swallowed. If an engine throws, the rest of the cache is neither released
        // nor cleared, but the strategies below are still released.
        val cache = engines.cache
        try {
            for (engine in cache.values) {
                engine.release()
            }
            cache.clear()
        } catch (e: Exception) {
        }
        try {
            for (selection in strategies.values) {
                try {
                    selection.release()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * hasPendingResult is read before the coroutine starts, and false is posted on the event bus
     * only in that case. On the main dispatcher, the pending result is merged, strokes are
     * optionally cleared, and the view is redrawn. The callback runs even when nothing was merged.
     */
    fun refreshInBackground(clearStrokes: Boolean, callback: (() -> Unit)?) {
        val run = hasPendingResult
        if (run) {
            EventBusHelper.post(false)
        }
        LifecycleScopes.of(lifecycleOwner).launch(Dispatchers.Main) {
            if (run) {
                mergeResult()
            }
            if (clearStrokes) {
                strokeModel.reset()
            }
            canvasView.invalidate()
            callback?.invoke()
        }
    }

    /**
     * The UI counts as enabled once at least one history entry exists.
     */
    override fun isEnabledForUi(): Boolean {
        return history.entries.isNotEmpty()
    }

    fun getContext(): Context? {
        return fragment?.context
    }

    // =====================================================================
    // Mode switching
    // =====================================================================
    suspend fun switchMode(newMode: Int): Int {
        // The old strategy is looked up through currentMode, not the strategy field. strategy is
        // reassigned only after onEnter, so during onEnter the field still points at the old
        // strategy. The value from onEnter is returned.
        findStrategy(strategies, currentMode).onExit(this)
        currentMode = newMode
        val result = findStrategy(strategies, newMode).onEnter(this)
        strategy = findStrategy(strategies, newMode)
        updateMode(newMode)
        canvasView.invalidate()
        return result
    }

    /**
     * Mode -1 turns on selection mode and leaves atInitialState and strokeModel.mode as they were.
     * Modes 0 and 1 clear atInitialState. Mode 2 sets it only when no strokes exist. LiveData is
     * set directly on the main thread and posted otherwise, so the mode getter may lag briefly
     * after a background call.
     */
    fun updateMode(newMode: Int) {
        LogUtils.mode(newMode, strokeModel.strokes.items.size, atInitialState)
        brushState.selectionMode = newMode == -1
        if (newMode != 2 && newMode != -1) {
            atInitialState = false
        } else if (newMode == 2) {
            atInitialState = strokeModel.strokes.items.isEmpty()
        }
        when (newMode) {
            0 -> strokeModel.mode = 0
            1 -> strokeModel.mode = 1
            2 -> strokeModel.mode = 2
        }
        if (ThreadUtils.isMainThread()) {
            modeLiveData.value = newMode
        } else {
            modeLiveData.postValue(newMode)
        }
        canvasView.invalidate()
    }

    // =====================================================================
    // Effects
    // =====================================================================
    suspend fun applyWithStrategy(
        progress: ProgressHandle,
        controller: EffectListController,
        info: MaskInfo,
        onFinish: () -> Unit,
    ): Boolean {
        // The strategy hooks bracket the run, and afterApply receives the same flag that is
        // returned.
        strategy.beforeApply(this)
        val applied = applyEffect(progress, controller, info, onFinish)
        strategy.afterApply(this, applied)
        return applied
    }

    suspend fun applyEffect(
        progress: ProgressHandle,
        controller: EffectListController,
        info: MaskInfo,
        onFinish: () -> Unit,
    ): Boolean {
        // The progress listener calls onFinish only while this is false. It becomes true after the
        // history commit, so later progress events do not call onFinish again.
        var finished = false
        try {
            progress.addListener { if (!finished) onFinish() }
            engines.reset()
            maskCoverage = -1.0f
            // Engine mode 2 forces effect 2 first. The fallback below switches to the default
            // effect if that run returns null.
            var effectId = if (EffectConfig.engineMode == 2) 2 else controller.getDefaultEffectId()
            var engine = engines.get(effectId)
            (engine as? LocalEffectEngine)?.fastMode = false
            val source = workingBitmap
            // Without a working bitmap, the progress is dismissed and false is returned before
            // anything else is touched.
            if (source == null) {
                progress.dismiss()
                return false
            }
            // Stored so mergeResult can call onFinish after the result is merged.
            finishCallback = onFinish
            segments.copyFrom(strokeModel.strokes)
            prepareMask(info, source, segments)
            // Smear mode is measured only when previews are allowed and the user is not VIP. For
            // example, a coverage of 0.0001 is below 0.0002 and marks item 1 failed. The
            // unmeasured value -1 would also count as small.
            if (!allowPreview || UserCenter.manager.currentUser().isVip()) {
                isSmearMode = false
            } else {
                withContext(Dispatchers.Default) {
                    isSmearMode = maskCoverage < 0.0002f
                }
            }
            if (allowPreview && isSmearMode) {
                controller.markFailed(1)
            }
            val start = System.currentTimeMillis()
            // A null result first falls back from the forced effect 2 to the default effect. If
            // the result is still null, the default effect runs again when the panel allows
            // retries. Only then is the error shown.
            var result = engine.process(source, segments)
            val end = System.currentTimeMillis()
            LogUtils.d("test_", "\u5904\u7406\u8017\u65f6" + (end - start), result)
            if (result != null) {
                resultBitmap = result
            } else {
                if (EffectConfig.engineMode == 2 && effectId == 2) {
                    effectId = controller.getDefaultEffectId()
                    engine = engines.get(effectId)
                    result = engine.process(source, segments)
                    if (result != null) {
                        resultBitmap = result
                    }
                }
                if (result == null) {
                    val panel = effectPanel
                    if (panel != null && panel.retryOptions().isEnabled()) {
                        effectId = controller.getDefaultEffectId()
                        engine = engines.get(effectId)
                        result = engine.process(source, segments)
                    }
                    if (result != null) {
                        resultBitmap = result
                    } else {
                        showEraseError(controller, effectId, null)
                    }
                }
            }
            // Strokes are cleared whatever the outcome. segments keeps its copy for runEffect.
            strokeModel.strokes.clear()
            canvasView.invalidate()
            // history receives the previous state from fetchValue. state is then replaced by a
            // snapshot taken after the strokes were cleared, so that snapshot records zero
            // strokes.
            commitHistory()
            finished = true
            // Set even when every engine failed. mergeResult then only fires the finish callback.
            hasPendingResult = true
            controller.finishLoading(effectId)
            if (result == null) {
                controller.markFailed(effectId)
                Log.i("TestToast", "\u5931\u8d25" + engine)
            } else {
                controller.markApplied(effectId, false)
                Log.i("TestToast", "\u6210\u529f" + engine)
            }
            // true only means the run finished without an exception. A missing result still
            // returns true, with the item marked failed.
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Measuring runs off the main thread and the redraw runs on it. Coverage is copied only after
     * both steps finish, so the engines read the new value.
     */
    suspend fun prepareMask(info: MaskInfo, bitmap: Bitmap, maskSegments: PathSegmentList) {
        withContext(Dispatchers.Default) {
            info.measure(bitmap, maskSegments)
        }
        withContext(Dispatchers.Main) {
            canvasView.invalidate()
        }
        maskCoverage = info.coverage
    }

    /**
     * Applies one chosen effect to the segments prepared by applyEffect. It fails early on a
     * missing bitmap, an area out of range or a missing network, then runs permission checks,
     * processing and the retry.
     */
    suspend fun runEffect(progress: ProgressHandle, controller: EffectListController, effectId: Int) {
        var choice = effectId
        var engine = engines.get(effectId)
        val source = workingBitmap
        if (source == null) {
            progress.dismiss()
            return
        }
        // A cached result skips all checks and processing. It is marked applied with true and the
        // progress is dismissed.
        val cached = engine.cachedResult(source, segments)
        if (cached != null) {
            resultBitmap = cached
            controller.finishLoading(choice)
            canvasView.invalidate()
            controller.markApplied(choice, true)
            progress.dismiss()
            return
        }
        (engine as? LocalEffectEngine)?.fastMode = true
        // Area-limited engines accept coverage only from 0.0002 to 0.9. For example, 0.95 or the
        // unmeasured -1 shows the error and stops.
        if (engine is AreaLimitedEngine) {
            val coverage = maskCoverage
            LogUtils.d("test_", "percent = $coverage")
            if (coverage < 0.0002f || coverage > 0.9f) {
                showEraseError(controller, choice, null)
                progress.dismiss()
                return
            }
        }
        LogUtils.d("test_", "\u5f00\u59cb\u5904\u7406", engine, engine.javaClass.simpleName, engine.requiresNetwork())
        if (engine.requiresNetwork() && !NetworkState.isAvailable()) {
            val msg = ResourceFormatter.format(R.string.erase_effect_fail, controller.getItemText(choice))
            EventBusHelper.postMessage(msg, 2000, PhotoEraserActivity::class.java)
            controller.markFailed(choice)
            progress.dismiss()
            return
        }
        // Passed to markApplied on success. It is true only when a permission branch was passed.
        val checked: Boolean
        if (!controller.needsPermission(choice)) {
            checked = false
        } else {
            // Cancelling is blocked while dialogs or launches run, and allowed again after the
            // checks.
            progress.cancelableListener.invoke(false)
            val id = choice
            // Effects 6 and 8 go through requestAiEffect. Other effects that are not
            // super-resolution go through checkUsage. Super-resolution effects use the guide and
            // dialog logic below.
            if (id == 6 || id == 8) {
                if (!requestAiEffect(controller)) return
            } else if (!controller.isSuperResolution(id)) {
                val vip = UserCenter.manager.currentUser().isVip()
                if (!checkUsage(controller.getItemText(choice))) return
                if (!vip) {
                    controller.refreshItems()
                }
            } else {
                // The guide is shown only once
                val firstTime = if (AppPrefs.prefs.getBoolean("SuperResolutionGuide", true)) {
                    AppPrefs.disable("SuperResolutionGuide")
                    true
                } else {
                    false
                }
                // After the first time, effect 16 passes without a dialog. Other effects pass for
                // VIP users. Everyone else, and every first-time use, gets the confirm dialog on
                // the main thread.
                val allowed = if (!firstTime && id == 16) {
                    true
                } else {
                    Analytics.track("\u9ad8\u6e05\u6548\u679c")
                    if (!firstTime && UserCenter.manager.currentUser().isVip()) {
                        true
                    } else {
                        withContext(Dispatchers.Main) { EffectDialogs.confirmSuperResolution(id) }
                    }
                }
                if (!allowed) return
                controller.refreshItems()
            }
            checked = true
        }
        progress.cancelableListener.invoke(true)
        // A retry notice is posted when a retryable engine's item already has status 3.
        if (engine.isRetryable()) {
            val item = controller.findItem(choice)
            if (item != null && item.status.intValue == 3) {
                val msg = ResourceFormatter.format(R.string.erase_effect_retry, controller.getItemText(choice))
                EventBusHelper.postMessage(msg, 2000, PhotoEraserActivity::class.java)
            }
        }
        var succeeded = false
        try {
            // The item is marked with status 2 before processing. The handler marks it failed if
            // the progress fires while processing, and finally removes the handler again.
            controller.findItem(choice)?.status?.intValue = 2
            val handler: (Any?) -> Unit = { controller.markFailed(choice) }
            progress.addListener(handler)
            var bitmap = try {
                engine.process(source, segments)
            } finally {
                progress.removeListener(handler)
            }
            val onSuccess: (Bitmap) -> Unit = { result ->
                resultBitmap = result
                controller.finishLoading(choice)
                canvasView.invalidate()
                controller.markApplied(choice, checked)
            }
            val onFailure: () -> Unit = {
                showEraseError(controller, choice, null)
                controller.markFailed(choice)
            }
            if (bitmap == null) {
                val panel = effectPanel
                // Retry once with the default engine when the panel allows it
                if (choice == controller.getDefaultEffectId() && panel != null && panel.retryOptions().isEnabled()) {
                    choice = controller.getDefaultEffectId()
                    engine = engines.get(choice)
                    bitmap = engine.process(source, segments)
                }
            }
            if (bitmap == null) {
                onFailure()
                Log.i("TestToast", "\u5931\u8d25" + engine)
            } else {
                onSuccess(bitmap)
                Log.i("TestToast", "\u6210\u529f" + engine)
                succeeded = true
            }
        } catch (e: Exception) {
            controller.markFailed(choice)
        }
        canvasView.invalidate()
        // Progress is dismissed here only on failure. On success it is left open for the caller.
        if (!succeeded) {
            progress.dismiss()
        }
    }

    /**
     * Returns false without a BaseActivity or when the launch fails. A code of -1 posts a
     * load-failure message, and 0 refreshes the items a second time. Only a positive code lets the
     * effect run.
     */
    suspend fun requestAiEffect(controller: EffectListController): Boolean {
        val activity = fragment?.activity as? BaseActivity ?: return false
        Analytics.track("AI\u6548\u679c")
        val launcher: EffectLauncher = AiEffectLauncher(activity)
        val result = launcher.launch(sliderCallbacks)
        if (result.isFailure) {
            return false
        }
        val code = result.getOrThrow()
        controller.refreshItems()
        if (code == -1) {
            val msg = ResourceFormatter.format(R.string.load_fail, null) + ",\n" +
                ResourceFormatter.format(R.string.try_again_later, null)
            EventBusHelper.postMessage(msg, 2000, PhotoEraserActivity::class.java)
        }
        if (code == 0) {
            controller.refreshItems()
        }
        return code > 0
    }

    /**
     * VIP users always pass. In smear mode the answer comes from a small-area dialog on the main
     * thread. Otherwise the usage limiter decides.
     */
    suspend fun checkUsage(itemName: String): Boolean {
        if (UserCenter.manager.currentUser().isVip()) {
            return true
        }
        if (isSmearMode) {
            Analytics.track("\u6d82\u62b9\u533a\u57df\u8fc7\u5c0f")
            return withContext(Dispatchers.Main) { EffectDialogs.confirmSmallArea(itemName) }
        }
        Analytics.track("\u76ae\u5361\u6548\u679c\u6b21\u6570")
        return !UsageLimiter.instance.isLimitReached(12, null, true)
    }

    // =====================================================================
    // Layers and history
    // =====================================================================
    /** Rebuilds the working bitmap from the original image and the patch layer. */
    fun rebuildWorkingBitmap() {
        // Never draws into originalBitmap. While workingBitmap still is the original, a mutable
        // ARGB_8888 copy is made first, and later rebuilds reuse that copy. The canvas is cleared,
        // then the original and the patch are drawn in that order.
        var source = workingBitmap ?: return
        val original = originalBitmap
        if (source === original) {
            source = source.copy(Bitmap.Config.ARGB_8888, true)
        }
        val canvas = Canvas(source)
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        if (original != null) {
            canvas.drawBitmap(original, 0.0f, 0.0f, null)
        }
        patchBitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }
        workingBitmap = source
    }

    /** Merges a pending result into the patch layer. */
    suspend fun mergeResult() {
        // Returns without firing the finish callback when no result is pending.
        if (!hasPendingResult) {
            return
        }
        val result = resultBitmap
        if (result != null) {
            val patch = patchBitmap
            if (patch == null) {
                // The first merge copies the result into a new bitmap, so patchBitmap never
                // aliases resultBitmap. Later merges draw the result over the existing patch.
                val bitmap = Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)
                CanvasUtils.canvasFor(bitmap, bitmap).drawBitmap(result, 0.0f, 0.0f, null)
                patchBitmap = bitmap
            } else {
                val canvas = CanvasPool.acquire()
                canvas.setBitmap(patch)
                canvas.drawBitmap(result, 0.0f, 0.0f, overlayPaint)
                CanvasPool.release(canvas)
            }
            // Cleared before the rebuild so the result is not drawn twice, once through the patch
            // and once as a layer.
            resultBitmap = null
            rebuildWorkingBitmap()
            // prepareToDraw runs on the IO dispatcher, so the main thread does not wait on it.
            withContext(Dispatchers.IO) {
                patchBitmap?.prepareToDraw()
            }
        }
        // Runs whether or not a result existed, then clears the flag so the next call is a no-op.
        finishCallback?.invoke()
        finishCallback = null
        hasPendingResult = false
    }

    suspend fun commitHistory() {
        val current = fetchValue()
        history.push(current)
        state = snapshotState()
        clearSelections()
    }

    /**
     * Only the mode 0 strategy's selections are cleared, and any exception is swallowed.
     */
    fun clearSelections() {
        try {
            (findStrategy(strategies, 0) as? ManualSelectStrategy)?.selections?.clear()
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the bitmap path of the current state when it is a BitmapOperateFlow. Otherwise the
     * path is empty. The strokes are copied, so later edits do not change the snapshot.
     */
    fun snapshotState(): StrokeOperateFlow {
        val path = (state as? BitmapOperateFlow)?.path ?: ""
        val strokes = PathSegmentList()
        strokes.copyFrom(strokeModel.strokes)
        return StrokeOperateFlow(currentMode, strokeModel.strokes.items.size, strokes, path)
    }

    /**
     * Returns EmptyOperateFlow before any snapshot exists.
     */
    override suspend fun fetchValue(): OperateFlow {
        return state ?: EmptyOperateFlow()
    }

    /**
     * Strokes are restored only from a StrokeOperateFlow. A bitmap is loaded only when its path
     * differs from the current state's path. Any value that is not a BitmapOperateFlow sets
     * patchBitmap to null. The working bitmap is rebuilt afterwards, and the strategy is notified
     * last.
     */
    override suspend fun restoreValue(value: OperateFlow) {
        withContext(Dispatchers.Main) {
            (value as? StrokeOperateFlow)?.let { strokeModel.strokes.copyFrom(it.segments) }
            canvasView.invalidate()
        }
        if (value is BitmapOperateFlow) {
            val currentPath = (state as? BitmapOperateFlow)?.path ?: ""
            if (value.path != currentPath) {
                val holder = value.loadBitmap()
                withContext(Dispatchers.Main) {
                    patchBitmap = holder.bitmap
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                patchBitmap = null
            }
        }
        state = value
        rebuildWorkingBitmap()
        strategy.onRestored(this)
    }

    override suspend fun undo() {
        // A pending result is merged into the patch first, so undo steps back from a committed
        // layer.
        mergeResult()
        history.undo(this)
    }

    override suspend fun redo() {
        // Unlike undo, no pending result is merged first.
        history.redo(this)
    }

    override fun historyStack(): HistoryStack {
        return history
    }
}
