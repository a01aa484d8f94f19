/*
 * Keeps a list of movable watermark overlays on top of an image view and routes touches to them.
 * interceptTouchEvent and onTouchDown pass events to a gesture helper, whose move and scale
 * callbacks change the selected watermark. Taps select a watermark, clear the selection or trigger
 * its icons. Every display-matrix delta is applied to each watermark's transform so overlays stay
 * pinned to the image. renderWatermarks and computeSize copy the list and use the copy to bake the
 * watermarks into image-resolution output.
 */
package com.ralbenex.photoeraser.controller.watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Size
import android.view.MotionEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.commont.utils.TransformHolder
import com.ralbenex.photoeraser.controller.watermark.icon.DeleteIcon
import com.ralbenex.photoeraser.controller.watermark.icon.Icon
import com.ralbenex.photoeraser.controller.watermark.icon.MirroringIcon
import com.ralbenex.photoeraser.controller.watermark.icon.ScaleIcon
import df.EffectClassification
import ef.ResetAction
import ef.ValueHolder
import ef.WatermarkState
import render.DrawRender
import k8.SliderState
import kotlinx.coroutines.CoroutineScope
import unnamed.Paintable as BitmapProxy
import m8.LoadedBitmapProxy
import q6.DebugFlags
import w7.GestureDetectorHelper
import java.util.LinkedList
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.properties.Delegates

/**
 * Density is delegated to one built from the context, so values such as 10.dp convert to pixels
 * inside this class.
 */
