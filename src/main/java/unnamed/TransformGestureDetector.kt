package unnamed

import android.view.MotionEvent
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Turns two-finger touches into gesture steps for a TransformListener (the background tool's
 * CanvasViewport): on each move, the change of the spread between the first two pointers (zoom),
 * of the angle of the line through them (rotation, degrees), their centroid and its movement
 * (pan). A pointer going down or up starts a new step, as does reset().
 */
class TransformGestureDetector {
    var viewport: TransformListener? = null

    /** The background setup sets it (false); nothing reads it: the detector takes two fingers only. */
    @JvmField
    var enabled = false

    private var tracking = false
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var lastX = 0f
    private var lastY = 0f

    fun reset() {
        tracking = false
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (event.pointerCount < 2 || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_CANCEL
        ) {
            tracking = false
            return event.pointerCount >= 2
        }
        val dx = event.getX(1) - event.getX(0)
        val dy = event.getY(1) - event.getY(0)
        val span = hypot(dx, dy)
        val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        val x = (event.getX(0) + event.getX(1)) / 2f
        val y = (event.getY(0) + event.getY(1)) / 2f
        if (tracking && action == MotionEvent.ACTION_MOVE && lastSpan > 0f) {
            var rotation = angle - lastAngle
            // The shorter way round: a turn from 179 to -179 degrees is 2 degrees, not -358.
            if (rotation > 180f) rotation -= 360f else if (rotation < -180f) rotation += 360f
            viewport?.onTransform(span / lastSpan, rotation, packFloats(x, y), packFloats(x - lastX, y - lastY))
        }
        tracking = true
        lastSpan = span
        lastAngle = angle
        lastX = x
        lastY = y
        return true
    }
}
