/*
 * Handles brush masking for skin-tone editing on a ZoomableImageView. draw paints the result
 * bitmap and, while masking is active, a half-transparent overlay of the mask bitmap with its
 * pending strokes, plus a brush cursor. Touch events map view points through the inverted image
 * matrix to build drawState.path, and touch up freezes it into a StrokePath in drawState.history.
 * commitPath later burns those strokes into the mask bitmap. Undo and redo run through the
 * separate SequenceComparator and then refresh editor flags on the main thread, and MaskCodec
 * turns the mask into a string key and back on the IO dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkinToneTouchDrawProxy(
    @JvmField val view: ZoomableImageView,
    val scope: CoroutineScope
) : PhotoFixGestureListener, DragHandler {

    /**
     * Both are created on first use; stop checks taskLazy.isInitialized so it never builds a
     * comparator just to release it.
     */
    val stateLazy = lazy { BrushPainter() }
    val taskLazy = lazy { SequenceComparator() }

    val drawState: BrushPainter get() = stateLazy.value
    val history: SequenceComparator get() = taskLazy.value

    @JvmField var conflateTask: SkinToneRenderTask? = null
    @JvmField var bitmap: Bitmap? = null
    @JvmField var editor: SkinToneEditor? = null
    var toolState: ToneSnapshot? = null
    var savedState: ToneSnapshot? = null
    var snapshot: ToneNodeMap? = null
    var bypassed: Boolean = false
    /**
     * Cached encoding of drawState.mask: resolveKey returns it when non-blank, and updateKey skips
     * decoding when handed the same value.
     */
    var currentKey: String? = null
    var lastKey: String? = null

    companion object {

        /**
         * Saturation is clamped to 0..100, which gives a factor from 0.5 up to 1 on the hue value.
         * For hue 50 and saturation 40, clampedSat is 60, satFactor 0.7 and the radius 35; the
         * remaining 15 of the hue value becomes blur elsewhere.
         */
        fun computeBrushRadius(editor: SkinToneEditor): Float {
            val clampedSat = (100f - editor.saturationState.floatValue).coerceIn(0f, 100f)
            val satFactor = 1f - (clampedSat * 0.5f / 100f)
            return editor.hueState.floatValue * satFactor
        }

        /**
         * Replays a recorded stroke with the width and blur frozen at touch up, so later slider
         * changes don't alter it; a blur of zero or less clears any mask filter left on the paint.
         */
        fun applyStrokeStyle(painter: BrushPainter, paint: Paint, stroke: StrokePath) {
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = stroke.strokeWidth
            paint.maskFilter = if (stroke.blurRadius > 0f) {
                painter.pointsA.also { it.radius = stroke.blurRadius }.blurMaskFilter
            } else {
                null
            }
        }

        fun applyLayerStroke(
            painter: BrushPainter,
            paint: Paint,
            editor: SkinToneEditor
        ) {
            // painter.matrix holds the inverse of the view's image matrix, so mapRadius converts
            // view pixels to image pixels. For hue 50, radius 35 and an image shown at half size
            // (mapRadius 2), the live stroke is 70 wide with blur 30.
            val mapRadius = painter.matrix.mapRadius(1f)
            val radius = computeBrushRadius(editor)
            val blurRadius = (editor.hueState.floatValue - radius) * mapRadius
            val strokeWidth = radius * mapRadius

            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = strokeWidth
            paint.maskFilter = if (blurRadius > 0f) {
                painter.pointsA.also { it.radius = blurRadius }.blurMaskFilter
            } else {
                null
            }
        }
    }

    /**
     * The base image comes first, then the mask overlay in image space, then the cursor in view
     * space once the canvas is restored.
     */
    override fun draw(canvas: Canvas, matrix: Matrix, fallback: Paintable?) {
        if (bypassed) {
            fallback?.drawTransformed(canvas, matrix, null)
            return
        }

        val bmp = bitmap
        if (bmp != null) {
            canvas.drawBitmap(bmp, matrix, null)
        } else {
            fallback?.drawTransformed(canvas, matrix, null)
        }

        val editor = this.editor
        if (editor != null) {
            val balance = editor.hueState

            if (editor.isMaskingActive()) {
                val maskBmp = drawState.getBitmap()

                if (maskBmp != null) {
                    val painter = drawState
                    val count = canvas.save()
                    canvas.concat(matrix)

                    try {
                        val bw = maskBmp.width.toFloat()
                        val bh = maskBmp.height.toFloat()
                        // Mask and strokes composite in an offscreen layer bounded by the mask
                        // size, which is then blended at alpha 128. An erasing xfermode therefore
                        // clears only mask pixels, never the photo beneath.
                        val layerCount = canvas.saveLayerAlpha(0f, 0f, bw, bh, 128)

                        val paint = painter.brushPaint
                        val path = painter.path

                        // The mask is drawn before the xfermode is chosen, so it always lands
                        // normally and only the strokes can erase.
                        canvas.drawBitmap(maskBmp, 0f, 0f, paint)

                        // Erase mode is the editor's isPendingUpdate, which its toggleEraseMode flips (read here as
                        // isPreviewShown, one name off).
                        paint.xfermode = if (editor.isPendingUpdate.value) {
                            painter.eraseMode
                        } else {
                            null
                        }

                        val history = painter.history
                        for (j in 0 until history.count) {
                            val stroke = history[j] as StrokePath
                            applyStrokeStyle(painter, paint, stroke)
                            canvas.drawPath(stroke.path, paint)
                        }

                        if (!path.isEmpty) {
                            applyLayerStroke(painter, paint, editor)
                            canvas.drawPath(path, paint)
                        }

                        paint.xfermode = null
                        paint.maskFilter = null
                        canvas.restoreToCount(layerCount)
                    } finally {
                        canvas.restoreToCount(count)
                    }
                }

                val painter = drawState
                // The cursor shows while the editor is paused or a stroke is in progress (dirty).
                // It follows the last touch point in view coordinates, or otherwise sits at the
                // view centre.
                val shouldDrawBrushCursor = editor.paused || painter.dirty
                if (shouldDrawBrushCursor) {
                    val dirty = painter.dirty
                    val density = painter.density
                    val point = painter.point
                    val strokePaint = painter.strokePaint
                    val fillPaint = painter.fillPaint

                    val pair = if (dirty) {
                        Pair(point.x, point.y)
                    } else {
                        Pair(view.viewWidth / 2f, view.viewHeight / 2f)
                    }
                    val cx = pair.first
                    val cy = pair.second

                    val touchSize = balance.floatValue
                    val brushRadius = computeBrushRadius(editor)
                    val blurRadius = balance.floatValue - brushRadius

                    fillPaint.style = Paint.Style.FILL
                    fillPaint.color = Color.WHITE
                    fillPaint.maskFilter = if (blurRadius > 0f) {
                        painter.pointsB.also { it.radius = blurRadius }.blurMaskFilter
                    } else {
                        null
                    }

                    // The filled core's radius is half the brush radius, matching half the live
                    // stroke width, and it is softened by the leftover blur. The ring's outer edge
                    // sits at half the hue value. For hue 50, saturation 40 and density 3, this
                    // gives a core of 17.5, blur 15 and a ring radius of 23.5.
                    val circleRadius = (brushRadius / 2f).coerceAtLeast(1f)
                    canvas.drawCircle(cx, cy, circleRadius, fillPaint)
                    fillPaint.maskFilter = null

                    strokePaint.style = Paint.Style.STROKE
                    strokePaint.color = BrushPainter.HIGHLIGHT_COLOR
                    strokePaint.strokeWidth = density

                    val ringRadius = (touchSize / 2f - density / 2f).coerceAtLeast(1f)
                    canvas.drawCircle(cx, cy, ringRadius, strokePaint)
                }
            }
        }
    }

    /**
     * A stroke starts only while masking is active and a mask bitmap exists. dirty marks it, and
     * move and up ignore events until it is set.
     */
    override fun onTouchDown(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val editor = this.editor ?: return

        if (editor.isMaskingActive() && drawState.getBitmap() != null) {
            val painter = drawState
            addPathPoint(painter, x, y, start = true)
            painter.point.set(x, y)
            painter.dirty = true
            view.invalidate()
        }
    }

    override fun onTouchMove(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val painter = drawState
        if (!painter.dirty) return

        addPathPoint(painter, x, y, start = false)
        painter.point.set(x, y)
        view.invalidate()
    }

    override fun onTouchUp(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val painter = drawState
        if (!painter.dirty) return

        addPathPoint(painter, x, y, start = false)
        painter.point.set(x, y)

        val editor = this.editor
        val zoomableView = view

        if (editor != null) {
            val targetBitmap = painter.getBitmap()
            val path = painter.path

            if (targetBitmap != null) {
                if (!path.isEmpty && !targetBitmap.isRecycled) {
                    // The matrix is inverted again so width and blur are converted with the zoom
                    // in effect when the finger lifts.
                    val imgMatrix = drawState
                    val viewMatrix = zoomableView.getImageMatrix()
                    viewMatrix.invert(imgMatrix.matrix)

                    val mapRadius = painter.matrix.mapRadius(1f)
                    val radius = computeBrushRadius(editor)
                    val strokeWidth = radius * mapRadius
                    val blurRadius = (editor.hueState.floatValue - radius) * mapRadius

                    // Width and blur are stored in image pixels, and the path is copied because
                    // the live path is reset straight after.
                    painter.history.add(
                        StrokePath(Path(path), strokeWidth, blurRadius)
                    )
                    path.reset()
                } else {
                    path.reset()
                }
            }
        }

        painter.dirty = false
        zoomableView.invalidate()
    }

    override fun onLongPress(event: MotionEvent): Boolean = false

    /**
     * Gestures are claimed only while an editor is attached and masking is active.
     */
    override fun canHandle(event: MotionEvent): Boolean {
        val editor = this.editor ?: return false
        return editor.isMaskingActive()
    }

    /**
     * dragSuspend performs redo and drag performs undo on the comparator, with this proxy as
     * target. The editor flags and the view are then updated on Main.
     */
    override suspend fun dragSuspend() {
        history.redo(this)
        withContext(Dispatchers.Main) {
            syncStackState()
            invalidateView()
        }
    }

    override suspend fun drag() {
        history.undo(this)
        withContext(Dispatchers.Main) {
            syncStackState()
            invalidateView()
        }
    }

    /**
     * Returns the cached key when non-blank. Otherwise it encodes drawState.mask off the main
     * thread and caches the result, or returns null when there is no mask.
     */
    suspend fun resolveKey(): String? {
        val key = currentKey
        if (!key.isNullOrBlank()) {
            return currentKey
        }

        val bmp = drawState.mask ?: return null
        val newKey = withContext(Dispatchers.IO) {
            MaskCodec.encode(bmp)
        }
        withContext(Dispatchers.Main) {
            currentKey = newKey
        }

        return currentKey
    }

    /**
     * Runs one cycle of the conflate task. Success replaces bitmap, while failure or a stopped
     * task is logged and the previous bitmap, possibly null, is returned.
     */
    suspend fun getResultBitmap(): Bitmap? {
        val task = conflateTask ?: return bitmap

        return when (val result = task.runOne()) {
            is CoroutineConflateCycleTask.TaskSuccessResult -> {
                bitmap = result.result.bitmap
                result.result.bitmap
            }

            is CoroutineConflateCycleTask.TaskFailureResult -> {
                val error = result.exception
                LogUtils.errorWithTag(
                    "SkinToneTouchDrawProxy",
                    "getResultBitmap failed: ${error.message}",
                    error
                )
                bitmap
            }

            is CoroutineConflateCycleTask.TaskDead -> {
                val stopped = result.throwable
                LogUtils.errorWithTag(
                    "SkinToneTouchDrawProxy",
                    "getResultBitmap task stopped: ${stopped.message}",
                    stopped
                )
                bitmap
            }
        }
    }

    override fun isActive(): Boolean {
        return bitmap != null
    }

    override fun getInitialScale(): Float {
        val e = editor ?: return 0f
        return e.hueState.floatValue
    }

    fun containsPoint(x: Float, y: Float): Boolean {
        return HitTest.containsPoint(view, x, y)
    }

    override fun start() {
        val editor = this.editor ?: return

        if (editor.isMaskingActive() && drawState.getBitmap() != null) {
            drawState.reset()
        }
    }

    /**
     * Only strokes in drawState.history trigger a commit; a live path with an empty history is
     * left alone. onCommitted runs once the job completes, whether it finished, failed or was
     * cancelled.
     */
    override fun reset() {
        val ed = editor ?: return
        if (ed.isMaskingActive() && !drawState.history.isEmpty()) {
            val onCommitted = {
                syncStackState()
                invalidateView()
            }
            EventBusHelper.postBoolean(false)
            scope.launch {
                commitPath(drawState)
            }.invokeOnCompletion { onCommitted() }
        }
    }

    /**
     * Detaches the editor and clears results, mask, keys and the painter, so a later updateKey
     * decodes again even for a key seen before.
     */
    override fun stop() {
        conflateTask?.stop()
        conflateTask = null
        bitmap = null
        bypassed = false

        val painter = drawState
        painter.reset()
        painter.mask = null

        editor = null
        toolState = null
        currentKey = null
        lastKey = null

        if (taskLazy.isInitialized()) {
            val task = taskLazy.value
            // a failed release is tried once more
            try {
                task.release()
            } catch (e: Exception) {
                task.release()
            }
            (task.state.value as MutableList<*>).clear()
        }
    }

    fun stopCancelStroke() {
        drawState.reset()
        view.invalidate()
    }

    /**
     * coords is a reused two-element buffer, mapped in place through the inverse image matrix.
     * With an image matrix scaling by 2 and shifting x by 100, a touch at (300, 50) becomes (100,
     * 25). The inverse is refreshed only when a stroke starts, so a whole stroke uses one mapping.
     */
    fun addPathPoint(painter: BrushPainter, x: Float, y: Float, start: Boolean) {
        val coords = painter.coords
        val path = painter.path

        coords[0] = x
        coords[1] = y

        if (start) {
            val imgMatrix = drawState
            val viewMatrix = view.getImageMatrix()
            viewMatrix.invert(imgMatrix.matrix)
        }

        painter.matrix.mapPoints(coords)

        if (start || path.isEmpty) {
            path.moveTo(coords[0], coords[1])
        } else {
            path.lineTo(coords[0], coords[1])
        }
    }

    /**
     * currentKey is set before decoding, so a repeated call with the same key during the decode
     * returns at once; the decoded bitmap replaces the mask on Main.
     */
    suspend fun updateKey(key: String?) {
        if (currentKey == key) return
        currentKey = key
        val resultBitmap = withContext(Dispatchers.IO) {
            MaskCodec.decode(key)
        }
        withContext(Dispatchers.Main) {
            drawState.mask = resultBitmap
            invalidateView()
        }
    }

    /**
     * Draws straight into the mask bitmap, so that bitmap must be mutable. When there is nothing
     * to draw or the bitmap is recycled, the path and history are just cleared.
     */
    fun commitPath(painter: BrushPainter) {
        val ed = editor ?: return

        val bmp = painter.getBitmap() ?: return
        val history = painter.history
        val path = painter.path

        if (path.isEmpty && history.isEmpty() || bmp.isRecycled) {
            path.reset()
            history.clear()
            return
        }

        val imgMatrix = drawState
        val viewMatrix = view.getImageMatrix()
        viewMatrix.invert(imgMatrix.matrix)

        val paint = painter.brushPaint
        paint.xfermode = if (ed.isPendingUpdate.value) {
            painter.eraseMode
        } else {
            null
        }

        val canvas = Canvas(bmp)

        for (i in 0 until history.count) {
            val stroke = history[i] as StrokePath
            applyStrokeStyle(painter, paint, stroke)
            canvas.drawPath(stroke.path, paint)
        }

        if (!path.isEmpty) {
            applyLayerStroke(painter, paint, ed)
            canvas.drawPath(path, paint)
        }

        paint.xfermode = null
        paint.maskFilter = null

        // Once burned in, the strokes are dropped so draw's overlay doesn't paint them a second
        // time over the mask.
        history.clear()
        path.reset()
        invalidateView()
    }

    /**
     * Sets the editor's two flags from whether the undo and redo stacks are non-empty, then logs
     * the stack sizes only when logging is enabled.
     */
    fun syncStackState() {
        val ed = editor ?: return
        val hasUndo = history.undoStack.isNotEmpty()
        val hasRedo = history.redoStack.isNotEmpty()

        // isPreviewShown mirrors whether undo is possible, and isDetecting whether redo is: the
        // states the editor's undo and redo check (isPreviewVisible, isProcessing), which these
        // lines set one name off (isDetecting, isComputing).
        ed.isPreviewShown.value = hasUndo
        ed.isDetecting.value = hasRedo

        val cfg = LogUtils.getConfig()
        val savedUndo = cfg.primary
        val savedRedo = cfg.secondary

        if (!cfg.enabled) {
            return
        }

        val realUndo: Byte
        val realRedo: Byte
        synchronized(LogUtils.getConfig()) {
            realUndo = cfg.primary
            realRedo = cfg.secondary
        }

        cfg.primary = savedUndo
        cfg.secondary = savedRedo

        try {
            LogUtils.debugWithTag(
                "SkinToneTouchDrawProxy",
                "syncStackState: undo=${history.undoStack.size}, redo=${history.redoStack.size}"
            )
        } finally {
            synchronized(LogUtils.getConfig()) {
                if (cfg.primary == savedUndo && cfg.secondary == savedRedo) {
                    cfg.primary = realUndo
                    cfg.secondary = realRedo
                }
            }
        }
    }

    fun invalidateView() {
        view.invalidate()
    }
}
