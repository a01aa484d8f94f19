/*
 * Turns a drag on the border's bottom-right icon into scale and rotation about the frame's centre,
 * the midpoint of corner points 0 and 3, taken once before the drag. Each move compares the
 * finger's vector from that centre before and after, and reports the length ratio and angle change
 * to the frame.
 */
package pm

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize
import event.HideBorderEvent
import kotlin.math.atan2
import kotlin.math.sqrt

/** The border's scale icon (bottom-right corner): dragging it scales and turns the subject about its centre. */
class SwipeState(drawable: Drawable?, size: IntSize, host: EffectSource) :
    BorderIcon(drawable, size, host, 3), HideBorderEvent {
    override val handleTouch: suspend AwaitPointerEventScope.() -> Unit = {
        val points = host.getImageDetectorRect().cornerPoints()
        val centre = Offset((points[0] + points[6]) / 2f, (points[1] + points[7]) / 2f)
        var last = currentEvent.changes.firstOrNull()?.position ?: center()
        do {
            val event = awaitPointerEvent()
            val change = event.changes.first()
            change.consume()
            val now = change.position
            val before = last - centre
            val after = now - centre
            val lengthBefore = sqrt(before.x * before.x + before.y * before.y)
            val lengthAfter = sqrt(after.x * after.x + after.y * after.y)
            // A finger exactly on the centre has no direction, so that move is skipped instead of
            // dividing by zero.
            if (lengthBefore > 0f && lengthAfter > 0f) {
                host.onScale(lengthAfter / lengthBefore, centre.x, centre.y)
                // E.g. moving from (10,0) to (0,10) relative to the centre takes atan2 from 0 to
                // 90 degrees, a turn of 90.
                val turn = Math.toDegrees((atan2(after.y, after.x) - atan2(before.y, before.x)).toDouble()).toFloat()
                host.onRotate(turn, centre.x, centre.y)
                host.invalidate()
            }
            last = now
        } while (event.changes.any { it.pressed })
    }
}
