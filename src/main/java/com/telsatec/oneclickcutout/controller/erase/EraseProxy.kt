/*
 * Turns pointer gestures into erase strokes on an alpha mask and draws a live preview with a brush
 * cursor. Touch callbacks map each screen position into mask space and extend the shared `path`.
 * On lift, a copy of the path is queued in `erasePaths` with its radius and hardness. drawWithClip
 * draws the background, then the mask with the queued and live strokes cut out, the overlay, and
 * the cursor. commitStrokes bakes the queued strokes into a new ALPHA_8 bitmap, and after a delay
 * saves a snapshot and hands that bitmap to the engine.
 */
package com.telsatec.oneclickcutout.controller.erase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.withClip
import brush.EraseStroke
import brush.SoftPaintHelper
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.PaintFactory
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.commont.utils.TransformHolder
import com.telsatec.oneclickcutout.render.EraseRenderer
import com.telsatec.oneclickcutout.render.RenderEngine
import gesture.TouchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snapshot.RenderSnapshot

/**
 * Density is delegated to the engine's density, so the dp-to-pixel conversions below use the
 * engine's scale.
 */
open class EraseProxy(
    val touchRender: RenderEngine,
    var softPaintHelper: SoftPaintHelper,

    ) :
    TouchHandler.Callback,
    Density by touchRender.composeDensity {


    /**
     * The stroke in progress, in mask coordinates; it is rewound on lift and on cancel.
     */
    val path = Path()
    private val composePaint = touchRender.cursorPaint.asComposePaint()

    /**
     * Finished strokes that are not yet committed; each stores its own mask-space radius and
     * hardness, so later brush changes do not alter it.
     */
    val erasePaths = mutableListOf<EraseStroke>()

    private val eraseRenderer: EraseRenderer get() = touchRender.eraseRenderer

    private val transformHolder: TransformHolder get() = touchRender.transformHolder

    private val transformMatrix: Matrix get() = touchRender.viewTransform.matrix

    /**
     * Raw screen position of the last event, used only for the cursor; while Unspecified, the
     * cursor falls back to the surface center.
     */
    private var lastPosition = Offset.Unspecified
    /**
     * Scratch array that every mapPosition call overwrites.
     */
    private val pointBuffer = FloatArray(2)
    /**
     * Gates drawCursor: no cursor is drawn unless this is true.
     */
    private var drawing = false
    private var drawPoint = false
    private val maskPaint = PaintFactory.createPaint()

    private fun invalidateView() {
        touchRender.invalidate()
    }

    private fun pushEngineMask(bitmap: Bitmap?) {
        touchRender.updateMask(bitmap, record = true)
    }

    override fun cancelErase() {
        path.rewind()
        drawing = false
        invalidateView()
    }

    override fun onDefaultPointer(change: PointerInputChange) {
        super.onDefaultPointer(change)
    }

    override fun onPositionHold(position: Offset) {

    }

    override fun onTouchDown(pointerInputChange: PointerInputChange) {
        mapPosition(pointerInputChange.position).let { (x, y) ->
            path.moveTo(x, y)
        }
        drawing = true
        lastPosition = pointerInputChange.position
        invalidateView()
    }

    override fun onTouchUp(pointerInputChange: PointerInputChange) {
        mapPosition(pointerInputChange.position).let { (x, y) ->
            path.lineTo(x, y)
        }


        drawing = false
        val matrix = transformHolder.inverseMatrix
        // The path is copied because `path` is rewound below; storing the same object would leave
        // an empty stroke.
        val strokePath = Path(path)
        // The brush radius is in screen pixels, and the inverse matrix scales it to mask space.
        // For example, at 2x zoom a 40px radius becomes 20.
        val radius = matrix.mapRadius(softPaintHelper.radius)
        val hardness = softPaintHelper.hardness
        erasePaths += EraseStroke(
            path = strokePath,
            radius = radius, hardness = hardness
        )


        path.rewind()
        invalidateView()


    }

    override fun commitStrokes() {
        if (erasePaths.isNotEmpty()) {
            // A fresh ALPHA_8 bitmap receives the current mask with every queued stroke erased
            // from it.
            val mask = touchRender.obtainBitmap(config = Bitmap.Config.ALPHA_8)
            val canvas = CanvasPool.obtain()
            if (mask != null) {
                canvas.setBitmap(mask)
            }
            // This copy makes removeAll drop only these strokes; strokes queued during the delay
            // stay pending.
            val committed = erasePaths.toList()
            drawEraseMask(canvas, maskPaint, getMask())
            CanvasPool.release(canvas)

            // The snapshot is captured on the IO dispatcher after 500 ms, and only then is the new
            // mask pushed and the committed strokes dropped.
            touchRender.launchDelayed(delayMillis = 500L) {
                withContext(Dispatchers.IO) {
                    val snapshot = RenderSnapshot.capture(touchRender)
                    touchRender.saveSnapshot(snapshot)
                    LogUtils.debug("onSingleTouchEnd", "=======", snapshot)

                }
                // Passes record = true, so the engine records this mask change.
                pushEngineMask(mask)
                erasePaths.removeAll(committed)
            }

        }
    }


    override fun onDefaultCancel() {
        super.onDefaultCancel()
    }

    override fun acceptsPosition(position: Offset): Boolean {
        return true
    }

    override fun onDragMove(pointerInputChange: PointerInputChange) {
        mapPosition(pointerInputChange.position).let { (x, y) ->
            path.lineTo(x, y)
        }
        lastPosition = pointerInputChange.position
        invalidateView()
    }

    fun DrawScope.drawWithClip(
        canvas: Canvas,
        paint: android.graphics.Paint,
        drawBackground: (Canvas) -> Unit,
        clipWithBackground: (Canvas, Canvas.() -> Unit) -> Unit,
    ) {

        val mask = getMask()

        // Fast path with nothing pending: the renderer's own clip is applied, with no layer or
        // erase pass.
        if (path.isEmpty && erasePaths.isEmpty()) {
            clipWithBackground(canvas) {
                drawBackground(canvas)
                eraseRenderer.applyClip(canvas, transformMatrix, paint)
            }
            drawCursor(this)
            return
        }

        clipWithBackground(canvas) {
            drawBackground(canvas)
            // Concatenating the transform lets the mask-space paths and bitmap line up with the
            // screen.
            canvas.concat(transformHolder)
            // The offscreen layer confines the erase and overlay xfermodes to the mask and
            // overlay, so they never touch the background already drawn.
            val saveLayer = canvas.saveLayer(
                0f,
                0f,
                eraseRenderer.width.toFloat(),
                eraseRenderer.height.toFloat(),
                paint
            )

            canvas.withClip(0, 0, eraseRenderer.width, eraseRenderer.height) {

                drawEraseMask(canvas, paint, mask)

                // The xfermode is cleared afterwards because the same paint is reused by the
                // caller.
                paint.xfermode = eraseRenderer.overlayXfermode()
                eraseRenderer.drawOverlay(canvas, paint)
                paint.xfermode = null

            }
            canvas.restoreToCount(saveLayer)
        }
        drawCursor(this)
    }

    private fun drawCursor(drawScope: DrawScope) {
        if (!drawing) return
        val surfaceCenter = Offset(
            drawScope.center.x,
            drawScope.center.y + softPaintHelper.cursorOffsetY
        )
        // The cursor follows the last touch, or the surface center until a move arrives.
        val drawCenter = if (lastPosition.isSpecified) lastPosition else surfaceCenter
        val drawContext = drawScope.drawContext.canvas
        softPaintHelper.applyPaint(composePaint.asFrameworkPaint(), style = android.graphics.Paint.Style.FILL)
        composePaint.color = Color.White
        // A filled soft disk is drawn, then an outline, both shifted up by cursorOffsetY. This is
        // the same offset mapPosition subtracts, so the cursor sits where the stroke lands.
        drawContext.drawCircle(
            Offset(drawCenter.x, drawCenter.y - softPaintHelper.cursorOffsetY),
            softPaintHelper.diameter / 2,
            composePaint
        )
        softPaintHelper.restorePaint(composePaint.asFrameworkPaint())
        drawScope.drawCircle(
            color = eraseColor,
            radius = softPaintHelper.diameter / 2 - stroke.width / 2,
            center = Offset(drawCenter.x, drawCenter.y - softPaintHelper.cursorOffsetY),
            style = stroke
        )


        // A small dot marks the actual finger position, which is below the offset cursor.
        if (drawPoint) {
            drawScope.drawCircle(color = Color.White, radius = radiusPx, center = drawCenter)
            drawScope.drawCircle(color = eraseColor, radius = radiusPx, center = drawCenter, style = stroke)
        }
    }

    /**
     * Resets lastPosition, so the cursor first appears at the surface center.
     */
    fun startDrawPoint(drawPoint: Boolean) {
        this.drawPoint = drawPoint
        this.lastPosition = Offset.Unspecified
        this.drawing = true
    }

    /**
     * Lazy because toPx needs the delegated density, which is ready only after construction.
     */
    private val strokeLazy = lazy { Stroke(1.dp.toPx()) }
    val stroke by strokeLazy

    private val eraseColor = Color(0xFF3D73FF)

    private val radiusLazy = lazy { 5.dp.toPx() }
    val radiusPx by radiusLazy


    /**
     * The mask is drawn opaque first, then each stroke is drawn with the erase xfermode to cut it
     * out.
     */
    open fun drawEraseMask(canvas: Canvas, paint: android.graphics.Paint, mask: Bitmap) {
        canvas.drawBitmap(mask, 0f, 0f, paint)

        paint.xfermode = eraseRenderer.eraseXfermode()

        // softPaintHelper is shared, so its radius and hardness are swapped to each stroke's
        // stored values and then restored. Without this, the user's current brush settings would
        // be overwritten.
        for (i in 0 until erasePaths.size) {
            val it = erasePaths[i]
            val radius = softPaintHelper.radius
            val hardness = softPaintHelper.hardness

            softPaintHelper.radius = it.radius
            softPaintHelper.hardness = it.hardness

            softPaintHelper.applyPaint(paint)
            canvas.drawPath(it.path, paint)
            softPaintHelper.restorePaint(paint)

            softPaintHelper.radius = radius
            softPaintHelper.hardness = hardness
        }


        // The live path uses the current brush with a factor of 1 / view scale, while finished
        // strokes use their stored mask-space radius.
        softPaintHelper.applyPaint(paint, 1 / touchRender.viewTransform.scale)
        canvas.drawPath(path, paint)
        softPaintHelper.restorePaint(paint)
        paint.xfermode = null


    }

    // Maps a screen position, shifted up by the cursor offset, into mask coordinates
    fun mapPosition(position: Offset): Offset {
        pointBuffer[0] = position.x
        pointBuffer[1] = position.y - softPaintHelper.cursorOffsetY
        // The inverse matrix turns screen coordinates into mask coordinates.
        transformHolder.inverseMatrix.mapPoints(pointBuffer)
        return Offset(pointBuffer[0], pointBuffer[1])
    }


    fun getMask(): Bitmap {
        // If no mask exists yet, a white ALPHA_8 bitmap is created, meaning fully opaque with
        // nothing erased. It is registered with the engine so later calls reuse it.
        return touchRender.currentMask() ?: touchRender.createBitmap(config = Bitmap.Config.ALPHA_8).also {
            it.eraseColor(Color.White.toArgb())
            touchRender.setMask(it)
        }
    }


    fun prepare() {
    }

    fun release() {
    }

    /**
     * Clearing both flags hides the cursor and the finger dot on the next draw.
     */
    fun resetFlags() {
        drawing = false
        drawPoint = false
    }


}
