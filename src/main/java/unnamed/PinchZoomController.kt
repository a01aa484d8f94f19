package unnamed

import android.content.Context
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Pinch zoom and pan of a view's image. It fits the image into the view (updateSize), moves the
 * owner's TransformMatrix with the fingers, and when a gesture leaves the image smaller than its
 * fitted size it fits it again and calls [onReset].
 */
class PinchZoomController(context: Context, view: View, private val onReset: () -> Unit) {
    private val transform = TransformMatrix.fixObject(view)
    private var fitScale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private val bounds = RectF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            transform.matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            view.invalidate()
            return true
        }
    })

    /** Fits an image of [imageWidth]×[imageHeight] into the middle of a [width]×[height] view. */
    fun updateSize(width: Int, height: Int, imageWidth: Int, imageHeight: Int) {
        viewWidth = width
        viewHeight = height
        transform.width = imageWidth
        transform.height = imageHeight
        fitScale = minOf(width / imageWidth.toFloat(), height / imageHeight.toFloat())
        transform.matrix.setScale(fitScale, fitScale)
        transform.matrix.postTranslate((width - imageWidth * fitScale) / 2f, (height - imageHeight * fitScale) / 2f)
    }

    /** Where the image lies on screen. */
    fun imageBounds(): RectF {
        bounds.set(0f, 0f, transform.width.toFloat(), transform.height.toFloat())
        transform.matrix.mapRect(bounds)
        return bounds
    }

    fun handleTouch(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                transform.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down goes on panning from where it is.
                val stay = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stay)
                lastY = event.getY(stay)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val values = FloatArray(9)
                transform.matrix.getValues(values)
                if (values[0] < fitScale && viewWidth > 0 && transform.width > 0) {
                    updateSize(viewWidth, viewHeight, transform.width, transform.height)
                    onReset()
                }
            }
        }
        return true
    }
}
