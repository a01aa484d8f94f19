package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * The reshape overlay's body boxes and taps (TouchDrawOverlay.touchController):
 * the boxes' paint and colours, and a tap tracker whose tap picks the body whose box holds the
 * point. The holder name BodyProvider is this class's; the holder's interface is BodySelection.
 */
class BodyProvider(val host: ZoomableImageView, val scope: CoroutineScope, val context: Context) {
    /** The holder whose bodies are shown; null while there is nothing to choose. */
    var selection: BodySelection? = null
    val highlightColor = Color.rgb(255, 64, 129)
    val normalColor = Color.WHITE
    val boxRect = RectF()
    val boxPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f * context.resources.displayMetrics.density
        }
    }
    val tapTracker = lazy {
        val viewConfiguration = ViewConfiguration.get(context)
        val slop = viewConfiguration.scaledTouchSlop.toFloat()
        TapTracker(ViewConfiguration.getTapTimeout().toLong(), slop * slop) { x, y -> onTap(x, y) }
    }

    /** Ends a tap being tracked. */
    fun clear() {
        if (tapTracker.isInitialized()) tapTracker.value.tracking = false
    }

    // The boxes are in the image's pixels: the tap is mapped back through the view's image matrix.
    private fun onTap(x: Float, y: Float) {
        val holder = selection ?: return
        val inverse = Matrix()
        if (!host.imageMatrix.invert(inverse)) return
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        val body = holder.All.firstOrNull {
            point[0] >= it.rect.left && point[0] <= it.rect.right && point[1] >= it.rect.top && point[1] <= it.rect.bottom
        } ?: return
        holder.setActiveBody(body)
        host.invalidate()
    }

    /** A tap candidate: a down not yet moved past the slop nor held past the tap timeout. */
    class TapTracker(val tapTimeout: Long, val maxMoveSquared: Float, val onTap: (Float, Float) -> Unit) {
        var tracking = false
        var downX = 0f
        var downY = 0f

        /** Takes one event of the gesture and answers whether it is still a tap (TouchDrawOverlay.onLongPress's lines). */
        fun track(e: MotionEvent): Boolean {
            val tracker = this
            val actionMasked = e.actionMasked
            val handled: Boolean
            // A down starts a tap candidate. Moving too far, waiting past tapTimeout, a cancel or a
            // second pointer ends it. onTap fires only on an UP that arrives while still tracking.
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                tracker.tracking = true
                tracker.downX = e.x
                tracker.downY = e.y
                handled = true
            } else if (!tracker.tracking) {
                handled = false
            } else {
                when (actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        tracker.onTap.invoke(e.x, e.y)
                        tracker.tracking = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Time is measured from the gesture's down time, so a slow hold ends the tap
                        // even without movement.
                        if (e.eventTime - e.downTime > tracker.tapTimeout) {
                            tracker.tracking = false
                        } else {
                            val dx = e.x - tracker.downX
                            val dy = e.y - tracker.downY
                            // Compared squared to skip a square root. For example, dx 3 and dy 4 give
                            // 25, which stays a tap when maxMoveSquared is 25.
                            if (dy * dy + dx * dx > tracker.maxMoveSquared) {
                                tracker.tracking = false
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> tracker.tracking = false
                    MotionEvent.ACTION_POINTER_DOWN -> tracker.tracking = false
                }
                handled = tracker.tracking
            }
            return handled
        }
    }
}
