/*
 * Erases parts of a view's content with touch strokes, keeping what was erased in a mask bitmap
 * and showing an overlay through the erased areas. A stroke runs from touchStart through
 * touchMove, and on touch up the path is painted into the mask through a copy of the view's image
 * matrix, then cleared, and changed is set. drawLayer cuts the mask and pending path out of the
 * background with DST_OUT and fills that area with the overlay using SRC_IN. undo and redo
 * delegate to the lazily built history, restore goes through applyResult, and release recycles the
 * mask and puts the saved matrix back on the view.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DrawFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EraseLayer(val view: RangeView, val lifecycle: LifecycleHolder) : BaseStrokeView(), ValueStore, MaskController,
    HasTwoSources {
    /**
     * A bitmap proxy gives its bitmap directly; a drawable proxy is rendered to a bitmap at its
     * target size; no content or any other type leaves this null, and onTouchUp then cannot create
     * a mask.
     */
    val sourceBitmap: Bitmap? = when (val content = view.content) {
        null -> null
        is BitmapDrawProxy -> content.bitmap
        is DrawableProxy -> {
            EditorUtils.toBitmap(content.drawable, content.targetWidth, content.targetHeight, 4)
        }
        else -> null
    }
    /**
     * Created on the first finished stroke at the source bitmap's size, so it stays null until
     * something is erased.
     */
    var maskBitmap: BitmapDrawProxy? = null
    var overlay: Paintable? = null
    /**
     * Content bounds captured on touch down; drawLayer uses them to limit its layers and clipping.
     */
    val bounds: Rect = Rect()
    val srcIn: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    val dstOut: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    /**
     * Copy of the view's image matrix, used to map stroke paths into mask pixels and put back on
     * the view in release.
     */
    val transform: ObservableMatrix = ObservableMatrix(this.view.imageMatrix())
    /**
     * Set when a stroke reaches the mask and cleared by clearChanged; commit does nothing while it
     * is false.
     */
    var changed: Boolean = false
    var showCursor: Boolean = false
    var lastResult: OperateResult? = null
    val lazyHistory: LazyValue<*> = LazyValue(ConfirmDialog(22.toByte()), null)

    fun history(): OperateFlow = this.lazyHistory.value as OperateFlow

    /** Renders [source] through the erased mask onto a new bitmap sized like [target]. */
    fun composeMask(target: Paintable, source: Paintable?): BitmapDrawProxy? {
        // Returns null when there is no source, no mask yet, or the target is empty.
        if (source != null) {
            val mask = this.maskBitmap
            if (mask != null && !target.isEmpty()) {
                val rect = Rect()
                target.copyBounds(rect)

                val canvas = CanvasPool.obtain()
                // Works on a copy so xfermode and flag changes here leave the shared paint
                // untouched.
                val paint = Paint(paint())
                val result = CanvasPool.newMask(canvas, target, paint)

                // First pass: DST_OUT clears the new bitmap wherever the mask has pixels.
                paint.xfermode = dstOut

                val drawFilter = canvas.drawFilter
                val flags = paint.flags
                // Filtering and paint flags are cleared only for the mask draw so its edges are
                // not smoothed, then restored.
                canvas.drawFilter = null
                paint.flags = 0

                mask.drawIn(canvas, rect, paint)

                canvas.drawFilter = drawFilter
                paint.flags = flags
                paint.xfermode = null

                // Second pass in a separate layer: the mask is drawn normally, and the source
                // drawn with SRC_IN below shows only where the mask covers.
                val saveLayer = canvas.saveLayer(
                    0f,
                    0f,
                    target.width.toFloat(),
                    target.height.toFloat(),
                    paint,
                )

                val drawFilter1 = canvas.drawFilter
                val flags1 = paint.flags
                canvas.drawFilter = null
                paint.flags = 0

                mask.drawIn(canvas, rect, paint)

                canvas.drawFilter = drawFilter1
                paint.flags = flags1

                paint.xfermode = srcIn

                overlay?.let {
                    source.copyBounds(rect)
                    // Rescales the source bounds when an overlay exists, e.g. target 200 over mask
                    // 100 times overlay 50 over source 100 gives 1.0; only right and bottom are
                    // scaled.
                    val scale = (target.width / mask.bitmap.width.toFloat()) * (it.width / source.width.toFloat())
                    rect.right = MathUtil2.round(rect.right * scale)
                    rect.bottom = MathUtil2.round(rect.bottom * scale)
                }

                source.drawIn(canvas, rect, paint)

                paint.xfermode = null
                // Merging the layer puts the masked source into the erased area before the canvas
                // goes back to the pool.
                canvas.restoreToCount(saveLayer)
                CanvasPool.recycle(canvas)
                return result
            }
        }
        return null
    }

    override suspend fun undo() {
        history().undo(this)
    }

    override fun commit() {
        // Commits only when a mask exists and a stroke has changed it since the last clearChanged.
        val mask = this.maskBitmap ?: return
        if (!this.changed) {
            return
        }
        LoadingState.setLoading(false)
        CoroutineScope3.scopeOf(this.lifecycle).launch(
            block = ActionHandler2(this, mask, null, 6.toByte()) as suspend CoroutineScope.() -> Unit,
        )
    }

    override fun canUndo(): Boolean = !history().stack.isEmpty()

    override fun clearChanged() {
        this.changed = false
    }

    private fun drawCursor(canvas: Canvas) {
        if (this.showCursor) {
            val color: Int = paint().color
            val style = paint().style
            // Draws a white filled circle at the view center with the stroke width as diameter,
            // then restores color and style so later stroke drawing is unaffected.
            paint().color = -1
            paint().style = Paint.Style.FILL
            val view = this.view
            canvas.drawCircle(view.viewWidth / 2.0f, view.viewHeight / 2.0f, paint().strokeWidth / 2.0f, paint())
            paint().color = color
            paint().style = style
        }
    }

    override fun notifyChanged() {
        super.notifyChanged()
        this.view.refresh()
    }

    override suspend fun redo() {
        history().redo(this)
    }

    override suspend fun currentResult(): Any {
        // Without a restored or applied result, a new ZoomableImageView is returned.
        return this.lastResult ?: ZoomableImageView()
    }

    override fun hitTest(x: Float, y: Float): Boolean {
        return MotionEvent2.hitTest(this.view, x, y)
    }

    override fun onTouchDown(event: MotionEvent, x: Float, y: Float) {
        val view = this.view
        val content = view.content
        content?.copyBounds(this.bounds)

        touchStart(x, y)

        view.refresh()
    }

    override fun onTouchMove(event: MotionEvent, x: Float, y: Float) {
        touchMove(x, y)
        this.view.refresh()
    }

    override fun strokeWidth(): Float = paint().strokeWidth

    override fun drawLayer(canvas: Canvas, matrix: Matrix, background: Paintable?) {
        val overlay = this.overlay
        // The composite is needed only when an overlay exists and there is erasing to show, either
        // in the mask or in the pending path.
        if (overlay != null && (maskBitmap != null || !path().isEmpty)) {
            canvas.save()
            canvas.concat(matrix)
            val bounds = this.bounds
            val saveLayer = canvas.saveLayer(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                paint(),
            )
            background?.draw(canvas, paint())
            canvas.clipRect(bounds)
            // Erases the mask and the pending path out of the background inside the clipped
            // bounds.
            paint().xfermode = dstOut
            drawStroke(this, canvas, paint())
            paint().xfermode = null
            // Inner layer holds the same stroke shape; the overlay drawn with SRC_IN fills only
            // that shape, so it shows where the background was erased.
            val saveLayer1 = canvas.saveLayer(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                paint(),
            )
            drawStroke(this, canvas, paint())
            paint().xfermode = srcIn
            overlay.draw(canvas, paint())
            paint().xfermode = null
            canvas.restoreToCount(saveLayer1)
            canvas.restoreToCount(saveLayer)
            canvas.restore()
            // The cursor is drawn after the matrix is restored, so it stays centered in view
            // coordinates.
            drawCursor(canvas)
            return
        }
        background?.drawWithMatrix(canvas, matrix, paint())
        drawCursor(canvas)
    }

    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
        super.onTouchUp(event, x, y)

        val empty = path().isEmpty
        val view = this.view
        // A tap without movement leaves an empty path; nothing is written to the mask.
        if (empty) {
            view.refresh()
            return
        }

        val mask = maskBitmap ?: sourceBitmap?.let {
            val width = it.width
            val height = it.height
            // The mask uses the source's config, with ARGB_8888 when the source reports none.
            val bitmap = Bitmap.createBitmap(width, height, it.config ?: Bitmap.Config.ARGB_8888)
            BitmapDrawProxy().also { proxy ->
                proxy.bitmap = bitmap
                this.maskBitmap = proxy
            }
        } ?: return

        val canvas = CanvasPool.obtain()
        canvas.setBitmap(mask.bitmap)
        canvas.save()

        // Anti-aliasing is off while painting into the mask and turned back on afterwards for
        // on-screen drawing.
        paint().isAntiAlias = false
        canvas.concat(this.transform.snapshot())
        canvas.drawPath(path(), paint())
        canvas.restore()
        CanvasPool.recycle(canvas)

        paint().isAntiAlias = true
        path().reset()
        this.changed = true
        view.refresh()
    }

    override suspend fun restore(result: OperateResult) {
        applyResult(this, result)
    }

    override fun operations(): OperationSource {
        return history()
    }

    override fun release() {
        super.release()
        // The background job runs on the process-wide scope with the IO dispatcher, so it is not
        // tied to this layer's lifecycle.
        this.maskBitmap?.recycle()

        CoroutineScope3.scopeOf(ProcessScopeOwner.instance).launch(
            Dispatchers.IO,
            block = ProviderSuspend(this, null, 8.toByte()) as suspend CoroutineScope.() -> Unit,
        )

        // Hands the view a new Matrix built from the saved transform rather than the
        // ObservableMatrix itself.
        val matrix = Matrix(this.transform)
        this.view.setImageMatrix(matrix)
    }

    companion object {
        /** Restores the mask of [result] on the main thread, then remembers the result. */
        @JvmStatic
        suspend fun applyResult(layer: EraseLayer, result: OperateResult) {
            // Results that are not MaskResult restore a null mask.
            val maskResult = if (result is MaskResult) result else null
            val mask = maskResult?.mask()
            withContext(
                Dispatchers.Main,
                MaskRestoreTask(layer, mask, null, 6.toByte()) as suspend CoroutineScope.() -> Any?,
            )
            // Set only after the main-thread restore finishes, so currentResult returns it from
            // then on.
            layer.lastResult = result
        }

        /** Draws the current mask and the pending stroke path without filtering. */
        @JvmStatic
        fun drawStroke(layer: EraseLayer, canvas: Canvas, paint: Paint) {
            val drawFilter: DrawFilter? = canvas.drawFilter
            canvas.drawFilter = null
            // Sets paint.flags to 0 for the mask and path draws, then to 3 on exit whatever they
            // were on entry.
            paint.flags = 0
            layer.maskBitmap?.draw(canvas, paint)

            val matrix = layer.transform.snapshot()
            val save = canvas.save()
            canvas.concat(matrix)
            try {
                canvas.drawPath(layer.path(), paint)
            } finally {
                canvas.restoreToCount(save)
            }

            canvas.drawFilter = drawFilter
            paint.flags = 3
        }
    }
}
