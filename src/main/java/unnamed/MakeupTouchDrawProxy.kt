/*
 * Paints a ZoomableImageView's image with a face highlight overlay and sends touch moves and long
 * presses to the handler that draws it. Down, up and coordinate moves do nothing, and the proxy
 * never reports itself active. start2 and stop2 both reset the handler; stop2 also stops and drops
 * the render task that loadBitmap steps once per call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent

class MakeupTouchDrawProxy(
    private val host: ZoomableImageView,
    private val settings: CoroutineScope?,
    context: Context
) : FloatPairSink {

    // DrawHandler (nowhere; MultiTypeLambda's draw-modifier kind takes the name): the face touch
    // handler, written once as FaceHighlightHandler for the three face contents that make it.
    private val drawHandler = FaceHighlightHandler(host, settings, context)
    private var skipBitmap = false
    private var conflateTask: MakeupRenderTask? = null
    private var bitmap: Bitmap? = null

    override fun onTouchDown(event: MotionEvent, x: Float, y: Float) {
    }

    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
    }

    override fun hitTest(x: Float, y: Float): Boolean = HitTest.containsPoint(host, x, y)

    override fun onTouchMove(event: MotionEvent, x: Float, y: Float) {
    }

    override fun onTouchMove(event: MotionEvent): Boolean = drawHandler.onTouchMove(event)

    override fun draw(canvas: Canvas, matrix: Matrix, paintable: Paintable?) {
        // When set, only the paintable is drawn, with no stored bitmap and no handler overlay.
        if (skipBitmap) {
            paintable?.drawTransformed(canvas, matrix, null)
            return
        }

        val handled = bitmap
        if (handled != null) {
            canvas.drawBitmap(handled, matrix, null)
        } else {
            paintable?.drawTransformed(canvas, matrix, null)
        }

        // Drawn last so the highlight sits above whichever image was painted.
        drawHandler.draw(canvas, matrix)
    }

    override fun onLongPress(event: MotionEvent?): Boolean = drawHandler.onLongPress(event)

    override fun isActive(): Boolean = false

    override fun onDetach(): Unit {
    }

    override fun reset2(): Unit {
    }

    override fun start2() {
        drawHandler.reset()
    }

    override fun stop2() {
        drawHandler.reset()
        conflateTask?.stop()
        // Cleared so later loadBitmap calls skip the step and just return the bitmap.
        conflateTask = null
    }

    // Runs one cycle of the conflated task, then returns the current bitmap.
    suspend fun loadBitmap(): Bitmap? {
        try {
            conflateTask?.runOne()
        } catch (e: Exception) {
            LogMark.error("MakeupTouchDrawProxy", "getResultBitmap failed: ${e.message}", e)
        }
        return bitmap
    }
}
