/*
 * Runs a brush tool over a zoomable image view with three modes held in modeState: 0 places a
 * locate handle, 1 paints image content taken from an offset and optionally mirrored spot, and 2
 * erases a mask layer drawn over the image. Touch callbacks grow the inherited path and move the
 * handle, and onDraw paints the image, the mask, the live stroke for the current mode and the
 * handle. When a stroke ends, onFinish copies the path, brush settings and view matrix into a
 * stroke record and pushes it onto the undo history off the main thread, then invalidates the
 * view. The constructor wraps the image matrix so view changes move the handle, and release()
 * unwraps it and frees the bitmaps and history.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import com.zalnero.removal.R
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorDelegate(
    val host: ZoomableImageView,
    val owner: LifecycleHolder,
    val context: Context
) : BaseStrokeView(), BrushTool, HistoryOwner, MatrixChangeListener, ToolCallbacks {

    /**
     * Set by markDirty and cleared by resetDirty; when onFinish runs in mode 0 with this set, the
     * tool switches to mode 1.
     */
    var pendingReset = false
    var paintSettings: PaintSettings? = null
    var shapeConfig: DefaultsHolder? = null
    /**
     * Mirror applied around the start point: 1 flips x, 2 flips y, 3 flips both, and any other
     * value leaves the copy unflipped.
     */
    var mirrorMode: Int = 0
    /**
     * Full-size mask bitmap created by ensureMaskCache. It is drawn over the image in onDraw and
     * is the layer that mode 2 strokes erase.
     */
    var maskCache: BitmapStringCache? = null
    /**
     * Image plus mask composite built by refreshOverlay. When present, it is used instead of the
     * raw image as the source for mode 1 copies and stroke records.
     */
    var overlayBitmap: BitmapDrawProxy? = null
    /**
     * Current mode, 0, 1 or 2. It is read throughout as a nullable value, so a null mode counts as
     * neither 0, 1 nor 2 in most checks.
     */
    val modeState = BoolLiveData(0)
    val locateHandle: SizedDrawable? =
        DrawableLoader.load(R.drawable.ctl_copy_locate_img)?.let { SizedDrawable(it) }
    /**
     * Image bounds mapped into view coordinates, refreshed on each touch start and used by
     * clampToBounds to keep the handle over the image.
     */
    val bounds = RectF()
    /**
     * -1 turns the brush preview in drawHighlight off; 1 previews with the blur filter and 2 with
     * the stroke alpha.
     */
    var highlightMode: Int = -1

    /**
     * Gray tint put on the handle while in mode 1 and cleared in mode 0.
     */
    val colorFilterState = LazyValue { PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN) }
    /**
     * Integer image bounds in image coordinates; drawMasked uses them as its layer and clip area.
     */
    val clipRect = Rect()
    var alpha: Int = OPAQUE_ALPHA

    val srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    val dstOutMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    val maskFilterProvider = BlurMaskFilterFactory()

    /**
     * In mode 0 this is the vector from the handle centre to the touch; in mode 1 reflectAcross
     * sets it so the copied content lands under the finger.
     */
    val offset = PointF(0f, 0f)
    val handlerState = LazyValue { ActionHandler2() }
    val children = ChildSet()

    init {
        // Centre the handle in the view, sized to the brush
        val handle = locateHandle
        // Square bounds of side strokeWidth around the view centre, e.g. width 40 in a 1080 by
        // 1920 view gives 520,940 to 560,980.
        if (handle != null) {
            val half = paint.strokeWidth / 2f
            val cx = host.viewWidth / 2f
            val cy = host.viewHeight / 2f
            handle.setBoundsF(cx - half, cy - half, cx + half, cy + half)
            handle.colorFilter = null
        }
    }

    val matrixTracker: MatrixTrackerHolder

    /**
     * Swapping in an ObservableMatrix with this as listener is what routes later matrix edits to
     * onMatrixSet and onMatrixChanged; release() undoes the swap.
     */
    init {
        val tracked = ObservableMatrix(host.imageMatrix)
        host.imageMatrix = tracked
        tracked.listener = this
        matrixTracker = MatrixTrackerHolder(tracked)
    }

    /**
     * NaN in both coordinates means no anchor is stored; setMode fills it only across transitions
     * between modes 1 and 2.
     */
    val anchorPoint = PointF(Float.NaN, Float.NaN)
    /**
     * setMode ignores any target that is not in this list.
     */
    val allowedModes = listOf(1, 2, 0)
    /**
     * Holds computeBounds' last inputs and result so repeated draws with unchanged inputs skip the
     * matrix work.
     */
    val pointCache = PointCache(4)

    val tmpRect = RectF()
    /**
     * Shared two-float buffer; recenterHandle and reflectAcross write a point here, and
     * onMatrixChanged maps it to move the handle.
     */
    val pointBuffer = FloatArray(2)
    val scratchMatrix = Matrix()
    val undoState = LazyValue { UndoRedoManager() }

    /**
     * Bounds are refreshed before anything else so the clamp at the end uses the current image
     * position.
     */
    override fun onTouchStart(event: MotionEvent, x: Float, y: Float) {
        val img = host
        val image = img.image
        if (image != null) {
            val b = bounds
            image.getBoundsF(b)
            image.getBounds(clipRect)
            img.imageMatrix.mapRect(b)
        }

        beginStroke(x, y)
        val handle = locateHandle
        if (handle != null) {
            val b = handle.cache
            val holder = modeState.value
            // Touching the handle while in mode 1 drops back to mode 0, so the touch repositions
            // the handle instead of painting.
            if (holder == 1 && b.contains(x, y)) {
                setMode(0)
            }
            val mode = modeState.value
            // The mode is read again because setMode may have just changed it. In mode 0 the
            // offset is the raw distance from the handle centre, e.g. centre 100,100 and touch
            // 130,90 give 30,-10.
            if (mode == 1) {
                reflectAcross(b.centerX(), b.centerY(), x, y)
            } else {
                offset.set(x - b.centerX(), y - b.centerY())
            }
        }

        clampToBounds(x, y)
        img.invalidate()
    }

    override fun onTouchMove(event: MotionEvent, x: Float, y: Float) {
        onTouchDrag(x, y)
        clampToBounds(x, y)
        host.invalidate()
    }

    /**
     * Paints in layers: the image, the mask unless a mode 2 stroke is live, the live stroke for
     * the current mode, and then either the brush preview or the handle.
     */
    override fun onDraw(canvas: Canvas, matrix: Matrix, src: Paintable?) {
        if (src == null) return

        val m = modeState.value
        // A live stroke counts only outside mode 0 and only when the path has points.
        val hasPath = (m == null || m != 0) && !path.isEmpty

        src.transform(canvas, matrix, null)

        val mask = maskCache
        val m2 = modeState.value
        // While a mode 2 stroke is live, drawMasked draws the mask itself with the stroke cut out,
        // so drawing it here as well would paint it twice.
        if (!hasPath || m2 == null || m2 != 2) {
            mask?.transform(canvas, matrix, null)
        }

        if (hasPath) {
            val save = canvas.save()
            try {
                val mc = maskCache
                val m3 = modeState.value
                // Mode 2 needs a mask to erase; without one, or in any other mode, only mode 1
                // draws a floating copy.
                if (m3 == null || m3 != 2 || mc == null) {
                    if (m3 != null && m3 == 1) {
                        drawFloatingLayer(canvas, matrix, src, paint)
                    }
                } else {
                    drawMasked(canvas, matrix, mc, paint)
                }
            } finally {
                canvas.restoreToCount(save)
            }
        }

        // The preview circle replaces the handle in this frame, and the handle is never drawn in
        // mode 2.
        val handled = drawHighlight(canvas)
        if (!handled) {
            val m4 = modeState.value
            if (m4 != 2) {
                locateHandle?.draw(canvas)
            }
        }
    }

    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
        super.onTouchUp(event, x, y)
        clampToBounds(x, y)
        // The view is invalidated here only when no path is left.
        if (path.isEmpty) {
            host.invalidate()
        }
    }

    override fun onTouchCancel(event: MotionEvent) {
        // no-op
    }

    override fun onIndex(dx: Int) {
        recenterHandle()
    }

    override fun markDirty() {
        pendingReset = true
    }

    override fun resetDirty(event: MotionEvent) {
        recenterHandle()
        pendingReset = false
    }

    /**
     * True when the undo history holds at least one entry.
     */
    override fun hasHistory(): Boolean = undoHistory().entries.isNotEmpty()

    override fun getBrushWidth(): Float = paint.strokeWidth

    override fun hitTest(x: Float, y: Float): Boolean {
        return HitTest.hits(host, x, y)
    }

    override fun onHover(x: Float, y: Float) {
        val value = modeState.value
        // While in mode 0, hovering off the image still moves the handle, clamped to the image
        // bounds.
        if (value != null && value == 0 && !HitTest.hits(host, x, y)) {
            clampToBounds(x, y)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        host.invalidate()
    }

    /**
     * In mode 0 the stroke is only a positioning gesture, so the path is dropped and nothing is
     * recorded. In modes 1 and 2 the stroke is recorded.
     */
    override fun onFinish() {
        val img = host
        val m = modeState.value
        if (m == null || m != 0) {
            val holder = modeState.value
            // Only modes 1 and 2 produce records; a null or unknown mode ends here.
            if ((holder == null || holder != 1) && (holder == null || holder != 2)) return

            // The stroke needs a source bitmap and a non-empty path, or nothing is recorded.
            val src = overlayBitmap ?: img.image ?: return
            if (path.isEmpty) return

            val cfg = maskFilterProvider
            val record: StrokeRecord
            // Mode 2 strokes record only path, width, blur radius, alpha and matrix. Mode 1
            // strokes also record offset, mirror mode, start point and copied bounds so the copy
            // can be replayed.
            if (holder == null || holder != 1) {
                // The path and matrix are copied because the live path and image matrix keep
                // changing after the record is made.
                record = PlainStroke(
                    Path(path),
                    paint.strokeWidth,
                    cfg.radius,
                    alpha,
                    Matrix(img.imageMatrix)
                )
            } else {
                record = ShapedStroke(
                    Path(path),
                    paint.strokeWidth,
                    cfg.radius,
                    alpha,
                    Matrix(img.imageMatrix),
                    PointF(offset.x, offset.y),
                    mirrorMode,
                    PointF(startPoint.x, startPoint.y),
                    RectF(computeBounds())
                )
            }

            CleanupKt.postTrue(false)
            val items = listOf(record)
            val scope = CoroutineHelper.lifecycleScope(owner)
            // The history push runs on the default dispatcher. The completion handler then runs on
            // success, failure or cancel alike and schedules an invalidate on the main thread.
            scope.launch(Dispatchers.Default) {
                undoHistory().push(items, record, src)
            }.invokeOnCompletion {
                scope.launch(Dispatchers.Main) {
                    host.invalidate()
                }
            }
        } else {
            path.reset()
            if (pendingReset) {
                setMode(1)
            } else {
                return
            }
        }
    }

    /**
     * Must be called from a coroutine; the history work runs in the caller's context and only the
     * invalidate is moved to the main thread.
     */
    override suspend fun undo() {
        undoHistory().undo(this)
        withContext(Dispatchers.Main) {
            host.invalidate()
        }
    }

    override suspend fun redo() {
        undoHistory().redo(this)
        withContext(Dispatchers.Main) {
            host.invalidate()
        }
    }

    /**
     * Every child is cast to MatrixChangeListener, so any child of another type makes this throw
     * ClassCastException.
     */
    override fun onMatrixSet(hk: ObservableMatrix) {
        children.forEach { (it as MatrixChangeListener).onMatrixSet(hk) }
    }

    /**
     * Maps the stored point in pointBuffer through the changed matrix and centres the handle
     * there. The buffer is restored afterwards so each later change maps the same stored point,
     * not an already mapped one.
     */
    override fun onMatrixChanged(hk: ObservableMatrix) {
        val fs = pointBuffer
        val x0 = fs[0]
        val y0 = fs[1]
        hk.mapPoints(fs)
        val nx = fs[0]
        val ny = fs[1]
        locateHandle?.setCenter(nx, ny)
        fs[0] = x0
        fs[1] = y0
        children.forEach { (it as MatrixChangeListener).onMatrixChanged(hk) }
    }

    override fun getHistory(): HistoryHandle = undoHistory()

    /**
     * Replacing the ObservableMatrix with a plain copy keeps the current view transform but stops
     * change callbacks to this object. Clearing the history runs off the main thread.
     */
    override fun release() {
        super.release()
        val img = host
        val matrix = img.imageMatrix
        if (matrix is ObservableMatrix) {
            img.imageMatrix = Matrix(matrix)
        }
        overlayBitmap?.recycle()
        maskCache?.recycle()
        modeState.removeObservers(owner)
        val scope = CoroutineHelper.lifecycleScope(owner)
        scope.launch(Dispatchers.Default) {
            undoHistory().clear()
        }
    }

    /**
     * Resizes the handle around its current centre so it matches the new brush diameter.
     */
    fun setBrushWidth(width: Float) {
        paint.strokeWidth = width
        val handle = locateHandle
        if (handle != null) {
            val b = handle.cache
            val cx = b.centerX()
            val cy = b.centerY()
            val r = width / 2f
            handle.setBoundsF(cx - r, cy - r, cx + r, cy + r)
        }
        host.invalidate()
    }

    /**
     * Works out the mode 1 offset for a touch at ex,ey with the handle at cx,cy. It then fills
     * tmpRect with the image bounds mirrored about the handle point.
     */
    fun reflectAcross(cx: Float, cy: Float, ex: Float, ey: Float) {
        val stack = undoHistory().entries
        var entryId: String? = null
        // Id of the first history entry, or null when the history is empty; it is stored in the
        // event built on the first call.
        if (!stack.isEmpty()) {
            val topEntry = stack.peekFirst()
            if (topEntry != null) {
                entryId = topEntry.id
            }
        }

        val handle = handlerState.value as ActionHandler2
        val img = host
        val matrix = img.imageMatrix
        val reflection = matrixTracker.update()

        val size = handle.size
        // First call after entering mode 0: both points are mapped by matrixTracker's matrix, and
        // their difference is kept in size as the fixed gap from touch to source. The offset
        // starts as the plain view distance from handle to touch.
        if (handle.needsInit) {
            handle.getMatrix()[0] = ex
            handle.getMatrix()[1] = ey
            handle.getMatrix()[2] = cx
            handle.getMatrix()[3] = cy
            reflection.mapPoints(handle.getMatrix())

            size.set(
                handle.getMatrix()[2] - handle.getMatrix()[0],
                handle.getMatrix()[3] - handle.getMatrix()[1]
            )

            handle.getInverseMatrix()[0] = ex - cx
            handle.getInverseMatrix()[1] = ey - cy
            val event = PositionData(entryId, size.x, size.y)
            handle.setEvent(event)
            handle.needsInit = false
        } else {
            // Later calls map the touch the same way, add the stored gap, and map the result back
            // through the image matrix to view coordinates. The offset is the touch minus that
            // source point.
            handle.getInverseMatrix()[0] = ex
            handle.getInverseMatrix()[1] = ey
            reflection.mapPoints(handle.getInverseMatrix())
            handle.getInverseMatrix()[0] += size.x
            handle.getInverseMatrix()[1] += size.y
            matrix.mapPoints(handle.getInverseMatrix())
            handle.getInverseMatrix()
            handle.getInverseMatrix()[0] = ex - handle.getInverseMatrix()[0]
            handle.getInverseMatrix()[1] = ey - handle.getInverseMatrix()[1]
        }

        val delta = handle.getInverseMatrix()
        offset.set(delta[0], delta[1])

        img.image?.getBoundsF(tmpRect)
        val pos = pointBuffer
        pos[0] = cx
        pos[1] = cy
        matrixTracker.update().mapPoints(pos)

        var left = tmpRect.left
        var top = tmpRect.top
        var right = tmpRect.right
        var bottom = tmpRect.bottom

        // Mirrors the bounds about the mapped handle point, e.g. mode 1 with point x 50 and bounds
        // 0 to 200 gives -100 to 100.
        when (mirrorMode) {
            1 -> {
                val nx = 2f * pos[0] - left
                left = 2f * pos[0] - right
                right = nx
            }

            2 -> {
                val ny = 2f * pos[1] - top
                top = 2f * pos[1] - bottom
                bottom = ny
            }

            3 -> {
                val nx = 2f * pos[0] - right
                val ny = 2f * pos[1] - bottom
                right = 2f * pos[0] - left
                bottom = 2f * pos[1] - top
                top = ny
                left = nx
            }
        }

        tmpRect.set(left, top, right, bottom)
    }

    /**
     * Moves the handle to the touch point. In mode 1 the point is first shifted back by the offset
     * and mirrored about the shifted start point, so the handle tracks the source spot being
     * copied.
     */
    fun clampToBounds(x: Float, y: Float) {
        val handle = locateHandle ?: return
        var px = x
        var py = y

        if (modeState.value == 1) {
            px -= offset.x
            py -= offset.y
        }

        if (modeState.value == 1) {
            // Worked example for mode 1, mirror 1, offset x 30 and start x 200: a touch at x 230
            // gives px 200 and mx 170, so the handle goes to x 140 while the finger moves right.
            val mx = startPoint.x - offset.x
            val my = startPoint.y - offset.y
            when (mirrorMode) {
                1 -> px = 2f * mx - px
                2 -> py = 2f * my - py
                3 -> {
                    px = 2f * mx - px
                    py = 2f * my - py
                }
            }
        }

        val b = bounds
        // Empty bounds, when no image has been seen yet, skip the clamp.
        if (!b.isEmpty) {
            px = px.coerceIn(b.left, b.right)
            py = py.coerceIn(b.top, b.bottom)
        }

        handle.setCenter(px, py)
    }

    /**
     * Stores the handle centre, mapped by matrixTracker's matrix, in pointBuffer. onMatrixChanged
     * later maps this stored point to put the handle back.
     */
    fun recenterHandle() {
        val pos = pointBuffer
        val handle = locateHandle
        if (handle != null) {
            pos[0] = handle.bounds.centerX().toFloat()
            pos[1] = handle.bounds.centerY().toFloat()
        }
        matrixTracker.update().mapPoints(pos)
    }

    /**
     * Setting the current mode again only reassigns the value. A real change updates the anchor
     * and the handle tint, then invalidates.
     */
    fun setMode(target: Int) {
        if (!allowedModes.contains(target)) return
        if (modeState.value == target) {
            modeState.value = target
            return
        }

        val img = host
        val handle = locateHandle
        if (handle != null) {
            val b = handle.cache
            val prev = modeState.value
            val anchor = anchorPoint
            // Going from mode 1 to mode 2 stores the handle centre mapped by matrixTracker's
            // matrix. Going from 2 back to 1 maps that stored point through the image matrix and
            // puts the handle there.
            if (prev == 1 && target == 2) {
                anchor.set(b.centerX(), b.centerY())
                if (!java.lang.Float.isNaN(anchor.x) && !java.lang.Float.isNaN(anchor.y)) {
                    val m = matrixTracker.update()
                    val tmp = floatArrayOf(anchor.x, anchor.y)
                    m.mapPoints(tmp)
                    anchor.set(tmp[0], tmp[1])
                }
            } else if (prev == 2 && target == 1) {
                if (!java.lang.Float.isNaN(anchor.x) && !java.lang.Float.isNaN(anchor.y)) {
                    val m = img.imageMatrix
                    val tmp = floatArrayOf(anchor.x, anchor.y)
                    m.mapPoints(tmp)
                    anchor.set(tmp[0], tmp[1])
                    handle.setCenter(anchor.x, anchor.y)
                }
            } else {
                // Any other transition clears the anchor.
                anchor.set(Float.NaN, Float.NaN)
            }
        }

        if (target == 0) {
            (handlerState.value as ActionHandler2).needsInit = true
            handle?.colorFilter = null
        } else if (target == 1 && handle != null) {
            handle.colorFilter = colorFilterState.value as ColorFilter
        }

        modeState.value = target
        img.invalidate()
    }

    /**
     * Returns where the copied image lands in mode 1: the image rect mirrored about the start
     * point minus the offset, shifted by the offset, and intersected with the image rect. The
     * returned RectF is the cache's own instance and is overwritten on the next miss.
     */
    fun computeBounds(): RectF {
        val img = host
        val sizeKey = img.cache.rect()
        val mode = mirrorMode
        val cache = pointCache

        val cachedBounds = cache.result
        val cachedAnchor = cache.anchor
        val cachedOffset = cache.offset
        val cachedRect = cache.source
        val anchor = startPoint
        // A hit needs equal image rect, start point, offset and mirror mode; these are compared by
        // value, so in-place edits of startPoint or offset still miss correctly.
        if (cachedRect == sizeKey && cachedAnchor == anchor && cachedOffset == offset) {
            val stored = cache.mode
            if (stored == mode) {
                return cachedBounds
            }
        }

        cachedRect.set(sizeKey)
        cachedAnchor.set(anchor)
        cachedOffset.set(offset)
        cache.mode = mode
        cache.matrix.reset()

        val tm = Matrix()
        when (mode) {
            1 -> tm.postScale(-1f, 1f, anchor.x - offset.x, anchor.y - offset.y)
            2 -> tm.postScale(1f, -1f, anchor.x - offset.x, anchor.y - offset.y)
            3 -> tm.postScale(-1f, -1f, anchor.x - offset.x, anchor.y - offset.y)
        }
        // Example with rect 0,0,100,100, no mirror and offset 30,0: mapping gives 30,0,130,100,
        // and the intersection gives 30,0,100,100.
        tm.postTranslate(offset.x, offset.y)
        tm.mapRect(cachedBounds, sizeKey)
        cachedBounds.intersect(sizeKey)
        return cachedBounds
    }

    fun undoHistory(): UndoRedoManager {
        return undoState.value as UndoRedoManager
    }

    /**
     * The path is drawn with alpha and blur into a layer over the copied bounds to set coverage.
     * The source is then drawn with SRC_IN, shifted by the offset and mirrored, so it shows only
     * where the path was painted.
     */
    fun drawFloatingLayer(canvas: Canvas, m: Matrix, src: Paintable, p: Paint) {
        val b = computeBounds()
        val save = canvas.saveLayer(b, p)
        canvas.clipRect(b)

        p.alpha = alpha
        p.maskFilter = maskFilterProvider.getFilter()
        canvas.drawPath(path, p)
        p.maskFilter = null
        // Alpha and mask filter go back to opaque and none before the SRC_IN pass, so the copied
        // pixels take their coverage only from the path already in the layer.
        p.alpha = OPAQUE_ALPHA

        p.xfermode = srcInMode
        canvas.translate(offset.x, offset.y)
        val anchor = startPoint
        when (mirrorMode) {
            1 -> canvas.scale(-1f, 1f, anchor.x - offset.x, anchor.y - offset.y)
            2 -> canvas.scale(1f, -1f, anchor.x - offset.x, anchor.y - offset.y)
            3 -> canvas.scale(-1f, -1f, anchor.x - offset.x, anchor.y - offset.y)
        }
        val mask = overlayBitmap
        // The image plus mask composite is preferred, so copies include earlier mask edits.
        val target = mask ?: src
        target.transform(canvas, m, p)
        p.xfermode = null
        canvas.restoreToCount(save)
    }

    /**
     * Draws the mask into a layer and then draws the path with DST_OUT, so brushed areas are cut
     * out of the mask with the stroke alpha and blur. The layer is padded by one pixel around the
     * image rect.
     */
    fun drawMasked(canvas: Canvas, m: Matrix, maskHolder: Paintable, p: Paint) {
        val r = clipRect
        val save = canvas.save()
        canvas.concat(m)
        try {
            val layer = canvas.saveLayer(
                r.left - 1f,
                r.top - 1f,
                r.right + 1f,
                r.bottom + 1f,
                p
            )
            canvas.clipRect(r)

            val ctm = matrixTracker.update()
            val save2 = canvas.save()
            canvas.concat(ctm)
            try {
                maskHolder.transform(canvas, m, p)
                // The xfermode, alpha and mask filter are set only after the mask is drawn, so the
                // mask itself paints normally. They are reset afterwards because the paint is
                // shared.
                p.xfermode = dstOutMode
                p.alpha = alpha
                p.maskFilter = maskFilterProvider.getFilter()
                canvas.drawPath(path, p)
                p.maskFilter = null
                p.alpha = OPAQUE_ALPHA
                p.xfermode = null
            } finally {
                canvas.restoreToCount(save2)
            }
            canvas.restoreToCount(layer)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Returns false when the preview is off, so onDraw draws the handle instead. Otherwise it
     * draws a white disc of brush diameter at the view centre.
     */
    fun drawHighlight(canvas: Canvas): Boolean {
        if (highlightMode == -1) return false

        val originalColor = paint.color
        val originalStyle = paint.style
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        val mode = highlightMode
        if (mode == 1) {
            paint.maskFilter = maskFilterProvider.getFilter()
        } else if (mode == 2) {
            paint.alpha = alpha
        }

        canvas.drawCircle(
            host.viewWidth / 2f,
            host.viewHeight / 2f,
            paint.strokeWidth / 2f,
            paint
        )

        // Colour and style go back to their saved values, but alpha and mask filter are reset to
        // opaque and none rather than to their earlier values.
        paint.color = originalColor
        paint.style = originalStyle
        paint.alpha = OPAQUE_ALPHA
        paint.maskFilter = null
        return true
    }

    /**
     * Creates the mask on first use at the image's pixel size. It returns null while the view has
     * no image and returns the existing mask afterwards.
     */
    fun ensureMaskCache(): BitmapStringCache? {
        val existing = maskCache
        if (existing == null) {
            val image = host.image ?: return null
            val created = BitmapStringCache(
                null,
                Objects.requireNonNull(
                    Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                )
            )
            maskCache = created
            return created
        }
        return existing
    }

    /**
     * Burns the mask into a copy of src. Sources no larger than the mask use drawSimpleMask.
     * Larger ones replay every recorded stroke onto a bitmap scaled up to src size, and fall back
     * to drawSimpleMask when memory runs out.
     */
    fun applyMask(src: Paintable?): Paintable? {
        if (src == null) return null
        val mask = maskCache ?: return src
        val p = Paint(paint)
        p.xfermode = null

        if (src.width <= mask.bitmap.width && src.height <= mask.bitmap.height) {
            return drawSimpleMask(src, mask, p)
        }

        // Falls back to the direct mask when memory runs out
        var scratch: Bitmap? = null
        var pooled: Canvas? = null
        try {
            val scaled = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
            scratch = scaled
            val canvas = CanvasPool.obtain()
            pooled = canvas
            val rect = Rect()
            mask.getBounds(rect)
            val region = MaskRegion(src, rect)
            val regionRect = region.area
            var current: MaskRegion? = null
            var first = true
            canvas.setBitmap(scaled)
            // Scale from the region size up to the source size, e.g. a 2000 pixel wide source over
            // a 1000 pixel region gives sx 2.
            val sx = src.width.toFloat() / regionRect.width()
            val sy = src.height.toFloat() / regionRect.height()
            val save = canvas.save()
            canvas.scale(sx, sy, 0f, 0f)
            try {
                val drawItem: (Any?) -> Unit = { item ->
                    if (item is StrokeRecord) {
                        if (first) {
                            first = false
                            current = region
                        }
                        item.draw(canvas, rect, p)
                    }
                }
                // Walks entries from last to first, the reverse of the order peekFirst reads from,
                // and replays only items that are StrokeRecords.
                val iterator = undoHistory().entries.descendingIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry is HistoryEntry) {
                        for (item in entry.items) {
                            drawItem(item)
                        }
                    }
                }
            } finally {
                canvas.restoreToCount(save)
            }

            // A BitmapDrawProxy source is drawn into in place; any other source is first copied
            // into a new bitmap of its size.
            val result: Paintable = if (src is BitmapDrawProxy) {
                canvas.setBitmap(src.bitmap)
                src
            } else {
                val out = BitmapDrawProxy()
                out.bitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(out.bitmap)
                src.drawContent(canvas, rect, p)
                out
            }
            canvas.drawBitmap(scaled, 0f, 0f, p)
            scaled.recycle()
            val last: Recyclable? = current
            // The region is recycled only if at least one stroke was drawn, since only then is it
            // assigned to current.
            last?.recycle()
            CanvasPool.release(canvas)
            return result
        } catch (e: OutOfMemoryError) {
            // The pooled canvas and scratch bitmap are released before falling back, so the
            // fallback does not run with them still held.
            pooled?.let { CanvasPool.release(it) }
            scratch?.recycle()
            return drawSimpleMask(src, mask, p)
        }
    }

    /**
     * Rebuilds the overlay as the image with the mask drawn on top, allocating it once at the
     * image's size. Nothing happens without both a mask and an image.
     */
    fun refreshOverlay() {
        val mask = maskCache ?: return
        val src = host.image ?: return

        var out = overlayBitmap
        if (out == null) {
            out = BitmapDrawProxy()
            out.bitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
            overlayBitmap = out
        }

        val target = out.bitmap
        val canvas = CanvasPool.obtain()
        if (target != null) {
            canvas.setBitmap(target)
        }
        // CLEAR mode ignores the colour and empties the reused bitmap before the new composite is
        // drawn.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)
        src.draw(canvas, null)
        mask.draw(canvas, null)
        CanvasPool.release(canvas)
    }

    companion object {
        private const val OPAQUE_ALPHA = 255

        @JvmStatic
        fun drawSimpleMask(src: Paintable, mask: Paintable, p: Paint): Paintable {
            val canvas = CanvasPool.obtain()
            val bounds = Rect()
            src.getBounds(bounds)

            val result: Paintable = if (src is BitmapDrawProxy) {
                canvas.setBitmap(src.bitmap)
                src
            } else {
                val out = BitmapDrawProxy()
                out.bitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(out.bitmap)
                src.drawContent(canvas, bounds, p)
                out
            }

            mask.drawContent(canvas, bounds, p)
            CanvasPool.release(canvas)
            return result
        }
    }
}