class WatermarkTouchDraw(
    private val drawRender: DrawRender,
    private val context: Context
) : TransformHolder.Listener, SliderState, Density by Density(context) {
    

    /**
     * Kept in insertion order: drawing goes in this order, so later watermarks paint on top, and
     * onTap hit-tests the oldest first.
     */
    private val watermarks = LinkedList<WatermarkDraw>()
    /**
     * Grows by 10dp with each added watermark so new ones appear shifted diagonally instead of
     * exactly stacked; nothing here resets it.
     */
    private var watermarkOffset = 0f
    val lastWatermarkHolder = ValueHolder<WatermarkDraw?>(null)
    var lastWatermark by lastWatermarkHolder
    /**
     * Only non-null values are copied, so clearing the selection leaves lastWatermark on the last
     * selected item, whose style addWatermark copies.
     */
    var currentWatermark: WatermarkDraw? by Delegates.observable<WatermarkDraw?>(null) { _, _, newValue ->
        if (newValue != null) {
            lastWatermark = newValue
        }
    }
    /**
     * True while the current gesture should be consumed as a move or scale of the selected
     * watermark.
     */
    private var hasSelection = false
    private var editState: WatermarkState? = null
    private var coroutineScope : CoroutineScope? = null



    val gestureDetector by lazy { GestureDetectorHelper() }
    /**
     * List order matters: interceptTouchEvent and onTap stop at the first icon that handles the
     * event.
     */
    val icons by lazy {
        listOf<Icon>(
            ScaleIcon(context, ::hideEditor),
            MirroringIcon(context),
            DeleteIcon(context)
        )
    }
    /**
     * Icon that claimed ACTION_DOWN; later events of the same gesture go to it first until
     * resetTouchState clears it.
     */
    private var activeIcon: Icon? = null


    /**
     * Seeded with the current display matrix and installed as the renderer's display matrix, so
     * pans and zooms report deltas to onMatrixChanged.
     */
    private val matrixTracker = TransformHolder(drawRender.displayMatrix()).apply {
        drawRender.setDisplayMatrix(this)
        setListener(
            this@WatermarkTouchDraw
        )
    }

    init {
        // After a down lands inside the selected watermark, every point passes; otherwise only
        // points inside it pass, and with no selection all are rejected.
        gestureDetector.setTouchFilter { x, y ->
            if (!isTouchOutside) {
                true
            } else {
                currentWatermark?.contains(x, y) ?: false
            }
        }

        gestureDetector.setGestureListener(object : GestureDetectorHelper.GestureListener {

            override fun onScale(event: MotionEvent, dx: Float, dy: Float, scale: Float) {
                currentWatermark?.let {
                    if (gestureDetector.isScaling()) {
                        val currentScale = drawRender.viewState().zoomState().currentScale()
                        val cutOff = baseScale
                        // Step and cap grow with zoom relative to baseScale: base 1 and current
                        // zoom 2 give step 0.04 and cap 10.
                        if (it.scaleWithin(dx, scaleStep * (currentScale / cutOff), maxScale * (currentScale / cutOff))) {
                            drawRender.invalidate()
                        }
                    }
                }
            }

            override fun onMove(event: MotionEvent, dx: Float, dy: Float) {
                currentWatermark?.let {
                    if (!gestureDetector.isScaling()) {
                        // The clamped new centre minus the old centre gives the allowed delta:
                        // centre x 100, left bound 50, dx -80 clamps to 50, so the move is -50.
                        val newX = (it.centerX() + dx).coerceIn(drawRender.viewState().imageBounds().left, drawRender.viewState().imageBounds().right) - it.centerX()
                        val newY = (it.centerY() + dy).coerceIn(drawRender.viewState().imageBounds().top, drawRender.viewState().imageBounds().bottom) - it.centerY()
                        it.offsetBy(newX, newY)
                        drawRender.invalidate()
                    }
                }
            }
        })
    }


    /**
     * These initialise after the init block, which only reads them inside lambdas that run later
     * during touches.
     */
    private var isTouchOutside = true
    private var isTouchActive = false
    /**
     * Zoom level recorded by addWatermark(isFirst = true); stays 1 until then.
     */
    private var baseScale = 1f
    private var canStartPinch = true
    private var scaleStep = 0.02f
    private var maxScale = 5f


    /**
     * The last lambda removes the given watermark, drops the selection and hides the editor.
     */
    val controlPanel by lazy {
        val viewState = drawRender.viewState()
        EffectClassification(context, drawRender::invalidate, { viewState.imageBounds() }) { watermark: WatermarkDraw ->
            watermarks.remove(watermark)
            currentWatermark = null
            editState?.setEditorVisible(false)
        }
    }


    override fun onDoubleTap(x: Float, y: Float): Boolean {
        return false
    }

    /**
     * The background goes first through the inverse matrix, then each watermark with its icons,
     * all sharing one paint.
     */
    override fun onDraw(canvas: Canvas, invert: Matrix, backgroundDraw: BitmapProxy?) {
        backgroundDraw?.drawWithMatrix(canvas, invert)

        for (item in watermarks) {
            item.drawWithIcons(canvas, icons, paint)
        }
    }


    override fun onTouchMove(event: MotionEvent, dx: Float, dy: Float) {

    }

    /**
     * Touching outside the selection hides the editor, and touching inside opens the touch filter.
     * hasSelection follows only whether a watermark is selected, not the hit.
     */
    override fun onTouchDown(event: MotionEvent, dx: Float, dy: Float) {

        currentWatermark?.let {
            if (!it.contains(dx, dy)) {
                editState?.setEditorVisible(false)
            } else {
                isTouchOutside = false
            }
        }

        val matchedObject = currentWatermark
        hasSelection = matchedObject != null

        if (hasSelection) {
            gestureDetector.handleTouch(event)
        }
    }

    /**
     * With no selection, returns false. On ACTION_DOWN, icons get the first chance; after that,
     * the active icon. Otherwise the result is hasSelection.
     */
    override fun interceptTouchEvent(event: MotionEvent): Boolean {
        val currentObject = currentWatermark ?: return false

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            for (icon in icons) {
                if (icon.onTouchEvent(event, currentObject)) {
                    drawRender.invalidate()
                    activeIcon = icon
                    return true
                }
            }
        }

        if (activeIcon == null || !activeIcon!!.onTouchEvent(event, currentObject)) {
            if (hasSelection) {
                gestureDetector.handleTouch(event)
            } else if (canStartPinch && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // Pinching grabs the watermark only if both of the first two pointers are inside
                // it; canStartPinch limits this check to once per gesture.
                val pointer1 = event.getPointerId(0)
                val matchedObject = currentObject.contains(
                    event.getX(pointer1),
                    event.getY(pointer1)
                )
                if (matchedObject) {
                    val pointer2 = event.getPointerId(1)
                    hasSelection = currentObject.contains(event.getX(pointer2), event.getY(pointer2))
                } else {
                    hasSelection = false
                }
                canStartPinch = false
                if (!hasSelection) {
                    editState?.setEditorVisible(false)
                }
            }
        } else {
            drawRender.invalidate()
            return true
        }

        return hasSelection
    }



    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
    }

    /**
     * Clears per-gesture flags: pinch is allowed again, no icon is active, and the touch filter
     * goes back to hit-testing.
     */
    override fun resetTouchState() {
        hasSelection = false
        isTouchOutside = true
        isTouchActive = false
        canStartPinch = true
        activeIcon = null
    }

    override fun onTransformEnd() {
        // Passes a copy, so the renderer keeps a snapshot rather than the live tracker.
        drawRender.setDisplayMatrix(Matrix(matrixTracker))
    }

    override fun onTransformStart() {

    }

    override fun onTransformCancel() {

    }

    override fun onMatrixChanged(old: Matrix, new: Matrix, delta: Matrix) {
        try {
            // Post-concatenating the delta moves each watermark with the image. An exception is
            // logged and skips the rest of the list.
            watermarks.forEach {
                it.transform().postConcat(delta)
                it.updateBounds()
            }
        } catch (e: Exception) {
            DebugFlags.logError(e)
        }
    }

    /**
     * Checks the selected watermark's icons first, then its body, which shows the editor, then the
     * other watermarks in list order. If none is hit, the selection is cleared. A mirroring tap
     * leaves the editor as it is.
     */
    override fun onTap(x: Float, y: Float) {
        currentWatermark?.let {
            for (icon in icons) {
                if (icon.tryTap(x, y, it)) {
                    drawRender.invalidate()
                    if (icon !is MirroringIcon)
                        editState?.setEditorVisible(false)
                    return
                }
            }
            if (it.contains(x, y)) {
                editState?.setEditorVisible(true)
                return
            } else editState?.setEditorVisible(false)
        }


        for (item in watermarks) {
            if (item.contains(x, y)) {
                currentWatermark = item
                editState?.setEditorVisible(true)
                return
            }
        }

        currentWatermark = null
    }

    override fun hasContent(): Boolean {
        return watermarks.isNotEmpty()
    }

    /**
     * Pushes the current style, or null when nothing is selected. The reset action adds a
     * watermark and then runs addBlock.
     */
    fun attachState(state: WatermarkState, coroutineScope: CoroutineScope, addBlock: () -> Unit) {
        editState = state
        this.coroutineScope = coroutineScope

        state.setStyle(currentWatermark?.currentStyle())
        state.setResetAction(ResetAction(lastWatermarkHolder) { addWatermark(); addBlock.invoke() })
    }


    /**
     * For a 1080x1920 view and zero offset, the watermark is 864 wide and centred at (540, 960).
     * It copies the last selected style and becomes the selection.
     */
    fun addWatermark(isFirst: Boolean = false) {
        val width = drawRender.getWidth()
        val height = drawRender.getHeight()

        val watermark =
            WatermarkDraw(context, (width * 0.8f).roundToInt(), controlPanel)

        watermark.moveTo(width.toFloat() / 2 + watermarkOffset, height.toFloat() / 2 + watermarkOffset)
        lastWatermark?.let {
            watermark.applyStyle(it.currentStyle())
        }

        watermarks.add(watermark)
        currentWatermark = watermark
        watermarkOffset += 10.dp.toPx()

        if (isFirst) {
            baseScale = drawRender.viewState().zoomState().currentScale()
        }
    }


    fun hideEditor() {
        editState?.setEditorVisible(false)
    }

    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }

    /**
     * Returns null when the list is empty or the source is recycled. Other proxy types are first
     * rasterised into a new ARGB_8888 bitmap; a LoadedBitmapProxy is drawn into directly, so its
     * own bitmap changes.
     */
    fun renderWatermarks(drawProxy: BitmapProxy): BitmapProxy? {
        val watermarks = ArrayList(watermarks)
        if (watermarks.isEmpty()) {
            return null
        }

        if (drawProxy.isRecycled()) {
            return null
        }
        var canvas = CanvasPool.obtain()
        var preLoad = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        var proxy = drawProxy


        if (proxy !is LoadedBitmapProxy) {
            var bitmap =
                Bitmap.createBitmap(proxy.getWidth(), proxy.getHeight(), Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            proxy.drawInto(canvas, preLoad)
            proxy = LoadedBitmapProxy(bitmap)
        } else {
            canvas.setBitmap(proxy.bitmap())
        }

        var matrix = Matrix()
        // The inverse display matrix maps view coordinates to source-image coordinates. The
        // post-scale then maps those to the proxy's size: a 1000-wide source and a 2000-wide proxy
        // give a scale of 2.
        drawRender.displayMatrix().invert(matrix)

        drawRender.sourceProxy()?.let {
            val scaleFactorW = proxy.getWidth().toFloat() / it.getWidth()
            val scaleFactorH = proxy.getHeight().toFloat() / it.getHeight()
            matrix.postScale(scaleFactorW, scaleFactorH)
        }

        canvas.concat(matrix)
        for (watermark in watermarks) {
            watermark.drawContent(canvas)
        }

        return proxy
    }


    /**
     * Returns 0x0 with no watermarks. Otherwise it finds the smallest scale of any watermark in
     * image space. Below fontScale, the size grows by fontScale / minScale: minScale 0.5,
     * fontScale 1 and a 1000x800 proxy give 2000x1600, then DimenUtils.limitSize applies maxSize.
     */
    fun computeSize(drawProxy: BitmapProxy, maxSize: Int, fontScale: Float = 1.0f): Size {
        val watermarks = ArrayList(watermarks)
        if (watermarks.isEmpty()) {
            return Size(0, 0)
        }
        val tempMatrix = Matrix()
        val invertMatrix = Matrix()
        drawRender.displayMatrix().invert(invertMatrix)

        val values = FloatArray(9)
        val minScale: Float = watermarks.fold(Float.MAX_VALUE) { acc, msk ->

            tempMatrix.set(msk.transform())
            tempMatrix.postConcat(invertMatrix)

            val scale = Companion.computeMatrixScale(tempMatrix, values)
            minOf(acc, scale)
        }

        val targetSize: IntSize = if (minScale >= fontScale) {
            IntSize(width = drawProxy.getWidth(), height = drawProxy.getHeight())
        } else {
            val zoom = fontScale / minScale
            IntSize(
                width = (drawProxy.getWidth() * zoom).roundToInt(),
                height = (drawProxy.getHeight() * zoom).roundToInt()
            )
        }

        return DimenUtils.limitSize(
            targetSize.width,
            targetSize.height,
            maxSize
        )
    }

    companion object {
        /**
         * Fills the caller's nine-entry array so the fold in computeSize reuses one buffer. A
         * scale of 2 rotated 90° gives MSCALE_X 0 and MSKEW_Y 2, so the result is 2.
         */
        fun computeMatrixScale(matrix: Matrix, values: FloatArray): Float {
            matrix.getValues(values)
            // 缩放因子为矩阵第一列 (MSCALE_X, MSKEW_Y) 的长度
            return sqrt((values[Matrix.MSCALE_X].pow(2) + values[Matrix.MSKEW_Y].pow(2)))
        }
    }

}
