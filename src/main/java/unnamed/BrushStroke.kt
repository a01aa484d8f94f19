package unnamed

import android.graphics.Path
import android.graphics.PointF

/**
 * The muscle brush's stroke in progress (BrushController.brushPath): the path the finger draws,
 * shifted by [offset], with what tells a stroke from a tap. Written from BrushController's reads;
 * nothing in the tree held it.
 */
class BrushStroke {
    val path = Path()
    /** The current point, the touch shifted by [offset]. */
    val point = PointF()
    val startPoint = PointF()
    val offset = PointF()
    var downTime = 0L
    var fastTap = false
    var tapPending = false
    var dragged = false
    /** Told each finished stroke's path (BrushController.onGestureEnd). */
    var onComplete: ((Path) -> Unit)? = null
}
