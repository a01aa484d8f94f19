/*
 * Shows a mask bitmap over the photo being edited. The user can move, pinch-scale and rotate it
 * through imageMatrix, or wipe parts of it away with a round, blurred brush. consumeTouch sends
 * each touch either to the gesture handler, which changes the transform, or to touchPath, which
 * builds a stroke. While a stroke is live, drawOverlay erases the path inside an offscreen layer
 * and paints a magnifier view; on lift, commitStroke burns the stroke into the bitmap. Before each
 * stroke the mask is saved to the "tem" DiskCache, and undo and redo swap bitmaps by those keys.
 * onAfterUnlock draws the mask into the photo's manipulated content and then drops it.
 */
package unnamed

import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.utils.CanvasPool

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralbenex.database.bean.MaskBean
import com.zalnero.removal.R
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.SleepUtils
import java.util.Objects
import java.util.Stack
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class MaskEditorView : BaseImageFixController(),
    TouchGestureListener, BaseSource, ConnectionListener, TileController, IndexListener {

    // 0: not decided yet, 1: scale around the touch point, 2: scale around the image center
    private var transformMode = MODE_NONE
    /**
     * Last brush position in view coordinates; drawCursor centers the ring on it.
     */
    private val lastPoint = PointF()
    /**
     * Position of ACTION_DOWN; the slop test measures from it.
     */
    private val downPoint = PointF()

    /**
     * One Paint both draws the mask bitmap and, with DST_OUT, erases stroke paths. Every erase
     * sets xfermode and alpha only for its drawPath and puts them back afterwards.
     */
    val maskPaint by lazy { Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 100f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    } }

    /**
     * Outline ring that drawCursor draws.
     */
    private val cursorPaint by lazy { Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
        isDither = true
    } }

    val maskBeanState = mutableStateOf<Any?>(null)

    private val loadingDialog by lazy {
        val ctx = context!!
        // The toolbar's reset asks first; confirmed, it runs the base's reset, restoreOriginal.
        ConfirmDialog(ctx, ctx.getString(R.string.mask_reset_confirm), ctx.getString(R.string.mask_reset), { restoreOriginal() }, null)
    }
    /**
     * True exactly while setBitmap holds a non-null mask.
     */
    @JvmField
    val panelVisibleState = mutableStateOf(false)

    /**
     * Set from the connection state in onContentReady and forced true on every connect. No code
     * here clears it, so only the first connection after starting offline bumps the view model's
     * reload counter.
     */
    private var needsReload = true
    /**
     * Mask in its own bitmap coordinates. Strokes erase its pixels; null means no mask is shown.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Magnifier drawn during strokes; created in onContentReady.
     */
    private var brush: MagnifierHandle? = null
    /**
     * Kept so applyMaskMode and commitStroke can rebuild the blur filter.
     */
    private var blurRadius = 15f
    /**
     * Stroke width in view pixels, and also the diameter of the cursor ring.
     */
    private val brushSize = 100f
    /**
     * The magnifier and the cursor ring sit this many pixels above the finger, while touchPath
     * records the raw finger position.
     */
    private val cursorOffset = 150f
    private var maskAlpha = 0.8f

    /**
     * Maps mask bitmap coordinates to view coordinates; move, pinch and rotate post-concatenate
     * onto it.
     */
    val imageMatrix by lazy { Matrix() }
    /**
     * Key of the history bitmap now shown. A new stroke sets it to null, in which case undo caches
     * the live mask first.
     */
    private var currentCacheKey: String? = null
    /**
     * Both stacks hold DiskCache keys under "tem", not bitmaps.
     */
    private val undoHistory = Stack<String?>()
    private val redoHistory = Stack<String?>()

    /**
     * When true, single-pointer touches draw erase strokes instead of moving the mask; set by
     * applyMaskMode.
     */
    private var isMaskMode = false
    /**
     * Set by any brush-mode touch, so a later touch routed to gestures commits the pending stroke
     * first.
     */
    private var hasMoved = false
    /**
     * True from the first move past slop until lift or cancel; drawOverlay renders the live erase
     * and magnifier only while it is set.
     */
    private var isDrawing = false
    private var matrixTracker: MatrixTracker? = null
    /**
     * Mask bitmap size as (0, 0, w, h); onPinch maps it to find the mask's on-screen rectangle.
     */
    private val imageBounds = RectF()

    /**
     * Receives the touches that do not draw and calls back onMove, onPinch and onRotate.
     */
    private val gestureHandler = GestureHolder().apply {
        touchListener = this@MaskEditorView
    }

    /**
     * Finger path of the current stroke in view coordinates.
     */
    val touchPath by lazy { Path() }
    /**
     * Filled from touchPath each frame; commitStroke then maps it into bitmap coordinates.
     */
    val maskPath by lazy { Path() }
    private var isSlopExceeded = false

    /**
     * Holds two mapped corners in onPinch.
     */
    val pointsBuffer by lazy { FloatArray(4) }
    private val rectBuffer by lazy { RectF() }

    /**
     * Transform from touchPath to maskPath. A new Matrix is identity and nothing here changes it,
     * so maskPath gets a copy of touchPath.
     */
    private val pathMatrix by lazy { Matrix() }

    /**
     * Scoped to the activity, so the same instance is shared across fragments of that activity.
     */
    val viewModel: MaskSearchViewModel by lazy {
        ViewModelProvider(activity as FragmentActivity)[MaskSearchViewModel::class.java]
    }

    /**
     * Started in onContentReady and stopped in dispose.
     */
    private val eventTracker = EventTracker

    /**
     * DST_OUT removes destination pixels in proportion to the source alpha. An opaque stroke
     * clears the mask fully, and the blurred edges clear it partly.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    /**
     * Last result given to applyMaskResult; cleared on reset, content ready, unlock and dispose.
     */
    var pendingMask: MaskMaterialDrawBean? = null
        private set

    /**
     * Stores the result even when there is no context; rendering happens on the main dispatcher,
     * and only when a context exists.
     */
    fun applyMaskResult(result: MaskMaterialDrawBean) {
        pendingMask = result
        val needVip = result.owner.isVip
        val targetContext = context ?: return
        withLock().launch(Dispatchers.Main) {
            result.render(this@MaskEditorView, targetContext, needVip)
        }
    }

    /**
     * Empties both history stacks and greys out undo, redo and compare; the cached bitmaps stay in
     * DiskCache.
     */
    override fun resetState() {
        undoHistory.clear()
        redoHistory.clear()
        LogUtils.error("dev","resetState")
        setLoadingState(false)
        setUndoEnabled(false)
        setRedoEnabled(false)
        setCompareEnabled(false)
    }

    /**
     * progress is a percentage of full opacity; 80 gives (80 / 100 × 255) = 204.
     */
    fun setMaskAlpha(progress: Float) {
        maskAlpha = progress
        maskPaint.alpha = (progress / 100f * 255f).toInt()
        invalidate()
    }

    override fun onConnected(networkType: NetworkType) {
        LogUtils.error("onConnected", networkType, needsReload)
        if (!needsReload) {
            val reloadCounter = viewModel.selectedIndex
            reloadCounter.intValue = reloadCounter.intValue + 1
            LogUtils.error("reload", reloadCounter.intValue)
        }
        needsReload = true
    }

    /**
     * Only imageBounds follows the new bitmap; imageMatrix is left as it is. A null bitmap keeps
     * the old bounds and hides the panel.
     */
    fun setBitmap(bitmap: Bitmap?) {
        maskBitmap = bitmap

        panelVisibleState.value = bitmap != null

        if (bitmap != null) {
            val bitmapRect = RectF(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            )
            imageBounds.set(bitmapRect)
        }

        invalidate()
    }

    override fun onMove(event: MotionEvent, dx: Float, dy: Float) {
        imageMatrix.postTranslate(dx, dy)
        invalidate()
    }

    /**
     * A radius of zero or less removes the filter and leaves the width alone. A positive radius
     * also narrows the stroke: 15 gives 100 − 4.5 = 95.5, and 100 gives 70.
     */
    fun setBlurRadius(radius: Float) {
        blurRadius = radius
        maskPaint.maskFilter = if (radius <= 0) {
            null
        } else {
            maskPaint.strokeWidth = 100f - 30f * radius / 100f
            val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

            blurMaskFilter
        }
    }

    /**
     * Takes the MaskBean parked in PendingMaskHolder and clears the holder, so it is used once. A
     * missing bean, or the 2-second timeout, ends up as a failed Result instead of a thrown
     * exception.
     */
    suspend fun loadMaskBean(): Result<MaskMaterialDrawBean> {
        return runCatching {
            val bean = PendingMaskHolder.parcel as? MaskBean
                ?: throw NullPointerException("default is null")
            PendingMaskHolder.parcel = null
            val selectedItem = viewModel.selectedMasks
            val vm = viewModel
            withTimeout(2000L) { vm.loadMaskMaterial(bean) }
        }
    }

    /**
     * The base reset runs only when idle, but the pending mask, the content release and the
     * loading and compare flags are cleared in every case.
     */
    override fun restoreOriginal() {
        if (!isProcessing() && !isBusy()) {
            super.restoreOriginal()
        }

        pendingMask = null
        imageFixContent.release()
        setLoadingState(false)
        setCompareEnabled(false)
    }

    /**
     * With a mask, the base decides. Without one, the original is restored and false is returned.
     */
    override fun onBackPressed(): Boolean {
        if (isProcessing() || isBusy()) {
            return false
        }
        if (maskBitmap != null) {
            if (super.onBackPressed()) {
                return true
            }
        } else {
            restoreOriginal()
        }
        return false
    }

    override fun onIndex(index: Int) {
        val tracker = matrixTracker ?: return
        val inverse = tracker.animator
        val points = tracker.cachedValues
        val size = tracker.origin
        // tracker.origin packs width into the high 32 bits and height into the low 32 (see
        // changeMask); a 1080x1920 mask gives (1080 shl 32) or 1920. Remapping runs only when both
        // halves are positive.
        if ((size shr 32).toInt() > 0 && (size and 0xffffffffL).toInt() > 0) {
            // Maps scratchValues through the current target into cachedValues, then into the
            // source's local space in tempValues. drawOverlay can later carry them along when the
            // source matrix moves.
            tracker.targetMatrix.mapPoints(points, tracker.scratchValues)
            val sourceMatrix = tracker.sourceMatrix
            // An ObservableMatrix supplies its inverse through state; otherwise the source is
            // inverted into the animator's matrix.
            val mapped = if (sourceMatrix is ObservableMatrix) {
                sourceMatrix.state
            } else {
                sourceMatrix.invert(inverse.value as Matrix)
                inverse.value as Matrix
            }
            mapped.mapPoints(tracker.tempValues, points)
            tracker.dirty = true
            // Long.MIN_VALUE makes the version check in drawOverlay always pass, so the next frame
            // rebuilds the source matrix from the stored points.
            tracker.lastUpdateTime = Long.MIN_VALUE
        }
    }

    fun isMaskEnabled(): Boolean {
        return true
    }

    /**
     * Moves the current key onto the undo stack, then loads the bitmap for the top redo key from
     * the "tem" cache.
     */
    override fun redo() {
        if (redoHistory.isEmpty() || isProcessing() || isBusy()) {
            return
        }
        if (isRedoEnabled()) {
            SleepUtils.sleep(100L)
        }
        undoHistory.add(currentCacheKey)
        currentCacheKey = redoHistory.pop()

        DiskCache.of("tem").get(currentCacheKey!!).let { setBitmap(it) }

        setUndoEnabled(undoHistory.size > 0)
        setRedoEnabled(redoHistory.size > 0)

        invalidate()
    }

    /**
     * Clears any previous mask and history, registers for network changes, and links imageMatrix
     * to the content's displayMatrix through a new MatrixTracker. It then builds the magnifier;
     * binding must already be set at this point.
     */
    override fun onContentReady() {
        setBitmap(null)
        setBlurRadius(15f)

        pendingMask = null
        maskBeanState.value = null
        isMaskMode = false

        val maskBean = viewModel.maskBeanState.value as com.ralbenex.newphotofix.bean.MaskBean?
        maskBean?.translations?.getOrNull(0)?.let {
            // Seeds the search query from the first translation's key, or an empty query when the
            // key is null.
            MaskSearchViewModel.updateQuery(viewModel, it.key ?: "")
        }

        resetState()

        needsReload = NetworkUtils.isConnected()
        NetworkUtils.register(this)

        matrixTracker = MatrixTracker(imageFixContent.displayMatrix, imageMatrix)

        pendingMask = null

        maskBeanState.value = null
        setBitmap(null)
        onBindBrush()

        val context = binding!!.photoFixLayout.context
        brush = MagnifierHandle(Objects.requireNonNull(context))

        brush!!.setStrokeWidth(brushSize, false)
        brush?.visible = false
        // The dp values are converted to pixels, so the magnifier offset has the same physical
        // size on any screen density.
        brush?.offsetY = DimenUtils.dp2px(AppContextHolder.get(), 115f).toFloat()
        brush?.offsetX = DimenUtils.dp2px(AppContextHolder.get(), 15f).toFloat()

        eventTracker.start()
    }

    /**
     * Rejects a pinch step that would make the mask narrower than 250 or wider than 8000 screen
     * pixels. For example, a 1000-pixel mask at scale 0.3 pinched by 0.8 gives 240 and is refused.
     */
    override fun onPinch(event: MotionEvent, scale: Float, cx: Float, cy: Float) {
        maskBitmap?.let { bitmap ->
            val scaledWidth = getMatrixScale(imageMatrix) * bitmap.width * scale
            if (scaledWidth < 250f) {
                return
            }
            val scaledSum = getMatrixScale(imageMatrix) * bitmap.width * scale
            if (scaledSum > 8000f) {
                return
            }
        }
        // Decided once per gesture and cleared on ACTION_UP. The touch point is tested against the
        // rectangle spanned by the two mapped corners. For mask (0,0)-(100,100), a pinch at
        // (50,50) gives mode 1; one at (150,50) gives mode 2.
        if (transformMode == MODE_NONE) {
            val cornerPoint = PointF(cx, cy)
            pointsBuffer[0] = imageBounds.left
            pointsBuffer[1] = imageBounds.top
            pointsBuffer[2] = imageBounds.right
            pointsBuffer[3] = imageBounds.bottom
            imageMatrix.mapPoints(pointsBuffer)
            val topLeft = PointF(pointsBuffer[0], pointsBuffer[1])
            val topRight = PointF(pointsBuffer[2], pointsBuffer[1])
            val bottomLeft = PointF(pointsBuffer[0], pointsBuffer[3])
            val bottomRight = PointF(pointsBuffer[2], pointsBuffer[3])
            val vTL = PointMath.vector(topLeft, bottomLeft)
            val vTR = PointMath.vector(topLeft, cornerPoint)
            val vBR = PointMath.vector(bottomRight, topRight)
            val vBL = PointMath.vector(bottomRight, cornerPoint)
            // cp1 and cp2 have the same sign only when the point lies between the left and right
            // edges.
            val cp1 = PointMath.cross(vTL, vTR)
            val cp2 = PointMath.cross(vBR, vBL)
            val isInArea1 = cp2 * cp1 >= 0
            val vTLb = PointMath.vector(bottomLeft, bottomRight)
            val vTRb = PointMath.vector(bottomLeft, cornerPoint)
            val vBR2 = PointMath.vector(topRight, topLeft)
            val vBL2 = PointMath.vector(topRight, cornerPoint)
            // cp3 and cp4 test the same for the bottom and top edges.
            val cp3 = PointMath.cross(vTLb, vTRb)
            val cp4 = PointMath.cross(vBR2, vBL2)
            val isInArea2 = cp4 * cp3 >= 0
            transformMode = if (isInArea1 && isInArea2) {
                1
            } else {
                2
            }
        }
        if (transformMode == 1) imageMatrix.postScale(scale, scale, cx, cy)
        else if (transformMode == 2) {
            // Mode 2 scales about the center of the mask's current on-screen rectangle.
            val mappedRect = rectBuffer
            imageMatrix.mapRect(mappedRect, imageBounds)
            imageMatrix.postScale(scale, scale, mappedRect.centerX(), mappedRect.centerY())
        }

        invalidate()
    }

    override fun drawOverlay(canvas: Canvas) {
        val mask = maskBitmap
        val clearMode = clearXfermode

        // When isEditing reports true, only the photo content is drawn, without the mask.
        if (isEditing()) {
            imageFixContent.drawContent(canvas)
            return
        }

        if (mask == null || mask.isRecycled) {
            imageFixContent.drawContent(canvas)
            return
        }

        matrixTracker?.let { tracker ->
            val values = tracker.cachedValues
            // dirty is cleared on every touch-down, so during a touch imageMatrix is never rebuilt
            // here.
            if (tracker.dirty) {
                val matrix = tracker.sourceMatrix
                val version =
                    if (matrix is ObservableMatrix) matrix.version else Long.MIN_VALUE

                // A matching version means the source has not moved since the last rebuild, so the
                // work is skipped.
                if (version == Long.MIN_VALUE || version != tracker.lastUpdateTime) {
                    matrix.mapPoints(values, tracker.tempValues)
                    // With two point pairs, setPolyToPoly gives the translation, uniform scale and
                    // rotation that carry scratchValues onto the refreshed points. The target then
                    // follows the source matrix.
                    tracker.targetMatrix.setPolyToPoly(tracker.scratchValues, 0, values, 0, 2)
                    tracker.lastUpdateTime = version
                }
            }
        }

        canvas.save()

        // Outside mask mode, or with no live stroke, the mask is composited over the content,
        // clipped to the displayed image.
        if (!isMaskMode) {
            imageFixContent.drawContent(canvas)
            canvas.clipRect(imageFixContent.displayedRect)
            canvas.drawBitmap(mask, imageMatrix, maskPaint)
            canvas.restore()
            return
        }

        if (!isDrawing) {
            imageFixContent.drawContent(canvas)
            canvas.clipRect(imageFixContent.displayedRect)
            canvas.drawBitmap(mask, imageMatrix, maskPaint)
            canvas.restore()
            return
        }

        val brushState = brush ?: run {
            canvas.restore()
            return
        }
        val touchPoint = brushState.touchPoint
        val shapeDrawable = brushState.shapeHolder

        imageFixContent.drawContent(canvas)

        val targetBounds = imageFixContent.displayedRect
        val triggerZoomSaveCheckpoint = canvas.save()
        canvas.clipRect(targetBounds)
        val lastPos = lastPoint
        try {
            // The layer holds only the mask, so DST_OUT clears mask pixels. Without it, the erase
            // would cut through the photo drawn underneath.
            val layerId = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
            canvas.drawBitmap(mask, imageMatrix, maskPaint)
            maskPaint.xfermode = clearMode
            touchPath.transform(pathMatrix, maskPath)
            val alpha = maskPaint.alpha
            // Alpha is forced to 255 so the path clears fully even when the mask is drawn
            // translucent.
            maskPaint.alpha = 255
            canvas.drawPath(maskPath, maskPaint)
            maskPaint.alpha = alpha
            maskPaint.xfermode = null
            canvas.restoreToCount(layerId)

            if (!touchPath.isEmpty) {
                canvas.save()
                canvas.clipRect(imageFixContent.displayedRect)
                drawCursor(canvas, lastPos.x, lastPos.y)
                canvas.restore()
            }
        } finally {
            canvas.restoreToCount(triggerZoomSaveCheckpoint)
        }

        // Second pass: the magnifier. It clips to the brush shape at its anchor and moves the
        // touch point to the shape's center. A shape centered at (100,100) with a touch at
        // (400,600) shifts by (−300, −500). The view is then zoomed by zoomFactor about that point
        // and the content and erased mask are redrawn.
        val clipX = brushState.anchorX
        val clipY = brushState.anchorY
        val clipSaveCount = canvas.save()
        canvas.translate(clipX, clipY)

        try {
            val circularPath = shapeDrawable.path
            val maskBounds = shapeDrawable.bounds as RectF
            canvas.clipPath(circularPath)
            canvas.translate(maskBounds.centerX() - touchPoint.x, maskBounds.centerY() - touchPoint.y)
            val scale = brushState.zoomFactor
            canvas.scale(scale, scale, touchPoint.x, touchPoint.y)
            canvas.drawPaint(brushState.getPaint())
            imageFixContent.drawContent(canvas)
            val bounds = imageFixContent.displayedRect
            val clipSave = canvas.save()
            canvas.clipRect(bounds)
            try {
                val saveAlpha = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
                canvas.drawBitmap(mask, imageMatrix, maskPaint)
                maskPaint.xfermode = clearMode
                touchPath.transform(pathMatrix, maskPath)
                val originalAlpha = maskPaint.alpha
                maskPaint.alpha = 255
                canvas.drawPath(maskPath, maskPaint)
                maskPaint.alpha = originalAlpha
                maskPaint.xfermode = null
                canvas.restoreToCount(saveAlpha)
                val currentPos2 = lastPos
                val isPathEmpty = touchPath.isEmpty
                if (!isPathEmpty) {
                    canvas.save()
                    canvas.clipRect(imageFixContent.displayedRect)
                    drawCursor(canvas, currentPos2.x, currentPos2.y)
                    canvas.restore()
                }
            } finally {
                canvas.restoreToCount(clipSave)
            }
        } finally {
            canvas.restoreToCount(clipSaveCount)
        }

        // Third pass: the brush's own drawable at the anchor, scaled about its center only when
        // scale is positive.
        val overlayOffsetX = brushState.anchorX
        val overlayOffsetY = brushState.anchorY
        val bottomCheckpoint = canvas.save()
        canvas.translate(overlayOffsetX, overlayOffsetY)
        try {
            if (brushState.visible) {
                val cursorDrawable = brushState.getDrawable()
                if (cursorDrawable != null) {
                    val finalZoomRatio = brushState.scale
                    if (finalZoomRatio > 0f) {
                        canvas.scale(
                            finalZoomRatio,
                            finalZoomRatio,
                            cursorDrawable.bounds.exactCenterX(),
                            cursorDrawable.bounds.exactCenterY()
                        )
                    }
                    cursorDrawable.draw(canvas)
                }
            }
        } finally {
            canvas.restoreToCount(bottomCheckpoint)
        }
        // Matches the save made before the mode checks.
        canvas.restore()
    }

    override fun showSignFragment() {
        binding?.variable?.start(SignFragment.createSignFragment(13, null, "遮罩"))
    }

    /**
     * Without vip, the current activity is stopped through the dispatcher. With vip, the activity
     * gets onEnd when the unlock tip shows and it is a PhaseListener; otherwise it is stopped.
     */
    fun changeMask(bitmap: Bitmap, vip: Boolean) {
        if (!vip) {
            val activity = ActivityTracker2.getCurrentActivity()
            ActivityLifecycleDispatcher.dispatchStop(activity)
        }
        else {
            if (UnlockManager.instance.tryShowUnlockTip(9, null, false)) {
                val topmostActivity = ActivityTracker2.getCurrentActivity()
                (topmostActivity as? PhaseListener)?.onEnd()
            }else {
                val topmostActivity = ActivityTracker2.getCurrentActivity()
                ActivityLifecycleDispatcher.dispatchStop(topmostActivity)
            }
        }
        LogUtils.error("changeMask","ifNeedVip $vip")

        setShouldCheckUnlock(vip)
        setLoadingState(true)
        setCompareEnabled(true)
        setBlurRadius(15f)
        // Canvas.setBitmap in commitStroke needs a mutable bitmap, and ARGB_8888 keeps the alpha
        // channel that erasing writes.
        val transformedMask = if (bitmap.isMutable && bitmap.config == Bitmap.Config.ARGB_8888) {
            bitmap
        } else {
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
        setBitmap(transformedMask)

        val layer = imageFixContent
        val bounds = RectF(
            0f,
            0f,
            layer.manipulatedContent.width.toFloat(),
            layer.manipulatedContent.height.toFloat()
        )
        // Fits the mask, centered, into the content's on-screen rectangle. Content shown as
        // 1000×1000 and a 500×250 mask give scale 2, a 1000×500 image and a 250-pixel top margin.
        layer.displayMatrix.mapRect(bounds)
        val maskRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        imageMatrix.setRectToRect(maskRect, bounds, Matrix.ScaleToFit.CENTER)

        // A mask of the same size keeps the tracker's state; a new size clears dirty and stores
        // the size before updateTranslation.
        matrixTracker?.let { tracker ->
            val newSize = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xFFFFFFFFL)
            if (tracker.origin != newSize) {
                tracker.dirty = false
                tracker.origin = newSize
                tracker.updateTranslation()
            }
        }

        invalidate()
    }

    /**
     * The blur filter is attached only when the mode is on and the radius is positive.
     */
    fun applyMaskMode(enabled: Boolean) {
        val filter: BlurMaskFilter? = null
        if (!enabled) {
            maskPaint.maskFilter = null
        } else {
            maskPaint.maskFilter = if (blurRadius <= 0f) filter else BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
        isMaskMode = enabled
    }

    override fun onDisconnected() {
    }

    /**
     * The mask must exist and nothing may be running; visible decides only whether the 100 ms
     * pause happens.
     */
    override fun resetHistory(visible: Boolean) {
        if (maskBitmap != null && !isProcessing() && !isBusy()) {
            if (visible && isResetEnabled()) {
                SleepUtils.sleep(100L)
            }
            loadingDialog.show()
        }
    }

    override fun getTitle(): String {
        return "遮罩"
    }

    companion object {
        const val MODE_NONE = 0
    }

    fun isScrollable(): Boolean {
        return false
    }

    /**
     * Bakes the mask into the photo. imageMatrix is changed in place by appending the inverse
     * display matrix, which turns view coordinates into content pixels. The mask is then cached
     * and the operation recorded, and only after that is it recycled.
     */
    override fun onAfterUnlock() {
        pendingMask = null
        val mask = maskBitmap
        if (mask != null) {
            val canvas = CanvasPool.obtain()
            canvas.setBitmap(imageFixContent.manipulatedContent)
            val originalImageMatrix = imageMatrix
            val layer = imageFixContent
            val layerMatrix = layer.displayMatrix
            val m = layer.inverseMatrix
            layerMatrix.invert(m)
            originalImageMatrix.postConcat(m)
            canvas.drawBitmap(mask, imageMatrix, maskPaint)
            CanvasPool.release(canvas)
            val cacheKey = StringUtil.concatObject(System.currentTimeMillis(), "ie-") + "-cache"
            val cache = DiskCache.of("tem")
            cache.put(cacheKey, mask)
            GoHdProcessor.operations.add(
                FabBean(
                    cacheKey,
                    imageMatrix,
                    imageFixContent.manipulatedContent.width
                )
            )
        }
        val bitmapState = maskBitmap
        bitmapState?.recycle()
        setBitmap(null)
    }

    /**
     * After a new stroke, currentCacheKey is null, so the live mask is cached first and redo can
     * return to it. For example, undo [k1, k2] caches the live mask as k3, giving redo [k3], loads
     * k2, and keeps undo enabled for k1.
     */
    override fun undo() {
        if (undoHistory.isEmpty() || isProcessing() || isBusy()) {
            return
        }
        if (isUndoEnabled()) {
            SleepUtils.sleep(100L)
        }
        val latestCacheKey = currentCacheKey
        if (latestCacheKey != null) {
            redoHistory.add(latestCacheKey)
            currentCacheKey = undoHistory.pop()
        } else {
            val cacheKey = StringUtil.concatObject(System.currentTimeMillis(), "if-undo-")
            maskBitmap?.let { DiskCache.of("tem").put(cacheKey, it) }
            redoHistory.add(cacheKey)
            currentCacheKey = undoHistory.pop()
        }
        val restoredBitmap = DiskCache.of("tem").get(currentCacheKey!!)
        setBitmap(restoredBitmap)
        invalidate()
        val historyLimit = 0
        setUndoEnabled(undoHistory.size > historyLimit)
        setRedoEnabled(redoHistory.size > historyLimit)
    }

    /**
     * Always allows the switch. The state clears to null and then takes the new item in a
     * coroutine on the Default dispatcher, so the call returns before either change.
     */
    override fun canSwitchTo(
        previousItem: ImageSpanAlignment,
        newItem: ImageSpanAlignment
    ): Boolean {
        withLock().launch(Dispatchers.Default) {
            maskBeanState.value = null
            maskBeanState.value = newItem
        }
        return true
    }

    fun isSupportedInMode(): Boolean {
        return true
    }

    /**
     * Lets the current activity's PhaseListener, if any, begin again, and detaches the tracker so
     * onIndex and drawOverlay stop adjusting imageMatrix.
     */
    override fun dispose() {
        (ActivityTracker2.getCurrentActivity() as? PhaseListener)?.onBegin()
        eventTracker.stop()
        pendingMask = null
        matrixTracker = null
    }

    /**
     * Drops the stroke that has not been committed; the mask bitmap is left untouched.
     */
    override fun cancelStroke() {
        isDrawing = false
        setEditing(false)
        touchPath.reset()
        invalidate()
    }

    override fun onRotate(event: MotionEvent, degrees: Float, px: Float, py: Float) {
        imageMatrix.postRotate(degrees, px, py)
        invalidate()
    }

    fun canShowPanel(): Boolean {
        return isUndoEnabled()
    }

    /**
     * Always consumes the event. Outside mask mode, and for multi-touch, events go to the gesture
     * handler; single-pointer events in mask mode build the erase stroke.
     */
    override fun consumeTouch(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            setEditing(true)
            matrixTracker?.dirty = false
        } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            setEditing(false)
        }
        if (!isMaskMode || event.pointerCount >= 2) {
            // A second finger in mask mode ends the stroke, committing it before the gesture takes
            // over.
            if (isMaskMode && hasMoved) {
                hasMoved = false
                touchPath.reset()
                isDrawing = false
                commitStroke()
            }
            gestureHandler.handleTouchEvent(event)
        } else {
            // The magnifier follows the point cursorOffset above the finger.
            brush?.onTouchMove(
                binding!!.photoFixView.width,
                event.x,
                event.y - cursorOffset
            )
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchPath.moveTo(event.x, event.y)
                    lastPoint.x = event.x
                    lastPoint.y = event.y
                    downPoint.set(event.x, event.y)
                    isSlopExceeded = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!isSlopExceeded) {
                        val dx = event.x - downPoint.x
                        val dy = event.y - downPoint.y
                        // Drawing starts only after the finger leaves a spacingPx radius around
                        // the down point. With slop 8, a move of (6, 8) is 10 away and passes.
                        isSlopExceeded = sqrt((dx * dx + dy * dy).toDouble()).toFloat() > spacingPx
                    } else {
                        // Main.immediate runs the snapshot at once when already on the main
                        // thread, so it is taken before this stroke is committed.
                        if (!isDrawing && maskBitmap != null) {
                            withLock().launch(Dispatchers.Main.immediate) {
                                // Pushes the current mask bitmap onto the undo stack under a
                                // time-based key. Redo is then cleared, since a new edit starts a
                                // new history branch. The bitmap is cached before its key enters
                                // undoHistory, so the stack never holds a key whose entry was not
                                // stored first.
                                val cacheKey = StringUtil.concatObject(System.currentTimeMillis(), "if-undo-")
                                maskBitmap?.let { DiskCache.of("tem").put(cacheKey, it) }
                                undoHistory.add(cacheKey)
                                redoHistory.clear()
                                currentCacheKey = null
                                setUndoEnabled(true)
                                setRedoEnabled(false)
                            }
                            // A new contour here makes the stroke begin where slop was passed, not
                            // at the down point.
                            touchPath.moveTo(event.x, event.y)
                            isDrawing = true
                            lastPoint.x = event.x
                            lastPoint.y = event.y
                        }
                        touchPath.lineTo(event.x, event.y)
                        lastPoint.x = event.x
                        lastPoint.y = event.y
                    }
                }

                MotionEvent.ACTION_UP -> {
                    isDrawing = false
                    // commitStroke reads maskPath, which drawOverlay fills from touchPath, so both
                    // paths are reset only after it.
                    commitStroke()
                    touchPath.reset()
                    maskPath.reset()
                }
            }
            hasMoved = true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            transformMode = MODE_NONE
            maskBitmap?.let { bitmap ->
                val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                imageMatrix.mapRect(bounds)
                // For a mask shown at 800×400, the margins are 200 and 100. A center x of −300
                // against a left edge of 0 gives dx = 100, which leaves the center at −200.
                val offsetX = bounds.width() / 4f
                val offsetY = bounds.height() / 4f
                val targetBounds = imageFixContent.displayedRect
                var dx = 0f
                var dy = 0f
                // pull the image back when its center leaves the visible area by more than a quarter of its size
                if (bounds.centerX() < targetBounds.left - offsetX) {
                    dx = targetBounds.left - offsetX - bounds.centerX()
                } else if (bounds.centerX() > targetBounds.right + offsetX) {
                    dx = targetBounds.right + offsetX - bounds.centerX()
                }
                if (bounds.centerY() < targetBounds.top - offsetY) {
                    dy = targetBounds.top - offsetY - bounds.centerY()
                } else if (bounds.centerY() > targetBounds.bottom + offsetY) {
                    dy = targetBounds.bottom + offsetY - bounds.centerY()
                }
                imageMatrix.postTranslate(dx, dy)
            }
        }
        invalidate()
        return true
    }

    /** The erase brush takes the editor's size and blur again, as the other brush tools set their paint on start. */
    private fun onBindBrush() {
        maskPaint.strokeWidth = brushSize
        setBlurRadius(blurRadius)
    }

    /**
     * Ring of brushSize diameter, centered cursorOffset above the given point, drawn as a full
     * 360° arc.
     */
    private fun drawCursor(canvas: Canvas, cx: Float, cy: Float) {
        val radius = brushSize / 2f
        val centerY = cy - cursorOffset
        canvas.drawArc(
            cx - radius,
            centerY - radius,
            radius + cx,
            radius + centerY,
            0f,
            360f,
            false,
            cursorPaint
        )
    }

    /**
     * Maps maskPath from view to bitmap coordinates through the inverse of imageMatrix,
     * transforming it in place. The stroke width and blur are scaled by the same factor so the
     * erased band matches the preview. With the mask shown at 2×, a 100-pixel stroke becomes 50
     * bitmap pixels. The paint and matrix are then restored from the saved copies.
     */
    private fun commitStroke() {
        LogUtils.error("exp","gegegegegegegege")

        val mask = maskBitmap ?: return
        val canvas = CanvasPool.obtain()
        canvas.setBitmap(mask)
        val matrix = Matrix()
        val originalMatrixState = Matrix(imageMatrix)
        val savedPaint = Paint(maskPaint)
        val savedFilter = maskPaint.maskFilter
        imageMatrix.invert(matrix)
        maskPath.transform(matrix)
        val originalWidth = maskPaint.strokeWidth
        maskPaint.strokeWidth = getMatrixScale(matrix) * maskPaint.strokeWidth
        maskPaint.maskFilter = if (blurRadius <= 0f) {
            null
        } else {
            BlurMaskFilter(getMatrixScale(matrix) * blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
        maskPaint.xfermode = clearXfermode
        val originalColorAlpha = maskPaint.alpha
        maskPaint.alpha = 255
        canvas.drawPath(maskPath, maskPaint)
        maskPaint.xfermode = null
        maskPaint.alpha = originalColorAlpha
        CanvasPool.release(canvas)
        maskPaint.strokeWidth = originalWidth
        maskPaint.maskFilter = savedFilter
        imageMatrix.set(originalMatrixState)
        maskPaint.set(savedPaint)
    }


}
