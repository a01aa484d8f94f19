/*
 * Draws the beauty camera's overlays and turns preview taps into focus requests. The fields hold
 * what to draw, each setter stores its value and redraws, and drawImage paints the layers in a
 * fixed order: the frozen capture at the bottom, then the mask, the grid and the count on top.
 * Margins are stored here and handed on to the base view; taps are shifted by those margins before
 * SwipeState.focusAt is called.
 */
package cameraview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import androidx.camera.core.Camera
import com.ralbenex.commont.utils.FunctionLock
import kotlinx.coroutines.delay
import preview.ProxyCanvasView
import proxy.BitmapProxy

/**
 * What the beauty camera draws over its GL preview, inside the preview's margins: the frozen
 * picture after a capture, the blurred mask while the camera rebinds, the 3x3 grid and the
 * self-timer count. A tap focuses the attached camera there, unless the screen is locked.
 */
class PreviewProxy(private val state: SwipeState) : ProxyCanvasView() {
    /**
     * With no camera attached, touches are not consumed.
     */
    private var camera: Camera? = null
    private var functionLock: FunctionLock? = null
    private var mask: BitmapProxy? = null
    private var capture: Bitmap? = null
    private var drawGrid = false
    private var count = 0
    private val margins = Rect()
    private val matrix = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun attachCamera(camera: Camera?) {
        this.camera = camera
    }

    fun setFunctionLock(lock: FunctionLock) {
        functionLock = lock
    }

    fun showMask(mask: BitmapProxy?) {
        this.mask = mask
        invalidate()
    }

    fun hideMask() = showMask(null)

    fun showCapture(bitmap: Bitmap) = setCapture(bitmap)

    /**
     * Passing null clears the frozen picture and shows the live preview again.
     */
    fun setCapture(bitmap: Bitmap?) {
        capture = bitmap
        invalidate()
    }

    fun setDrawGrid(drawGrid: Boolean) {
        this.drawGrid = drawGrid
        invalidate()
    }

    /** Shows seconds, seconds - 1 … 1, one a second, and returns when the count is over. */
    suspend fun countDown(seconds: Int) {
        // With 3 seconds the view shows 3, 2 and 1, one second apart, and returns after three
        // seconds; with 0 or fewer the loop does not run and the call returns at once.
        try {
            for (i in seconds downTo 1) {
                count = i
                invalidate()
                delay(1000)
            }
        } finally {
            // Runs on cancellation too, so a stopped timer never leaves a number on the screen.
            count = 0
            invalidate()
        }
    }

    fun setUniformMargin(margin: Int) = setMargins(margin, margin, margin, margin)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        margins.set(left, top, right, bottom)
        // The base view's setMargins gets the stored Rect itself.
        setMargins(margins)
    }

    /**
     * A copy, so callers cannot change the stored margins.
     */
    fun currentMargins(): Rect = Rect(margins)

    override fun drawImage(canvas: Canvas) {
        val area = RectF(0f, 0f, width.toFloat(), height.toFloat())
        capture?.let {
            // CENTER fits the whole picture and centres it: a 1080x1440 capture in a 900x1000 view
            // scales by min(0.833, 0.694) = 0.694 to 750x1000, with 75 px free on each side.
            matrix.setRectToRect(RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()), area, Matrix.ScaleToFit.CENTER)
            canvas.drawBitmap(it, matrix, paint)
        }
        mask?.let {
            val bounds = RectF()
            it.getBounds(bounds)
            matrix.setRectToRect(bounds, area, Matrix.ScaleToFit.CENTER)
            it.draw(canvas, matrix)
        }
        if (drawGrid) {
            // The paint is shared with the capture drawing, so colour and stroke are set anew
            // before each use.
            paint.color = Color.argb(160, 255, 255, 255)
            paint.strokeWidth = 2f
            for (i in 1..2) {
                canvas.drawLine(area.width() * i / 3, 0f, area.width() * i / 3, area.height(), paint)
                canvas.drawLine(0f, area.height() * i / 3, area.width(), area.height() * i / 3, paint)
            }
        }
        if (count > 0) {
            paint.color = Color.WHITE
            // A quarter of the view's width; adding a third of the text size to the baseline
            // brings the digit roughly to the vertical centre.
            paint.textSize = area.width() / 4
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(count.toString(), area.centerX(), area.centerY() + paint.textSize / 3, paint)
        }
    }

    override fun handleTouch(event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed while the screen is locked or no camera is
        // attached.
        if (functionLock?.isLocked == true || camera == null) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // Only the lift focuses; the point is shifted by the left and top margins before it is
            // passed on.
            state.focusAt(event.x - margins.left, event.y - margins.top)
        }
        // Other actions are consumed so that the gesture's later events, its ACTION_UP among them,
        // keep coming to this view.
        return true
    }
}
