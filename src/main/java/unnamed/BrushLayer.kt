/*
 * Applies a GPU filter to an image only where the user has painted. Finger strokes build
 * outlinePath, and onGestureEnd hands it to runOnBackground. That step records an undo snapshot,
 * paints the path into the lazily created layer bitmap (a mask in image space) and reruns the
 * filter over the whole source into cachedBitmap. drawLayer then shows cachedBitmap through the
 * mask with SRC_IN on top of the plain image, plus a translucent preview of the stroke in
 * progress. Each instance has its own ImageEditViewModel history, whose actions drag and
 * dragSuspend replay, and recycleResources releases the layer, the filtered result and any bitmap
 * this class drew itself.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.utils.CanvasPool

abstract class BrushLayer(
    val host: ZoomableImageView,
    @JvmField val scope: LifecycleOwner
) : BaseStrokeView(), DragHandler, HistoryLayer, PhotoFixGestureListener, StrokeDragListener {

    /**
     * Mask of committed strokes, in the source bitmap's pixel space; it stays null until getLayer
     * first builds it and is set back to null by recycleResources.
     */
    @JvmField var layer: BitmapStringCache? = null
    /**
     * Null when the host has no image. A BitmapDrawProxy's bitmap is reused as is; any other source
     * is drawn into a new ARGB_8888 bitmap of the same size.
     */
    private val bitmap = host.image?.let { source ->
        when (source) {
            is BitmapDrawProxy -> source.bitmap
            else -> {
                val width = source.width
                val height = source.height
                val config = Bitmap.Config.ARGB_8888
                // The pooled canvas only lends its surface for the copy and goes straight back to
                // the pool; the new bitmap outlives it.
                val canvas = CanvasPool.obtain()
                val bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas)
                BitmapDrawUtils.drawSaved(canvas, source, canvas, null, canvas)
                CanvasPool.release(canvas)
                bitmap
            }
        }
    }
    /**
     * Decides whether recycleResources may recycle bitmap: a proxy's bitmap is the host's, a
     * copied one is this layer's. With no host image this is true but bitmap is null, so nothing
     * is recycled.
     */
    private val ownsBitmap = host.image !is BitmapDrawProxy
    /**
     * Image bounds read from host.image at each gesture start; drawLayer sizes and clips its
     * offscreen layer with them, so they stay empty until the first gesture.
     */
    private val bounds = Rect()
    /**
     * Filtered copy of the whole source; null until a stroke has been processed, or when the
     * filter pass returns nothing.
     */
    var cachedBitmap: BitmapDrawProxy? = null
    val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * White at alpha 64 of 255, about a quarter opacity, for the live stroke preview.
     */
    val overlayColor = Color.argb(64, 255, 255, 255)
    @JvmField var job: Job? = null
    /**
     * When set, drawContent paints a filled dot at the host's centre whose diameter equals the
     * stroke width.
     */
    var showDot = false

    private val matrixLazy = lazy { Matrix() }
    private val historyLazy = lazy { ImageEditViewModel() }


    open suspend fun computeResultBitmap() {
        val name = OffScreenGLSurfaceHelper::class.java.name
        // One helper is shared through the host cache under this class name. If the key already
        // holds something else, the clash is logged and a fresh helper serves this call without
        // replacing the cached entry.
        val offscreenGLSurfaceHelper = if (host.getCache().entries.containsKey(name)) {
            val cached = host.getCache().getValue(name)
            if (cached !is OffScreenGLSurfaceHelper) {
                FeatureFlags2.logError(
                    null,
                    RuntimeException(
                        "key{$name} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f " +
                                OffScreenGLSurfaceHelper::class.java.canonicalName +
                                " ,\u53d1\u73b0\u7684\u662f " + cached
                    )
                )
                OffScreenGLSurfaceHelper()
            } else {
                cached
            }
        } else {
            OffScreenGLSurfaceHelper().also {
                host.getCache().putValue(1, name, it)
            }
        }
        val filter = createFilter()
        // Throws when the host had no image, so this may only run for a layer built over an image.
        val bitmap2 = bitmap!!
        // The filter runs over the full source, not just the stroke's area; the mask applied in
        // drawLayer limits where the result shows.
        val safetyResultBitmap = offscreenGLSurfaceHelper.getSafetyResultBitmap(bitmap2, filter)
        cachedBitmap = if (safetyResultBitmap == null) null else BitmapDrawProxy().apply {
            bitmap = safetyResultBitmap
        }
        host.invalidate()
    }

    open fun drawContent(canvas: Canvas) {
        // Restoring opaque white matters because commitPathToLayer paints the mask with this same
        // paint and SRC_IN later takes the mask's alpha; left at alpha 64, the filter would show
        // at about a quarter strength.
        if (!this.outlinePath.isEmpty) {
            strokePaint.color = overlayColor
            drawClippedPath(this.outlinePath, strokePaint, canvas)
            strokePaint.color = Color.WHITE
        }

        if (showDot) {
            // Style switches to FILL only for the dot and back to STROKE, since the same paint
            // draws every path.
            strokePaint.style = Paint.Style.FILL
            canvas.drawCircle(
                host.width / 2.0f,
                host.height / 2.0f,
                strokePaint.strokeWidth / 2.0f,
                strokePaint
            )
            strokePaint.style = Paint.Style.STROKE
        }
    }

    final override fun onGestureStart(event: MotionEvent?, localX: Float, localY: Float) {
        host.image?.also {
            it.getBounds(bounds)
        }
        // matrix becomes the inverse of the host's image matrix, mapping the view-space touch path
        // into bitmap pixels; it is refreshed only here, once per gesture.
        host.imageMatrix.invert(matrix)
        super.onGestureStart(event, localX, localY)
        host.invalidate()
    }

    final override fun onGestureMove(event: MotionEvent?, localX: Float, localY: Float) {
        super.onGestureMove(event, localX, localY)
        host.invalidate()
    }

    final override fun getScaleFactor(): Float = strokePaint.strokeWidth

    // The written base's dirty mark: the committed layer is the content, and no mark is kept.
    override fun hasContent() = layer != null

    override fun clearDirty() = Unit

    val matrix: Matrix
        get() = this.matrixLazy.value


    /**
     * Builds the mask on first use at the source's size and config (ARGB_8888 when the source
     * reports none), fully transparent; returns null when there is no source image.
     */
    fun getLayer(): BitmapStringCache? {
        val cur = layer
        if (cur != null) return cur
        val source = bitmap ?: return null
        val width = source.width
        val height = source.height
        val config = source.config ?: Bitmap.Config.ARGB_8888
        layer = BitmapStringCache(
            null,
            java.util.Objects.requireNonNull<Bitmap>(Bitmap.createBitmap(width, height, config))
        )
        return layer
    }

    /**
     * Records the layer as it stands now by the id the history resolves for it; with no layer yet,
     * both arguments are null.
     */
    open fun createSnapshot(): BitmapLayerAction {
        val current = layer
        return BitmapLayerAction(history.resolveImageId(current, current?.getValidString()))
    }


    /**
     * Returns null when there is no second source, no mask yet, or bitmap1 is opaque. Otherwise
     * bitmap1 is the backdrop: inside a saveLayer the mask is drawn, bitmap2 follows with SRC_IN
     * so it keeps only the mask's alpha, and restoring composites that onto the backdrop.
     */
    open fun mergeLayers(bitmap1: Paintable, bitmap2: Paintable?): BitmapDrawProxy? {
        val layer = this.layer
        if (bitmap2 == null || layer == null || bitmap1.isOpaque) {
            return null
        }
        val rect = Rect()
        bitmap1.getBounds(rect)
        val acquire = CanvasPool.obtain()
        // A copy, so switching the xfermode here never touches strokePaint.
        val paint2 = Paint(strokePaint)
        paint2.xfermode = null
        // A BitmapDrawProxy is drawn into in place and returned; any other input goes into a new
        // bitmap.
        val result = if (bitmap1 is BitmapDrawProxy) {
            acquire.setBitmap(bitmap1.bitmap)
            bitmap1
        } else {
            val bitmap3 = BitmapDrawUtils.createCanvasBitmap(
                bitmap1.width,
                bitmap1.height,
                Bitmap.Config.ARGB_8888,
                acquire
            )
            bitmap1.draw(acquire, paint2)
            val bitmapHolder = BitmapDrawProxy()
            bitmapHolder.bitmap = bitmap3
            bitmapHolder
        }

        val saveLayer = acquire.saveLayer(
            0.0f,
            0.0f,
            bitmap1.width.toFloat(),
            bitmap1.height.toFloat(),
            paint2
        )

        layer.drawRectClipped(acquire, rect, paint2)
        paint2.xfermode = srcInXfermode
        bitmap2.drawRectClipped(acquire, rect, paint2)
        paint2.xfermode = null
        acquire.restoreToCount(saveLayer)
        CanvasPool.release(acquire)
        return result
    }


    /**
     * The plain image goes first. The masked pass runs only with a filtered bitmap and either a
     * committed mask or a live stroke: in matrix2 space an offscreen layer clipped to bounds takes
     * the mask and the live path (drawn through matrix, the same mapping commitPathToLayer uses),
     * then SRC_IN keeps cachedBitmap only where those pixels are.
     */
    override fun drawLayer(canvas: Canvas, matrix2: Matrix, paintable: Paintable?) {
        paintable?.drawTransformed(canvas, matrix2, null)
        val cached = cachedBitmap

        if (cached != null && (layer != null || !outlinePath.isEmpty)) {
            canvas.save()
            canvas.concat(matrix2)
            val saveCount = canvas.saveLayer(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                strokePaint
            )
            canvas.clipRect(bounds)
            layer?.draw(canvas, strokePaint)
            canvas.save()
            canvas.concat(matrix)
            drawClippedPath(outlinePath, strokePaint, canvas)
            canvas.restore()
            // Only the painted area keeps the filtered bitmap
            strokePaint.xfermode = srcInXfermode
            cached.draw(canvas, strokePaint)
            strokePaint.xfermode = null
            canvas.restoreToCount(saveCount)
            canvas.restore()
        }
        // Preview overlay and dot go on last, outside the saved transforms.
        drawContent(canvas)
    }

    final override fun onGestureEnd(event: MotionEvent?, localX: Float, localY: Float) {
        super.onGestureEnd(event, localX, localY)
        // A gesture that left no path adds no history entry and only redraws.
        if (outlinePath.isEmpty) {
            host.invalidate()
            return
        }
        // The flag is cleared for the whole background pass and set again when the job ends,
        // whether it finished, failed or was cancelled with the lifecycle.
        GlobalFlags.setFlag(false)
        scope.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            runOnBackground()
        }.invokeOnCompletion {
            GlobalFlags.setFlag(true)
        }
    }


    /**
     * Draws outlinePath with strokePaint into the mask, mapped into bitmap space by matrix; does
     * nothing when there is no source to size a mask from. The restore in finally returns the
     * pooled canvas with its matrix untouched.
     */
    open fun commitPathToLayer() {
        val layer = getLayer() ?: return
        val usedBitmap = layer.bitmap
        val acquire = CanvasPool.obtain()
        usedBitmap?.let { acquire.setBitmap(it) }
        val save = acquire.save()
        acquire.concat(matrix)
        try {
            acquire.drawPath(outlinePath, strokePaint)
        } finally {
            acquire.restoreToCount(save)
        }
        CanvasPool.release(acquire)
    }

    open suspend fun runOnBackground() {
        withContext(Dispatchers.IO) {
            // The layer as it was joins the history before the stroke is drawn in (the createSnapshot
            // reference, ReceiverLambda kind 27, which nothing constructs): undo swaps it
            // back, and isBusy reports a stroke.
            history.push(createSnapshot())
            commitPathToLayer()
            computeResultBitmap()
        }
        // The stroke now stands in the layer, so the finger's path goes (back on the main thread).
        outlinePath.rewind()
        host.invalidate()
    }

    /**
     * Clips to the zoom state's visible rect so the preview stays inside the shown area;
     * restoreToCount in finally drops the clip even if drawing throws.
     */
    open fun drawClippedPath(path: Path, paint: Paint, canvas: Canvas) {
        val clipBounds: RectF = host.zoomState.viewRect
        val save = canvas.save()
        canvas.clipRect(clipBounds)
        try {
            canvas.drawPath(path, paint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Pops the last action, if any, and lets it restore this layer.
     */
    final override suspend fun drag() {
        (history.undo() as BitmapLayerAction?)?.undo(this)
    }

    /**
     * True whenever the history holds an undoable step; one snapshot is pushed per processed
     * stroke.
     */
    fun isBusy() = history.canUndo.get()

    final override suspend fun dragSuspend() {
        (history.redo() as BitmapLayerAction?)?.redo(this)
    }


    fun setStrokeWidth2(width: Float) {
        strokePaint.strokeWidth = width
    }

    /**
     * Created on first access and held by this layer alone, so undo steps never mix between
     * layers.
     */
    val history: ImageEditViewModel
        get() = historyLazy.value


    abstract fun createFilter(): GPUImageFilter

    override fun recycleResources() {
        super.recycleResources()
        // Detaches the layer before recycling it, so hasContent turns false and a later getLayer
        // builds a fresh mask instead of reusing the recycled one.
        layer.let {
            layer = null
            it
        }.also {
            it?.recycle()
        }
        job?.cancel(null)
        cachedBitmap?.recycle()
        // The source copy is recycled on an IO thread under the app-level owner rather than this
        // layer's scope.
        AppLifecycle.owner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            if (ownsBitmap) bitmap?.recycle()
        }
    }

    final override fun stop() = Unit

    final override fun start() = Unit

    // The editors' content type (PhotoFixGestureListener) names these as the base does: the base's
    // answers stand, and its reset is the base's gesture-over step (the chain calls it from reset2).
    override fun onLongPress(motionEvent: MotionEvent?): Boolean = super<BaseStrokeView>.onLongPress(motionEvent)

    override fun onDoubleTap(motionEvent: MotionEvent?) = super<BaseStrokeView>.onDoubleTap(motionEvent)

    override fun reset() = reset2()

    final override fun history(): HasTwoSources = history


    final override fun dispose() {
        super.dispose()
        // The host redraws once the base's teardown is done.
        host.invalidate()
    }
}
