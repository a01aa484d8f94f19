/*
 * Provides an overlay with two draggable handles over a canvas host. It draws the current content,
 * a loupe centred on the end point that magnifies the content around the start point, and an arrow
 * drawn from the start handle toward the end handle. Touch callbacks select a handle in `onDown`
 * and move it by incremental deltas in `onMove`, clamped to the viewport bounds. The `dragging`,
 * `enabled` and `busy` flags on `pendingAction` decide whether `draw` uses the frame renderer or
 * paints the loupe directly, and every change to them is followed by `refresh()`. History writes
 * restore content from memory-cache keys and then push image, mask, shape and highlight values
 * into `overlayConfig` through `updateShaders` bits.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.withClip
import androidx.core.graphics.withRotation
import androidx.core.graphics.withTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.hypot

class TouchHandleOverlay(
    val hostView: CanvasHost,
    val context: Context,
    content: ImageLayer?
) : StickerState, ValueStore, DragHandler, HistoryLayer, MatrixApplier {
    var overlayState: SliderState? = null
    /**
     * Set by `prepareTouch` and consumed by the next `onDown`, so handle selection happens once
     * per gesture.
     */
    var pendingTap: Boolean = false
    /**
     * Holds the last operation written; `fetchValue` returns it, or a pass-through transform when
     * it is null.
     */
    var imageSource: OperateResult? = null

    /**
     * Selects which handle `onMove` displaces; `onDown` never leaves both flags true.
     */
    var startHandleActive = false
    var endHandleActive = false

    /**
     * When true, `draw` paints only the override layer and skips content, loupe and handles.
     */
    var bypassRender: Boolean = false

    val startPoint = PointF()
    val endPoint = PointF()
    val tempRect = Rect()

    val defaultRadius: Float
    var ratio = 0.5f
    /**
     * Supplies the handle radius through its `value`.
     */
    val touchHandler: RadiusCalculator
    var zoom = 1f
    val overlayConfig: PreviewState
    var content: ImageLayer? = content
    /**
     * Current shape, rebuilt whenever `updateShaders` receives bit 4.
     */
    var mirrorPath: GradientShape?
    val initialContent: ImageLayer? = content

    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Gates the loupe pass in `draw`; handle moves, `setActive(true)` and history writes set it.
     */
    var needsRedraw: Boolean = true
    /**
     * Controls whether the arrow and handle icons are drawn and whether `onDown` and `onMove`
     * react.
     */
    var visible = true

    init {
        val observableMatrix = ObservableMatrix(hostView.imageMatrix())
        val baseLayer = hostView.baseLayer
        // A quarter of the base layer's smaller side, for example 800×600 gives 150, or 100 when
        // there is no base layer.
        defaultRadius = if (baseLayer != null) Math.min(baseLayer.width, baseLayer.height) / 4f else 100f
        // Must be assigned before `mirrorPath` below, because the `radius` getter reads
        // `touchHandler.value`.
        touchHandler = RadiusCalculator(this, observableMatrix)
        overlayConfig = PreviewState().apply {
            enabled = true
            onUpdate = { flags: Int -> updateShaders(flags) }
        }
        mirrorPath = if (content != null) {
            val handleRadius = radius
            val matrix = hostView.imageMatrix()
            val inverse = Matrix()
            matrix.invert(inverse)
            // The initial shape is centred on `startPoint` and uses the inverse of the host's
            // current image matrix.
            GradientShape(0, content, 0L, Path()).update(
                content,
                handleRadius,
                startPoint,
                matrix,
                inverse
            )
        } else {
            null
        }
        paint.apply {
            color = Color.WHITE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 6f
        }
        // Registers the overlay on the wrapper matrix before installing that wrapper as the host's
        // image matrix.
        observableMatrix.addListener(this)

        hostView.setImageMatrix(observableMatrix)
    }

    val xfermode = lazy { PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    val startIcon = lazy { context.getDrawable(ViewParamsController.absPos) }
    val endIcon = lazy { context.getDrawable(ViewParamsController.icon) }
    val brush = lazy { LoupeBrush() }
    /**
     * Length of each arrowhead arm, 8 dp converted to pixels.
     */
    val tickLength = DensityUtils.dpToPx(context, 8f)
    val tickPaintHolder = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = 8f
            this.strokeJoin = Paint.Join.ROUND
            this.strokeCap = Paint.Cap.ROUND
            this.color = Color.WHITE
            this.isFilterBitmap = true
            this.alpha = 255
        }
    }
    val touchPoint = PointF()

    /**
     * Its `enabled`, `busy` and `dragging` flags choose the loupe drawing path; `refresh()`
     * follows every change to them.
     */
    val pendingAction = PendingActionTimer(this)

    val pressed = mutableStateOf(false)
    val handleAnimator = lazy { StartStopTask(this) }

    val renderer = LoupeRenderer()
    val historyHolder = lazy { EditHistory() }
    val auxState = lazy { mutableStateOf(false) }

    /**
     * Read afresh on each access, so hit boxes, icons and the loupe follow the current value.
     */
    val radius: Float get() = (touchHandler.value as Number).toFloat()

    /**
     * Maps both handle points through `imageMatrix` in place.
     */
    override fun transformPoints(displayMatrix: Matrix, sourceRect: LayerTransform, imageMatrix: Matrix) {
        mapPoint(imageMatrix, startPoint, startPoint)
        mapPoint(imageMatrix, endPoint, endPoint)
    }

    /**
     * True once a history write has installed a layer different from the one the overlay started
     * with.
     */
    override fun isActive(): Boolean = content !== initialContent

    override fun prepareTouch() {
        pendingTap = true
    }

    override fun canStartDrag(positionX: Float, positionY: Float): Boolean = false

    override fun cancelDrag() {
        // Refreshes only when the dragging flag actually changes.
        if (!pendingAction.dragging) return
        pendingAction.dragging = false
        pendingAction.refresh()
    }

    /**
     * Records the touch point as the base for move deltas and, on the first touch after
     * `prepareTouch`, picks a handle. The start handle is tested first, so it wins where the two
     * hit boxes overlap. A touch near neither handle keeps the previous selection.
     */
    override fun onDown(event: MotionEvent, x: Float, y: Float) {
        LogUtils.log(
            "onDown",
            x,
            y,
            this@TouchHandleOverlay.hostView.imageMatrix(),
            hostView.imageMatrix()::class.java
        )
        touchPoint.set(x, y)
        if (pendingTap) {
            pendingTap = false
            if (visible) {
                if (isNearHandle(x, y, startPoint)) {
                    startHandleActive = true
                    endHandleActive = false
                    visible = true
                } else if (isNearHandle(x, y, endPoint)) {
                    endHandleActive = true
                    startHandleActive = false
                    visible = true
                }
            }
            // Dragging is reported only when some handle is selected and the handles are visible.
            val dragging = (startHandleActive || endHandleActive) && visible
            if (pendingAction.dragging != dragging) {
                pendingAction.dragging = dragging
                pendingAction.refresh()
            }
        }
    }

    /**
     * Moves the selected handle by the delta since the last event, then stores the new point so
     * the next delta is incremental. For example, a touch at (100,100) that moves to (110,95)
     * shifts the handle by (10,−5).
     */
    override fun onMove(event: MotionEvent, x: Float, y: Float) {
        if (!visible) return

        if (this@TouchHandleOverlay.startHandleActive) {
            moveHandle(x - touchPoint.x, y - touchPoint.y, startPoint)
        } else if (this@TouchHandleOverlay.endHandleActive) {
            moveHandle(x - touchPoint.x, y - touchPoint.y, endPoint)
        }

        if (this@TouchHandleOverlay.startHandleActive || this@TouchHandleOverlay.endHandleActive) {
            needsRedraw = true
            hostView.invalidate()
        }

        touchPoint.set(x, y)
    }

    override fun onUp(event: MotionEvent, x: Float, y: Float) {

    }

    override fun onTouchEnd() {
        if (!pendingAction.dragging) return
        pendingAction.dragging = false
        pendingAction.refresh()
    }

    /**
     * Flips visibility regardless of where the touch landed, then requests a redraw.
     */
    override fun toggleHandles(x: Float, y: Float) {
        if (visible) {
            visible = false
        } else {
            visible = true
        }
        hostView.invalidate()
    }

    /**
     * Uses a square hit box with a half-side of 1.5 × radius; with radius 40, a touch within 60 px
     * on both axes counts as a hit.
     */
    fun isNearHandle(x: Float, y: Float, handle: PointF): Boolean {
        val radius = radius * 1.5f
        return x >= handle.x - radius &&
                x <= handle.x + radius &&
                y >= handle.y - radius &&
                y <= handle.y + radius
    }

    /**
     * Activation forces a loupe redraw, toggles the timer's enabled flag only on change, and
     * mirrors the value into the observable `pressed` state.
     */
    fun setActive(active: Boolean) {
        if (active) needsRedraw = true
        if (pendingAction.enabled != active) {
            pendingAction.enabled = active
            pendingAction.refresh()
        }
        pressed.value = active
    }

    fun tickPaint(): Paint = tickPaintHolder.value

    fun editHistory(): EditHistory = historyHolder.value

    override suspend fun performAction() {
        editHistory().perform(this)
    }

    override suspend fun performAlternateAction() {
        editHistory().performAlternate(this)
    }

    /**
     * Paints in layers: content first, then the loupe clipped to the viewport, then the arrow and
     * handle icons.
     */
    override fun draw(canvas: Canvas, displayMatrix: Matrix, overrideLayer: ImageLayer?) {
        if (bypassRender) {
            overrideLayer?.draw(canvas, displayMatrix, null)
            return
        }

        content?.draw(canvas, displayMatrix, null)

        if (needsRedraw) {
            val visibleRect = hostView.viewport().bounds()
            canvas.withClip(visibleRect) {
                // The frame renderer is used only when it holds a frame and the timer is enabled,
                // not busy and not dragging; otherwise the loupe is painted directly.
                if (renderer.frame != null || renderer.nextFrame != null) {
                    if (pendingAction.enabled && !pendingAction.busy && !pendingAction.dragging) {
                        val handleRadius = radius
                        val loupeBrush = brush.value
                        // The shared brush takes the current zoom before it is handed to the
                        // renderer.
                        loupeBrush.scale = zoom
                        renderer.render(
                            canvas,
                            displayMatrix,
                            paint,
                            endPoint,
                            handleRadius,
                            loupeBrush
                        )
                    } else {
                        drawLoupe(canvas, displayMatrix)
                    }
                } else {
                    drawLoupe(canvas, displayMatrix)
                }
            }
        }

        if (visible) {
            val startToEndDistance = hypot(
                (endPoint.x - startPoint.x).toDouble(),
                (endPoint.y - startPoint.y).toDouble()
            ).toFloat()
            // The arrow is drawn only when the handles are more than 2.4 × radius apart; with
            // radius 50, that means more than 120 px.
            val threshold = radius * 2.4

            if (!(startToEndDistance <= threshold)) {
                // Clears any shader left on the shared paint and applies the palette's handle
                // colour.
                tickPaint().apply {
                    color = Color.TRANSPARENT
                    shader = null
                    color = ColorUtils2.argb(ColorPalette.handle)
                }

                // The angle of the start-to-end vector in degrees. Rotating by that angle minus 90
                // around the end point makes local −y point from the end back toward the start.
                val angle = Math.atan2(
                    (endPoint.y - startPoint.y).toDouble(),
                    (endPoint.x - startPoint.x).toDouble()
                ).toFloat().let { Math.toDegrees(it.toDouble()) }
                    .toFloat()

                val lineLength = hypot(
                    (endPoint.x - startPoint.x).toDouble(),
                    (endPoint.y - startPoint.y).toDouble()
                ).toFloat()

                canvas.withRotation(
                    degrees = angle - 90f,
                    pivotX = endPoint.x,
                    pivotY = endPoint.y
                ) {
                    // The two arms meet at radius + 10 px from the end point, which forms an
                    // arrowhead pointing at the end handle just outside its icon.
                    drawLine(
                        endPoint.x - tickLength,
                        endPoint.y - tickLength - radius - 10f,
                        endPoint.x,
                        endPoint.y - radius - 10f,
                        tickPaint()
                    )
                    drawLine(
                        endPoint.x + tickLength,
                        endPoint.y - tickLength - radius - 10f,
                        endPoint.x,
                        endPoint.y - radius - 10f,
                        tickPaint()
                    )
                    // The shaft runs from the start point, `lineLength` back along local −y, to
                    // the arrowhead tip.
                    drawLine(
                        endPoint.x,
                        endPoint.y - lineLength,
                        endPoint.x,
                        endPoint.y - radius - 10f,
                        tickPaint()
                    )
                }
            }

            drawHandle(canvas, startPoint, startIcon.value)
            drawHandle(canvas, endPoint, endIcon.value)
        }
    }

    /**
     * Fits the icon into a square with a side of 2 × radius centred on the point, with coordinates
     * truncated to ints; a null drawable draws nothing.
     */
    fun drawHandle(canvas: Canvas, position: PointF, drawable: Drawable?) {
        drawable?.let {
            it.setBounds(
                (position.x - radius).toInt(),
                (position.y - radius).toInt(),
                (position.x + radius).toInt(),
                (position.y + radius).toInt()
            )
            it.draw(canvas)
        }
    }

    /**
     * While the handles are visible, marks the timer as dragging, which keeps `draw` on the direct
     * loupe path until `onTouchEnd` or `cancelDrag` clears the flag.
     */
    override fun onTouchUp(event: MotionEvent) {
        if (visible) {
            if (!pendingAction.dragging) {
                pendingAction.dragging = true
                pendingAction.refresh()
            }
        }
    }

    fun moveHandle(deltaX: Float, deltaY: Float, handle: PointF) {
        handle.apply {
            // Both coordinates are clamped to the viewport bounds, so a handle cannot be dragged
            // out of the visible area.
            x = RangeUtil.clamp(x + deltaX, this@TouchHandleOverlay.hostView.viewport().bounds().left, this@TouchHandleOverlay.hostView.viewport().bounds().right)
            y = RangeUtil.clamp(y + deltaY, this@TouchHandleOverlay.hostView.viewport().bounds().top, this@TouchHandleOverlay.hostView.viewport().bounds().bottom)
        }
    }

    // Flag bits: 2 source image, 8 mask reset, 4 shape, 16 highlight.
    fun updateShaders(flags: Int) {
        // Bits are tested independently, so callers combine them; `writeValue` passes 6 (image and
        // shape) and `resetMatrix` passes 20 (shape and highlight).
        val config = overlayConfig
        if (flags and 2 != 0) {
            val bitmap = content
            val target = bitmap?.let {
                // Bitmap-backed content is wrapped directly, and `!!` throws if its bitmap is
                // null; any other layer is redrawn onto a canvas with an identity matrix. Null
                // content publishes a null image.
                if (it is BitmapHolder) BitmapSource(it.bitmap!!)
                else LayerImageSource(it.width, it.height, it) { canvas: Canvas ->
                    it.draw(canvas, Matrix(), null)
                }
            }
            config.image.value = target
        }
        val empty = MaskDefaults.empty
        if (flags and 8 != 0) config.mask.value = empty
        if (flags and 4 != 0) {
            val bitmap = content
            // The shape is left unchanged when there is no content, and stays null when no shape
            // exists.
            if (bitmap != null) {
                val shape = mirrorPath
                val updated = if (shape != null) {
                    val handleRadius = radius
                    val matrix = hostView.imageMatrix()
                    val inverse = shape.inverseMatrix.value
                    // Writes the inverse of the host's image matrix into the shape's own inverse
                    // matrix before the update reads it.
                    matrix.invert(inverse)
                    shape.update(
                        bitmap,
                        handleRadius,
                        startPoint,
                        matrix,
                        inverse
                    )
                } else {
                    null
                }
                mirrorPath = updated
                config.shape.value = updated
            }
        }
        if (flags and 16 != 0) {
            val shape = mirrorPath
            // The highlight is the shape's mask at the end point, or the empty mask when there is
            // no shape.
            config.highlight.value =
                if (shape != null) shape.maskAt(endPoint, hostView.imageMatrix()) else empty
        }
    }

    override fun getState(): HistorySource = editHistory()

    /**
     * For a patch operation without a cache key, this stores the content's bitmap in the memory
     * cache under a new key. The literal "error" becomes the key when the content or its bitmap is
     * missing. In either case it returns the stored operation.
     */
    override suspend fun fetchValue(): Any {
        val current = imageSource
        if (current is PatchOperate) {
            if (KeyUtils.isBlank(current.cacheKey)) {
                val image = content
                val key: String = if (image != null) {
                    var cachedKey: String? = null
                    if (image is BitmapHolder) {
                        val cache = CacheContext.instance()
                        val bitmap = image.bitmap
                        if (bitmap != null) {
                            val newKey = CacheKeys.newKey()
                            cache.memoryCache().put(newKey, bitmap)
                            cachedKey = newKey
                        }
                    }
                    cachedKey ?: "error"
                } else {
                    "error"
                }
                current.cacheKey = key
            }
        }
        return imageSource ?: PassThroughTransform()
    }

    /**
     * Restores content from the patch's cache key, falling back to the initial content for
     * non-patch operations, for the "EMPTY_CACHE_KEY" marker, or on a cache miss. It then rebuilds
     * the image and shape, recycles the replaced layer, and deactivates the overlay.
     */
    override suspend fun writeValue(action: OperateResult) {
        val previousBitmap = content
        var next = initialContent
        if (action is PatchOperate) {
            val key = action.cacheKey
            val cached: Bitmap? =
                if (key != "EMPTY_CACHE_KEY") CacheContext.instance().get(key) else null
            val holder = if (cached != null) BitmapHolder().apply { bitmap = cached } else null
            if (holder != null) {
                next = holder
            }
        }
        content = next

        updateShaders(4 or 2)
        imageSource = action

        previousBitmap?.let { prev ->
            withContext(Dispatchers.Main) {
                // The old layer is recycled on the main thread, but never when it is the initial
                // content, still the current one, or bitmap-backed, since the memory cache may
                // still hold its bitmap for a history entry.
                if (prev !== initialContent && prev !== content && prev !is BitmapHolder) {
                    prev.recycle()
                }
            }
        }

        needsRedraw = true
        // Called after `needsRedraw` is set, so `setActive(false)` leaves that flag true.
        setActive(false)
    }

    override fun resetMatrix() {
        val matrix = hostView.imageMatrix()
        // Installs a new copy of the current image matrix on the host.
        hostView.setImageMatrix(Matrix(matrix))
        val scope = CoroutineScope(AppCoroutines.context)
        // Shape and highlight are recomputed on the main dispatcher, alongside touch handling and
        // history writes.
        scope.launch(Dispatchers.Main) {
            updateShaders(4 or 16)
        }
    }

    companion object {
        @JvmStatic
        fun mapPoint(displayMatrix: Matrix, source: PointF, target: PointF) {
            val pMap = floatArrayOf(target.x, target.y)
            displayMatrix.mapPoints(pMap)
            source.x = pMap[0]
            source.y = pMap[1]
        }
    }

    // Draws the content around the start point inside a circle centred on the end point.
    fun drawLoupe(canvas: Canvas, displayMatrix: Matrix) {
        val image = content ?: return
        val visibleRect = hostView.viewport().bounds()
        val left = -radius
        val top = -radius
        val right = radius
        val bottom = radius

        // These are the viewport edges expressed relative to the start point and inset by 1 px.
        // For example, with radius 50, start x 30 and a left edge of 0, the value is −29.
        val scaleX = visibleRect.left - startPoint.x + 1f
        val scaleY = visibleRect.top - startPoint.y + 1f
        val translateX = visibleRect.right - startPoint.x - 1f
        val translateY = visibleRect.bottom - startPoint.y - 1f

        // Returns when the radius square around the start point does not overlap the viewport.
        if (!(scaleX < right && left < translateX &&
                    scaleY < bottom && top < translateY)
        ) return

        // Intersects the radius square with the shifted viewport; in the example, max(−29, −50) =
        // −29, so the layer begins 29 px left of centre.
        val maxX = maxOf(scaleX, left)
        val maxY = maxOf(scaleY, top)
        val minX = minOf(translateX, right)
        val minY = minOf(translateY, bottom)

        val cx = endPoint.x
        val cy = endPoint.y

        canvas.withTranslation(
            x = cx,
            y = cy
        ) {
            // An offscreen layer lets SRC_IN keep content only where the brush circle was painted.
            val saveLayer = saveLayer(maxX, maxY, minX, minY, paint)
            paint.style = Paint.Style.FILL
            val loupeBrush = brush.value
            loupeBrush.radius = radius
            loupeBrush.scale = this@TouchHandleOverlay.zoom
            paint.shader = loupeBrush.createShader()
            drawCircle(0f, 0f, radius, paint)
            paint.shader = null
            // Shifting by the start point places the content around the start handle at the loupe
            // centre, which is the end point.
            translate(-startPoint.x, -startPoint.y)
            paint.xfermode = xfermode.value
            image.draw(this, displayMatrix, paint)
            paint.xfermode = null
            // Restoring composites the masked loupe onto the canvas.
            restoreToCount(saveLayer)
        }
    }
}
